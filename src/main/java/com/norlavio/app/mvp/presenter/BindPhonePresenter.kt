/*
 * Drives a phone-binding flow in two requests: getVerCode asks the server to send a code to a
 * mobile number, and bindPhone submits the token, number and received code. Both show loading, run
 * on an IO thread, deliver results on the main thread and register their subscription through
 * addDispose. On success the view is told through getVerCodeSuccess, or through loginSuccess after
 * a fixed message. Failures are logged, and only DataResultException messages are shown.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.BindPhoneContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class BindPhonePresenter
@Inject
constructor(model: BindPhoneContract.Model, rootView: BindPhoneContract.View) :
    BasePresenter<BindPhoneContract.Model, BindPhoneContract.View>(model, rootView) {
    // These fields are injected after construction, so they are not available inside the
    // constructor.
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

    fun getVerCode(mobile: String) {
        mRootView?.showLoading()

        with(MaoNetWorkManager.getInstance()) {
            maoApiService.getVerifyCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
            .subscribe({
                mRootView?.run {
                    getVerCodeSuccess()
                    // A null info becomes an empty string, so showMessage always gets a non-null
                    // argument.
                    showMessage(it.info ?: "")
                }
            }, {
                // Loading is hidden here because an error ends the stream without reaching the
                // completion callback.
                mRootView?.hideLoading()
                Timber.e("it=>$it")
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, {
                //请求完成回调
                mRootView?.hideLoading()
            })
            .let {
                addDispose(it)
            }
    }

    // The token comes from the caller; this method reads no stored token.
    fun bindPhone(token: String, mobile: String, verify: String) {
        mRootView?.showLoading()

        with(MaoNetWorkManager.getInstance()) {
            maoApiService.bindTel(token, mobile, verify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
            .subscribe({
                mRootView?.run {
                    showMessage("登录成功")
                    loginSuccess()
                }
            }, {
                mRootView?.hideLoading()
                Timber.e("it=>$it")
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, {
                //请求完成回调
                mRootView?.hideLoading()
            })
            .let {
                addDispose(it)
            }
    }

}
