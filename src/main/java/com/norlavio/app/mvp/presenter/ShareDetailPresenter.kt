/*
 * Presenter for the share detail screen that only wires its injected model, view and app-level
 * collaborators into BasePresenter; it makes no requests of its own.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.mvp.contract.ShareDetailContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ShareDetailPresenter @Inject
constructor(model: ShareDetailContract.Model, rootView: ShareDetailContract.View) : BasePresenter<ShareDetailContract.Model, ShareDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Adds nothing to BasePresenter's teardown; it only delegates.
    override fun onDestroy() {
        super.onDestroy()
    }
}
