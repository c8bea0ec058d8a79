/*
 * Reads token and location values from the default SPUtils store, each under a fixed key with a
 * fallback when the key is missing. Nothing here writes these keys.
 */
package com.norlavio.app.utils

import com.blankj.utilcode.util.SPUtils

object MaoTokenUtils {

    fun getToken():String{
        // Gives an empty string when no token is stored, never null, so callers test for empty.
        return SPUtils.getInstance().getString("token_key", "")

    }

    fun getLongitude():String{
        return SPUtils.getInstance().getString("location_longitude", "116.44355")
    }

    fun getLatitude():String{
        return SPUtils.getInstance().getString("location_latitude", "39.9219")
    }

    fun getAddress():String{
        return SPUtils.getInstance().getString("location_address", "定位中...")
    }

    fun getCityId():String{
        return SPUtils.getInstance().getString("city_id", "97")
    }
    fun getCityName():String{
        return SPUtils.getInstance().getString("city_name", "未选择")
    }

    fun getWhereType():String{
        return SPUtils.getInstance().getString("0", "0")
    }

    fun getWhereId():String{
        return SPUtils.getInstance().getString("", "")
    }
}
