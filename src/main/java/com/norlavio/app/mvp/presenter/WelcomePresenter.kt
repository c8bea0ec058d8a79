/*
 * An activity-scoped presenter that adds no logic: the model and view go straight to
 * BasePresenter, and the four lateinit fields are set by field injection once the object exists.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.mvp.contract.WelcomeContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class WelcomePresenter @Inject constructor(model: WelcomeContract.Model, rootView: WelcomeContract.View)
    : BasePresenter<WelcomeContract.Model, WelcomeContract.View>(model, rootView) {

    /**
     * Like every lateinit field here, this throws if read before injection has filled it.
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
     * Only calls the base teardown; there is no extra cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
