/*
 * Fetches one-yuan coupon orders for a fragment-scoped list view, one page at a time filtered by
 * order status, using the shared MaoNetWorkManager service and the stored token; results reach the
 * view on the main thread.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.OneYuanCouponChildContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@FragmentScope
class OneYuanCouponChildPresenter
@Inject
constructor(model: OneYuanCouponChildContract.Model, rootView: OneYuanCouponChildContract.View) : BasePresenter<OneYuanCouponChildContract.Model, OneYuanCouponChildContract.View>(model, rootView) {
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

    // The API takes page before order_status, the reverse of this method's parameter order.
    fun oneCouponOrder(order_status: String, page: String) {
        mRootView?.showLoading()

        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.oneCouponOrder(MaoTokenUtils.getToken(), page, order_status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Passes it.data unchanged; hideLoading follows in onComplete, not here.
                    mRootView?.getOneYuanCouponSuccess(it.data)
                }, Consumer {
                    Timber.e("it=>" + it)
                    mRootView?.hideLoading()
                    // Failures are logged first, then loading is cleared; only DataResultException
                    // has an info message for the user.
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, Action {
                    mRootView?.hideLoading()
                })
        )
    }


}
