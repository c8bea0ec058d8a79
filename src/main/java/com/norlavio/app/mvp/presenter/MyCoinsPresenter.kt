/*
 * Drives a coin and coupon screen: each public method sends one request through the shared
 * MaoNetWorkManager service with the stored token, runs it on the IO scheduler and hands the
 * result to the view on the main thread. Loading is shown before a request and hidden in the error
 * or completion callback, except in the member refresh, which never touches the indicator. Both
 * redemption methods chain into that refresh, broadcast a tagged EventBus event and open the
 * coupons route, so one successful redemption updates the member, notifies listeners and changes
 * screen.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.MyCoinsContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.EventBus

import timber.log.Timber

@ActivityScope
class MyCoinsPresenter
@Inject
constructor(model: MyCoinsContract.Model, rootView: MyCoinsContract.View) : BasePresenter<MyCoinsContract.Model, MyCoinsContract.View>(model, rootView) {
    // Field-injected by Dagger after the constructor has run, so it cannot be read from the
    // constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    // Only delegates to BasePresenter, whose teardown also covers the subscriptions registered
    // through addDispose.
    override fun onDestroy() {
        super.onDestroy()
    }

    // Loading is cleared by onComplete after a successful emission or by onError on failure, since
    // RxJava delivers exactly one of the two.
    fun getCouponTypes() {
        mRootView?.showLoading()
        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.getCoupon(MaoTokenUtils.getToken(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mRootView.getCouponTypeSuccess(it.data.lists)
                }, Consumer {
                    mRootView?.hideLoading()
                    Timber.e("it=>" + it)
                    // Only DataResultException carries a server message to show; other failures,
                    // such as a network IOException, are only logged above.
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, Action {
                    mRootView?.hideLoading()
                })
        )
    }
    // Refreshes member data without showing or hiding loading, so calling it from the redemption
    // success paths does not start a second indicator; errors other than DataResultException are
    // dropped without logging.
    fun getCurrentUserInfo() {
        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.getMember(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行

                .subscribe({
                    mRootView?.getMemberSuccess(it)
                }, {
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                })
        )
    }

    //领取优惠券
    fun receiveCoupon(id: String) {
        mRootView?.showLoading()
        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.receiveCoupon(MaoTokenUtils.getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Success order: refresh member data, post an empty Any under the tag
                    // "exchange_coupon_success" so subscribers match on the tag alone, open the
                    // coupons route, then show the server's info message.
                    getCurrentUserInfo()
                    EventBus.getDefault().post(Any(), "exchange_coupon_success")
                    ARouter.getInstance().build("/app/my_coupons").navigation()

                    mRootView?.showMessage(it.info)
                }, Consumer {
                    mRootView?.hideLoading()
                    Timber.e("it=>" + it)
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, Action {
                    mRootView?.hideLoading()
                })
        )
    }
    //领取兑换券
    fun codeReceiveCoupon(code: String) {
        // Same flow as receiveCoupon, but the coupon is identified by the entered code instead of
        // an id.
        mRootView?.showLoading()
        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.codeReceiveCoupon(MaoTokenUtils.getToken(), code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    getCurrentUserInfo()
                    EventBus.getDefault().post(Any(), "exchange_coupon_success")
                    ARouter.getInstance().build("/app/my_coupons").navigation()

                    mRootView?.showMessage(it.info)
                }, Consumer {
                    mRootView?.hideLoading()
                    Timber.e("it=>" + it)
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, Action {
                    mRootView?.hideLoading()
                })
        )
    }

}
