/*
 * Fetches the user's coupons with the stored token and gives the view only the list inside the
 * response, myCouponEntity.data.lists, not the whole entity. Loading is shown first. The call runs
 * on an IO thread and its callbacks on the main thread, and the view is checked for null before
 * each use.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.CouponsContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@ActivityScope
class CouponsPresenter @Inject
constructor(model: CouponsContract.Model, rootView: CouponsContract.View) : BasePresenter<CouponsContract.Model, CouponsContract.View>(model, rootView) {
    // Populated by field injection once the presenter is constructed; any read of these lateinit
    // fields before then throws.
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

    // Each showLoading here is matched by hideLoading on either error or completion of the stream.
    fun getMyCoupon() {
        if (mRootView != null)
            mRootView!!.showLoading()

        addDispose(MaoNetWorkManager.getInstance().maoApiService.getMyCoupon(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { myCouponEntity -> if (mRootView != null) mRootView!!.getCouponSuccess(myCouponEntity.data.lists) }, Consumer { throwable ->
                    if (mRootView != null) mRootView!!.hideLoading()
                    Timber.e("it=>$throwable")
                    // Only this exception type produces a message; any other throwable is only
                    // logged.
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
