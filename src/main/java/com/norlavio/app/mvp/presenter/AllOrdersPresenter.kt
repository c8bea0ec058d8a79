/*
 * Presenter for the all-orders screen: it passes the injected model and view to the base presenter
 * and holds framework services injected as fields, with no requests of its own.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.mvp.contract.AllOrdersContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class AllOrdersPresenter
@Inject
constructor(model: AllOrdersContract.Model, rootView: AllOrdersContract.View) :
    BasePresenter<AllOrdersContract.Model, AllOrdersContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    // Only defers to the base teardown; any added cleanup should keep the super call.
    override fun onDestroy() {
        super.onDestroy()
    }
}
