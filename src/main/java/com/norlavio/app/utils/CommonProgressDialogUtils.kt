package com.norlavio.app.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import java.util.WeakHashMap

/**
 * One "加载中..." dialog per activity: showing it again while it is up does nothing, and cancel
 * closes it. Both are safe to call on a finishing activity and from onDestroy.
 */
object CommonProgressDialogUtils {

    private val dialogs = WeakHashMap<Activity, Dialog>()

    fun showProgressDialog(activity: Activity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val shown = dialogs[activity]
        if (shown != null && shown.isShowing) return
        val dialog = shown ?: createDialog(activity).also { dialogs[activity] = it }
        try {
            dialog.show()
        } catch (e: Exception) {
            // The window may be gone already (activity finishing between the check and show).
            dialogs.remove(activity)
        }
    }

    fun cancelProgressDialog(activity: Activity?) {
        if (activity == null) return
        val dialog = dialogs.remove(activity) ?: return
        try {
            if (dialog.isShowing) dialog.dismiss()
        } catch (e: Exception) {
            // Window already detached: nothing left to close.
        }
    }

    private fun createDialog(activity: Activity): Dialog {
        val density = activity.resources.displayMetrics.density
        fun dp(v: Int) = (v * density + 0.5f).toInt()

        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            minimumWidth = dp(110)
            minimumHeight = dp(100)
            setPadding(dp(20), dp(16), dp(20), dp(16))
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B3000000"))
                cornerRadius = dp(8).toFloat()
            }
            addView(ProgressBar(activity), LinearLayout.LayoutParams(dp(36), dp(36)))
            addView(TextView(activity).apply {
                text = "加载中..."
                setTextColor(Color.WHITE)
                textSize = 13f
                setPadding(0, dp(10), 0, 0)
            })
        }
        return Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.2f)
            // Back closes it, so a request that never answers cannot lock the screen; a touch
            // outside does not.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setOnDismissListener { if (dialogs[activity] === this) dialogs.remove(activity) }
        }
    }
}
