/*
 * Runs four order steps against the remote API: confirming a good, placing the order, paying, and
 * cancelling. Each method shows loading, sends the request with the stored token on the IO
 * scheduler, and delivers the result to the view on the main thread. Loading is hidden only in the
 * error and completion callbacks, not in the success callback. Each subscription is handed to
 * addDispose. Placing an order also saves the order number and goods id in SPUtils, which ties any
 * stored deadline to that order.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.OrderPayContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@ActivityScope
class OrderPayPresenter @Inject constructor(model: OrderPayContract.Model, rootView: OrderPayContract.View)
    : BasePresenter<OrderPayContract.Model, OrderPayContract.View>(model, rootView) {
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

    /**
     * 订单确认
     */
    fun confirmOrder(goodId: String) {
        // Loading stays up through the success callback; onComplete, which follows it, or onError
        // hides it.
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.confirmOrder(MaoTokenUtils.getToken(), goodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { confirmOrderEntity ->
                    mRootView?.getConfirmOrderSuccess(confirmOrderEntity.data)
                },
                { it ->
                    mRootView?.hideLoading()
                    // Every error is logged, whatever its type.
                    Timber.e("it=>$it")
                    // Only a DataResultException reaches the user as a message; other errors are
                    // logged and the loading indicator is hidden.
                    when (it) {
                        is DataResultException -> {
                            mRootView?.showMessage(it.info)
                        }
                    }
                },
                {
                    mRootView?.hideLoading()
                }
            ))
    }

    /**
     * 下单
     */
    fun buy(goodId: String) {
        // Longitude and latitude are read from MaoTokenUtils when the call is made and sent with
        // the order.
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.buy(
            MaoTokenUtils.getToken(),
            goodId,
            MaoTokenUtils.getLongitude(),
            MaoTokenUtils.getLatitude()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { buyEntity ->
                    // A stored deadline belongs to the stored order: another order starts afresh.
                    if (buyEntity.data.order_no != SPUtils.getInstance().getString("order_order_no")) {
                        SPUtils.getInstance().remove("order_time_end")
                    }
                    // The new number is saved only after the comparison above; saving it first
                    // would make the two always equal, and the old deadline would never be
                    // removed.
                    SPUtils.getInstance().put("order_order_no", buyEntity.data.order_no)
                    // The goods id is saved next to the order number, so both keys describe the
                    // same order.
                    SPUtils.getInstance().put("order_goods_id", goodId)
                    // The view receives the number that was just saved, not a value read back from
                    // SPUtils.
                    mRootView?.getOrderNoSuccess(buyEntity.data.order_no)
                },
                { it ->
                    mRootView?.hideLoading()
                    Timber.e("it=>$it")
                    when (it) {
                        is DataResultException -> {
                            mRootView?.showMessage(it.info)
                        }
                    }
                },
                {
                    mRootView?.hideLoading()
                }
            ))
    }

    /**
     * 订单支付
     */
    fun pay(couponId: String, orderNo: String, isPoint: Boolean) {
        mRootView?.showLoading()
        // Point payment and coupons exclude each other: isPoint true sends "1" with an empty
        // coupon id; false sends "0" and the given couponId.
        addDispose(MaoNetWorkManager.getInstance().maoApiService.pay(
            MaoTokenUtils.getToken(),
            if (isPoint) "1" else "0", if (isPoint) "" else couponId, orderNo
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { payEntity ->
                    mRootView?.paySuccess(payEntity.data.info)
                },
                { it ->
                    mRootView?.hideLoading()
                    Timber.e("it=>$it")
                    when (it) {
                        is DataResultException -> {
                            mRootView?.showMessage(it.info)
                        }
                    }
                },
                {
                    mRootView?.hideLoading()
                }
            ))
    }

    /**
     * 订单取消
     */
    fun cancel(orderNo: String) {
        mRootView?.showLoading()
        // The response body is ignored; any success value triggers cancelSuccess.
        addDispose(MaoNetWorkManager.getInstance().maoApiService.cancel(MaoTokenUtils.getToken(), orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    mRootView?.cancelSuccess()
                },
                { it ->
                    mRootView?.hideLoading()
                    Timber.e("it=>$it")
                    // As in the other calls, only a DataResultException shows its info text.
                    when (it) {
                        is DataResultException -> {
                            mRootView?.showMessage(it.info)
                        }
                    }
                },
                {
                    // A successful cancel hides loading here, after cancelSuccess has run.
                    mRootView?.hideLoading()
                }
            ))
    }
}
