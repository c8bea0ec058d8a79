/*
 * Loads the current member's profile for a fragment-scoped view, calling the shared
 * MaoNetWorkManager service with the stored token and handing the result back on the main thread
 * while a loading indicator is shown.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.MyContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class MyPresenter
@Inject
constructor(model: MyContract.Model, rootView: MyContract.View) : BasePresenter<MyContract.Model, MyContract.View>(model, rootView) {
    // Injected after construction, like the other lateinit fields here.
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
    // This version shows loading first; onComplete hides it after success and onError hides it on
    // failure, showing the server message only for DataResultException and ignoring other errors
    // without logging.
    fun getCurrentUserInfo() {
        mRootView?.showLoading()
        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.getMember(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行

                .subscribe(Consumer { mRootView?.getMemberSuccess(it) }, Consumer {
                    mRootView?.hideLoading()
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, Action {
                    mRootView?.hideLoading()
                })
        )
    }

}
