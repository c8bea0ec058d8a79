/*
 * Fetches one order's details from one of two endpoints, selected by a flag, and hands the data to
 * the view. Both branches share the same steps: show loading, call the API with the stored token
 * on an IO thread, and deliver the result on the main thread. On an error, the request is logged,
 * loading is hidden, and a message is shown only for a DataResultException. Completion hides
 * loading, and each subscription is registered with addDispose for disposal by the base presenter.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.OneYuanOrderDetailContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@ActivityScope
class OneYuanOrderDetailPresenter @Inject
constructor(model: OneYuanOrderDetailContract.Model, rootView: OneYuanOrderDetailContract.View)
    : BasePresenter<OneYuanOrderDetailContract.Model, OneYuanOrderDetailContract.View>(model, rootView) {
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

    // For example, isOneYuan = true queries oneCouponOrderInfo, and false queries orderInfo.
    // Either way the result goes to getOrderDetailSuccess, so the view cannot tell which endpoint
    // answered.
    fun orderInfo(orderNo: String, isOneYuan: Boolean) {
        mRootView?.showLoading()
        // Only the endpoint differs between the two branches. A change to the callbacks has to be
        // made in both to keep their behaviour the same.
        if (isOneYuan) {
            addDispose(
                    MaoNetWorkManager.getInstance().maoApiService.run {
                        oneCouponOrderInfo(MaoTokenUtils.getToken(), orderNo)
                    }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                mRootView?.getOrderDetailSuccess(it.data)
                            }, {
                                Timber.e("it=>$it")
                                // Errors hide loading here because completion never follows an
                                // error.
                                mRootView?.hideLoading()
                                if (it is DataResultException) {
                                    mRootView?.showMessage(it.info)
                                }
                            }, {
                                // The loading indicator stays visible after data arrives and is
                                // hidden only once the stream completes.
                                mRootView?.hideLoading()
                            })
            )
        } else {
            addDispose(
                    MaoNetWorkManager.getInstance().maoApiService.run {
                        orderInfo(MaoTokenUtils.getToken(), orderNo)
                    }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                mRootView?.getOrderDetailSuccess(it.data)
                            }, {
                                Timber.e("it=>$it")
                                mRootView?.hideLoading()
                                // As in the other branch, errors other than DataResultException
                                // are only logged and show no message.
                                if (it is DataResultException) {
                                    mRootView?.showMessage(it.info)
                                }
                            }, {
                                mRootView?.hideLoading()
                            })
            )
        }

    }
}
