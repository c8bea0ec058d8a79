package com.norlavio.app

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.jess.arms.base.BaseApplication
import timber.log.Timber

/**
 * The app's Application (named in the manifest). BaseApplication builds the AppComponent that
 * every screen's Dagger component depends on; this starts what the code uses from the first
 * screen on: utilcode's Utils (SPUtils, ToastUtils, ...), Timber and ARouter.
 */
open class MaoApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // Timber's forest is process-wide, so a second Application in the same process (tests)
        // does not plant a second tree.
        if (Timber.forest().none { it is Timber.DebugTree }) {
            Timber.plant(Timber.DebugTree())
        }
        // Every screen is opened through ARouter paths, so it must be ready before the launcher
        // navigates.
        ARouter.init(this)
    }
}
