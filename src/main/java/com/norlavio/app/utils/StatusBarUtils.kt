package com.norlavio.app.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar colour and icon colour for a screen. Callers run these in initData, after the
 * content view is set.
 */
object StatusBarUtils {

    /**
     * Paints the status bar [color], darkened by [alpha] (0 = the colour as given, 255 = black).
     */
    fun setStatusBarColor(activity: Activity, color: Int, alpha: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = darken(color, alpha)
    }

    /**
     * [dark] true gives dark icons and text on the bar (for light bar colours), false light ones.
     * Only Android 6.0 and later can change it.
     */
    fun setStatusBarLightMode(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        var flags = decorView.systemUiVisibility
        flags = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = flags
    }

    private fun darken(color: Int, alpha: Int): Int {
        val a = alpha.coerceIn(0, 255)
        if (a == 0) return color
        val keep = 1 - a / 255f
        val red = (Color.red(color) * keep + 0.5).toInt()
        val green = (Color.green(color) * keep + 0.5).toInt()
        val blue = (Color.blue(color) * keep + 0.5).toInt()
        return Color.argb(255, red, green, blue)
    }
}
