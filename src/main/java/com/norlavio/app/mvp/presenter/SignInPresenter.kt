/*
 * Runs the remote calls for the sign-in screen: member details, the sign-in itself, listing coupon
 * types and claiming a coupon. Each call reads the stored token, runs on an IO thread, reports to
 * the view on the main thread and is registered with addDispose. An error reaches the user only
 * when it is a DataResultException. Claiming a coupon also reloads member details, notifies
 * EventBus subscribers and opens the coupons route.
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
import com.norlavio.app.mvp.contract.SignInContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.EventBus

import timber.log.Timber

@ActivityScope
class SignInPresenter @Inject constructor(model: SignInContract.Model, rootView: SignInContract.View) :
        BasePresenter<SignInContract.Model, SignInContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    //获取当前用户详情
    fun getCurrentUserInfo() {
        // Runs silently: no loading state is shown, there is no completion handler, and errors of
        // any other type are neither logged nor shown.
        addDispose(MaoNetWorkManager.getInstance().maoApiService.getMember(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The whole response object is passed on, not just its data field.
                    mRootView?.getMemberSuccess(it)
                }, {
                    when (it) {
                        is DataResultException -> {
                            mRootView?.showMessage(it.info)
                        }
                    }
                })
        )
    }


    fun signIn() {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.signIn(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is not hidden here; the completion callback does that once the
                    // stream ends.
                    mRootView?.signInSuccess()
                }, {
                    Timber.e("it=>$it")
                    mRootView?.hideLoading()
                    // The error is logged and loading is hidden first, and only a
                    // DataResultException then carries a message for the user.
                    when (it) {
                        is DataResultException -> {
                            mRootView?.showMessage(it.info)//处理业务code失败
                        }
                    }
                }, {
                    mRootView?.hideLoading()
                })
        )
    }


    fun getCouponTypes() {
        mRootView?.showLoading()
        // The second argument is always sent as the fixed string "1".
        addDispose(MaoNetWorkManager.getInstance().maoApiService.getCoupon(MaoTokenUtils.getToken(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mRootView.getCouponTypeSuccess(it.data.lists)
                }, {
                    mRootView?.hideLoading()
                    Timber.e("it=>$it")
                    when (it) {
                        is DataResultException -> {
                            mRootView?.showMessage(it.info)//处理业务code失败
                        }
                    }
                }, {
                    mRootView?.hideLoading()
                })
        )
    }

    fun receiveCoupon(id: String) {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.receiveCoupon(MaoTokenUtils.getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the steps run in this order: member details are reloaded,
                    // subscribers on the "exchange_coupon_success" tag are notified through
                    // EventBus with an empty payload, the coupon list route is opened, and finally
                    // the server's message is shown.
                    getCurrentUserInfo()
                    EventBus.getDefault().post(Any(), "exchange_coupon_success")
                    ARouter.getInstance().build("/app/my_coupons").navigation()
                    mRootView?.showMessage(it.info)
                }, {
                    mRootView?.hideLoading()
                    Timber.e("it=>$it")
                    when (it) {
                        is DataResultException -> {
                            mRootView?.showMessage(it.info)//处理业务code失败
                        }
                    }
                }, {
                    mRootView?.hideLoading()
                })
        )
    }


    /**
     * Only delegates to BasePresenter.onDestroy and adds no cleanup of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
