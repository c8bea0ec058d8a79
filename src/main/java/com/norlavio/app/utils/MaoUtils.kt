/*
 * Builds a transaction string from the type followed by the current milliseconds, or from the
 * milliseconds alone when the type is empty.
 */
package com.norlavio.app.utils

import android.text.TextUtils
import kotlin.jvm.JvmStatic

object MaoUtils {

    /**
     * 构建发送消息的transaction
     */
    @JvmStatic
    fun buildTransaction(type: String): String {
        return if (TextUtils.isEmpty(type)) {
            System.currentTimeMillis().toString()
        } else type + System.currentTimeMillis()
    }

}
