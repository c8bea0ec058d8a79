/*
 * Requests the app's config info with the stored token and hands the resulting entity to the view.
 * Loading is shown before the request, which runs on an IO thread and reports back on the main
 * thread. The subscription is passed to addDispose, which keeps it with the base presenter. Every
 * view call is guarded, because mRootView may be null once the view is detached.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.ContactUsContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@ActivityScope
class ContactUsPresenter @Inject
constructor(model: ContactUsContract.Model, rootView: ContactUsContract.View) : BasePresenter<ContactUsContract.Model, ContactUsContract.View>(model, rootView) {
    // Injected after the constructor runs, so these lateinit fields throw if they are read before
    // injection.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    // showLoading is paired with hideLoading in both the error and completion callbacks, so the
    // view leaves the loading state whichever way the stream ends.
    fun getConfigInfo() {
        if (mRootView != null)
            mRootView!!.showLoading()

        addDispose(MaoNetWorkManager.getInstance().maoApiService.getConfigInfo(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { configInfoEntity -> if (mRootView != null) mRootView!!.getConfigSuccess(configInfoEntity) }, Consumer { throwable ->
                    // onComplete is not called after an error, so the loading view is hidden here too
                    if (mRootView != null) mRootView!!.hideLoading()
                    Timber.e("getConfigInfo it=>$throwable")
                    // Only DataResultException carries info meant for the user; other failures are
                    // only logged.
                    if (throwable is DataResultException) {
                        if (mRootView != null)
                            mRootView!!.showMessage(throwable.info)
                    }
                }, Action {
                    if (mRootView != null)
                        mRootView!!.hideLoading()

                }))
    }
}
