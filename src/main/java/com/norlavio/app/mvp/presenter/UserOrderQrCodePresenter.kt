/*
 * A fragment-scoped presenter with no behaviour of its own: the constructor hands the model and
 * view to BasePresenter, and the four lateinit fields are filled by field injection after
 * construction.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.mvp.contract.UserOrderQrCodeContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class UserOrderQrCodePresenter @Inject constructor(model: UserOrderQrCodeContract.Model, rootView: UserOrderQrCodeContract.View) :
        BasePresenter<UserOrderQrCodeContract.Model, UserOrderQrCodeContract.View>(model, rootView) {

    /**
     * These are lateinit, so reading one before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only forwards to the base teardown, so this override changes nothing yet.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
