/*
 * Loads one page of the invitation log for the current token and passes its list to the view. The
 * request runs on the io scheduler, results arrive on the main thread, and the subscription is
 * tracked through addDispose.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.RecommendDetailContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@ActivityScope
class RecommendDetailPresenter @Inject constructor(model: RecommendDetailContract.Model, rootView: RecommendDetailContract.View) :
    BasePresenter<RecommendDetailContract.Model, RecommendDetailContract.View>(model, rootView) {
    /**
     * Set by Dagger after construction; reading a lateinit field before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * page is sent as a string. Loading is shown before the request and hidden by whichever
     * terminal callback runs: onError, after a DataResultException message is shown, or
     * onComplete, after the list has been delivered. An Observable ends with exactly one of the
     * two.
     */
    fun invitationLog(page: Int) {
        mRootView?.showLoading()
        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.invitationLog(
                MaoTokenUtils.getToken(),
                page.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The lists field is handed over as is, so an empty page reaches the view
                        // unchanged.
                        mRootView?.getInvitationLogSuccess(it.data.lists)
                    },
                    {
                        Timber.e("it=>$it")
                        mRootView?.hideLoading()
                        if (it is DataResultException) {
                            mRootView?.showMessage(it.info)
                        }
                    },
                    {
                        mRootView?.hideLoading()
                    }
                )
        )
    }

}
