/*
 * Turns doubles and strings into BigDecimal amounts rounded half-up to two places, with zero
 * returned for input that fails. getShowNumber formats an amount for display without trailing
 * zeros. isBuyRightNow reuses the string parser.
 */
package com.norlavio.app.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.text.DecimalFormat

object CommonNumberUtils {

    /**
     * 生成Number
     */
    fun getNumberBigDecimal(number: Double): BigDecimal {
        return try {
            // valueOf takes the double's shortest decimal form, so 2.345 rounds to 2.35. NaN or
            // infinity throws and gives 0.
            BigDecimal.valueOf(number).setScale(2, BigDecimal.ROUND_HALF_UP)
        } catch (e: Exception) {
            BigDecimal("0")
        }
    }

    fun stringToInt(number: String):Int{
        return try {
            Integer.parseInt(number)
        } catch (e: Exception) {
            0
        }
    }

    fun getNumberBigDecimalByString(number: String): BigDecimal {
        return try {
            // Text that BigDecimal cannot parse gives 0; "1.005" gives 1.01.
            BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_UP)
        } catch (e: Exception) {
            BigDecimal("0")
        }
    }

    fun getShowNumber(number: BigDecimal): String {
        var showNumber = DecimalFormat("0.00").format(number)// 格式化到小数点后两位数
        // "1.50" becomes "1.5"; "2.00" becomes "2." here and "2" after the dot check below.
        while (showNumber.endsWith("0")) {// 循环去除尾部0
            showNumber = showNumber.substring(0, showNumber.length - 1)
        }
        if (showNumber.endsWith(".")) {// 去除尾部可能存在的小数点
            showNumber = showNumber.substring(0, showNumber.length - 1)
        }
        return showNumber
    }


    /**
     * 是否马上购买
     */
    fun isBuyRightNow(price:String?):Boolean{
        if (TextUtils.isEmpty(price)){
            return false
        }
        // compareTo ignores scale, so "1", "1.0" and "1.004" all match; text that fails to parse
        // becomes 0 and gives false.
        return getNumberBigDecimalByString(price!!).compareTo(BigDecimal("1")) == 0
    }
}
