package com.norlavio.app.mvp.presenter

import android.app.Application
import android.text.TextUtils

import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.MainContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

/**
 * OrderPayPresenter.buy stores the number of the order it creates under "order_order_no" (and its
 * goods under "order_goods_id"); the pay screen cancels it itself only when its 5-minute countdown
 * runs out while it is open. An order left unpaid when that screen went away is cancelled here,
 * when the main screen starts.
 */
@ActivityScope
class MainPresenter @Inject constructor(model: MainContract.Model, rootView: MainContract.View)
    : BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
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
     * 取消遗留的未支付订单
     */
    fun cancelUnpaidOrder() {
        val orderNo = SPUtils.getInstance().getString("order_order_no", "")
        if (TextUtils.isEmpty(orderNo)) return
        // "order_time_end" is removed by the pay screen once the order is paid (wx_pay_success) or
        // cancelled (cancelSuccess). Without it the stored order is settled and only the keys go;
        // a paid order is never sent to cancel.
        if (SPUtils.getInstance().getLong("order_time_end", -1) == -1L) {
            clearOrderKeys()
            return
        }
        // Logged out: a cancel without a token would only bring up the login screen. The keys stay
        // for the next start.
        val token = MaoTokenUtils.getToken()
        if (TextUtils.isEmpty(token)) return
        // Runs in the background on start, so no loading dialog and no message to the user.
        addDispose(MaoNetWorkManager.getInstance().maoApiService.cancel(token, orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    // Cleared before the view is told, so they go even when mRootView is null.
                    clearOrderKeys()
                    mRootView?.cancelSuccess()
                },
                { it ->
                    Timber.e("it=>$it")
                    // The server answered but would not cancel (already paid, cancelled or
                    // unknown): nothing is left to cancel. A lapsed login (-1) and network errors
                    // keep the keys so a later start tries again.
                    if (it is DataResultException && it.status != -1) {
                        clearOrderKeys()
                    }
                }
            ))
    }

    private fun clearOrderKeys() {
        SPUtils.getInstance().remove("order_order_no")
        SPUtils.getInstance().remove("order_goods_id")
        // The countdown belonged to the cancelled order; the next order gets a fresh 5 minutes.
        SPUtils.getInstance().remove("order_time_end")
    }
}
