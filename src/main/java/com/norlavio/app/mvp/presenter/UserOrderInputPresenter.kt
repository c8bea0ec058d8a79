/*
 * Sends an order write-off request and reports the outcome. writeOff picks one of two service
 * calls by a flag, runs it on an IO thread and handles the reply on the main thread. On success it
 * posts an EventBus tag for listeners elsewhere and shows the server's info text; on failure it
 * logs and shows text only for a DataResultException. The loading indicator is shown before the
 * request and hidden by the error or completion callback, and each subscription goes through
 * addDispose.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.UserOrderInputContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.EventBus

import timber.log.Timber

@FragmentScope
class UserOrderInputPresenter @Inject constructor(model: UserOrderInputContract.Model, rootView: UserOrderInputContract.View) :
        BasePresenter<UserOrderInputContract.Model, UserOrderInputContract.View>(model, rootView) {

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
     * Both service calls take orderNo before shopCode, the reverse of this method's parameter
     * order; isOneYuan true calls couponWriteOff and false calls writeOff.
     */
    fun writeOff(shopCode: String, orderNo: String,isOneYuan:Boolean) {
        mRootView?.showLoading()
        if (isOneYuan) {
            addDispose(MaoNetWorkManager.getInstance().maoApiService
                    .couponWriteOff(MaoTokenUtils.getToken(), orderNo, shopCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (isOneYuan) {
                            EventBus.getDefault().post(Any(), "coupon_write_off_success")
                        } else {
                            EventBus.getDefault().post(Any(), "write_off_success")
                        }
                        // Loading is not hidden here; the completion callback that runs after this
                        // one does that.
                        mRootView?.showMessage(it.info)
                    }, {
                        Timber.e("it=>${it}")
                        // Rx never runs the completion callback after an error, so the indicator
                        // must be hidden here as well.
                        mRootView?.hideLoading()
                        // Only a DataResultException carries a server message to show; any other
                        // error is just logged.
                        if(it is DataResultException){
                            mRootView?.showMessage(it.info)
                        }
                    }, { mRootView?.hideLoading() }))
        } else {
            // Same flow as the coupon branch, but success always posts the write_off_success tag.
            addDispose(MaoNetWorkManager.getInstance().maoApiService
                    .writeOff(MaoTokenUtils.getToken(), orderNo, shopCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        EventBus.getDefault().post(Any(), "write_off_success")
                        mRootView?.showMessage(it.info)
                    }, {
                        Timber.e("it=>${it}")
                        mRootView?.hideLoading()
                        if(it is DataResultException){
                            mRootView?.showMessage(it.info)
                        }
                    }, { mRootView?.hideLoading() }))
        }


    }
}
