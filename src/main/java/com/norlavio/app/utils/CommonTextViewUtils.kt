package com.norlavio.app.utils

import android.widget.TextView

/**
 * Text of an input (EditText is a TextView) without surrounding blanks; "" for a missing view or
 * empty text, never null.
 */
object CommonTextViewUtils {

    fun getText(textView: TextView?): String {
        return textView?.text?.toString()?.trim() ?: ""
    }
}
