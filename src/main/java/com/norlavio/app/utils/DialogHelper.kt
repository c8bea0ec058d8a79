package com.norlavio.app.utils

import android.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils

/**
 * The rationale shown when a permission the user refused before is asked for again: agreeing
 * requests it once more, declining ends the request as denied (the caller's onDenied runs).
 */
object DialogHelper {

    fun showRationaleDialog(shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest?) {
        if (shouldRequest == null) return
        // The top activity is the one asking (in utilcode 1.31.1 its own permission activity).
        val activity = ActivityUtils.getTopActivity()
        if (activity == null || !ActivityUtils.isActivityAlive(activity)) {
            // Nowhere to explain: go on with the request.
            shouldRequest.again(true)
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("您已拒绝我们申请授权，请同意授权，否则功能无法正常使用！")
            .setPositiveButton("确定") { _, _ -> shouldRequest.again(true) }
            .setNegativeButton("取消") { _, _ -> shouldRequest.again(false) }
            .setCancelable(false)
            .create()
            .show()
    }
}
