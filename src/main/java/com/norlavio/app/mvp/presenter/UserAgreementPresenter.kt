/*
 * Fetches the config info and passes one of its texts to the view: the agreement when type is 0,
 * and the privacy text for any other value. The request runs on the IO scheduler, its results come
 * back on the main thread, and the subscription is registered with addDispose. Loading is shown at
 * the start and hidden on completion or error.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.UserAgreementContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@ActivityScope
class UserAgreementPresenter
                @Inject constructor(model: UserAgreementContract.Model, rootView: UserAgreementContract.View) :
        BasePresenter<UserAgreementContract.Model, UserAgreementContract.View>(model, rootView) {

    // Dagger injects these fields after construction.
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


    // Both documents come from one request, and type only chooses which field is used. For
    // example, getConfigInfo() yields the agreement, while getConfigInfo(1) or getConfigInfo(2)
    // yields the privacy text.
    fun getConfigInfo(type:Int=0) {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().getMaoApiService().getConfigInfo(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    if (type==0){
                        mRootView?.getConfigInfoSuccess(it.data.agreement)
                    }else mRootView?.getConfigInfoSuccess(it.data.privacy)
                }, {
                    // Any error is logged and hides loading, but only a DataResultException shows
                    // a message.
                    Timber.e("it=>$it")
                    mRootView?.hideLoading()
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, { mRootView?.hideLoading() })
        )
    }
}
