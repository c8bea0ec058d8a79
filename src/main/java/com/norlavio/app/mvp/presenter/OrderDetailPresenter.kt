/*
 * Presenter for the order detail screen that holds its model and view through BasePresenter and
 * starts no requests of its own; its only override, onDestroy, just calls the base class.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.mvp.contract.OrderDetailContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OrderDetailPresenter @Inject constructor(model: OrderDetailContract.Model, rootView: OrderDetailContract.View) : BasePresenter<OrderDetailContract.Model, OrderDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
