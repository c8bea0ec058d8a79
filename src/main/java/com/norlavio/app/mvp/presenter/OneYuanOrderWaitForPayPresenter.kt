/*
 * Drives the one-yuan order screen's two network steps: confirmOrder fetches the order details for
 * a goods id, and startPay then buys it through one of two API calls chosen by payType. Each
 * request runs on the IO scheduler, delivers on the main thread and is registered through
 * addDispose. Both methods follow one pattern: showLoading first, a view callback on success,
 * hideLoading on completion or error, and a user message only for a DataResultException. A
 * successful point purchase also posts an EventBus event tagged buy_one_coupon_success.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.OneYuanOrderWaitForPayContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import timber.log.Timber

/**
 * The view is reached only through the nullable mRootView, so every view call below is silently
 * skipped once it is null.
 */
@ActivityScope
class OneYuanOrderWaitForPayPresenter @Inject constructor(model: OneYuanOrderWaitForPayContract.Model, rootView: OneYuanOrderWaitForPayContract.View) : BasePresenter<OneYuanOrderWaitForPayContract.Model, OneYuanOrderWaitForPayContract.View>(model, rootView) {
    /**
     * These fields are filled by field injection after construction; reading a lateinit field
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     *           确认当前订单信息
     */
    fun confirmOrder(goodId: String){
        // The loader started here is cleared by the error consumer or the completion Action, never
        // by the success consumer.
        mRootView?.showLoading()
        addDispose(
                MaoNetWorkManager.getInstance()
                        .maoApiService.confirmOrderForOneYuanPay(MaoTokenUtils.getToken(),goodId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer{
                                    // Only it.data goes to the view; the loader stays up until the
                                    // Action below runs.
                                    mRootView?.getConfirmOrderSuccess(it.data)
                                },
                                Consumer {
                                    mRootView?.hideLoading()
                                    // Every error is logged, but only a DataResultException
                                    // supplies info text for the user; any other failure just
                                    // hides the loader.
                                    Timber.e("it=>${it}")
                                    if (it is DataResultException){
                                        mRootView?.showMessage(it.info)
                                    }
                                },
                                Action {
                                    mRootView?.hideLoading()
                                }
                        ))
    }


    /**
     *          开始支付
     */
    fun startPay(goodId: String,payType: Int){
        mRootView?.showLoading()
        // payType 0 selects buyForWeiXin with the literal "0"; any other value, e.g. 1 or -1,
        // falls to buyForPoint with "1".
        if (payType == 0){
            addDispose(
                    MaoNetWorkManager.getInstance()
                            .maoApiService.buyForWeiXin(MaoTokenUtils.getToken(),goodId,"0")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    Consumer{
                                        // Passes only data.info to the view; this branch posts no
                                        // EventBus event.
                                        mRootView?.paySuccess(it.data.info)
                                    },
                                    Consumer {
                                        mRootView?.hideLoading()
                                        Timber.e("it=>${it}")
                                        if (it is DataResultException){
                                            mRootView?.showMessage(it.info)
                                        }
                                    },
                                    Action {
                                        mRootView?.hideLoading()
                                    }
                            ))

        }else{
            addDispose(
                    MaoNetWorkManager.getInstance()
                            .maoApiService.buyForPoint(MaoTokenUtils.getToken(),goodId,"1")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    Consumer{
                                        mRootView?.pointBySuccess(it.data.info)
                                        // The payload is an empty Any(), so only the tag
                                        // identifies the event; it is posted only after a
                                        // successful point purchase.
                                        EventBus.getDefault().post(Any(),"buy_one_coupon_success")
                                    },
                                    Consumer {
                                        mRootView?.hideLoading()
                                        Timber.e("it=>${it}")
                                        if (it is DataResultException){
                                            mRootView?.showMessage(it.info)
                                        }
                                    },
                                    Action {
                                        mRootView?.hideLoading()
                                    }
                            ))
        }



    }
}
