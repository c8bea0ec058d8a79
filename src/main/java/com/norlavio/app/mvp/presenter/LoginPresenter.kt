/*
 * Activity-scoped presenter for the login screen: it requests a verification code, logs in with
 * mobile and code, and logs in with a WeChat authorization code. Each request runs on the IO
 * scheduler, reports to the view on the main thread, and hides loading on completion or error.
 * Only DataResultException messages are shown to the user. A successful login stores token_key and
 * is_login in SPUtils before loginSuccess is called. A WeChat account without a bound phone
 * instead has its token handed to the view and not stored.
 */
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
import com.norlavio.app.mvp.contract.LoginContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class LoginPresenter
@Inject
constructor(model: LoginContract.Model, rootView: LoginContract.View) :
    BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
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
     * 验证码
     */
    fun getVerCode(mobile: String) {
        mRootView?.showLoading()
        addDispose(
            MaoNetWorkManager.getInstance()
                .maoApiService
                .getVerifyCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // getVerCodeSuccess runs before the message, and a null info is shown as
                        // an empty string rather than skipped.
                        mRootView?.getVerCodeSuccess()
                        mRootView?.showMessage(it.info?:"")
                    },
                    {
                        mRootView?.hideLoading()
                        Timber.e("it=>$it")
                        if (it is DataResultException) {
                            mRootView?.showMessage(it.info)
                        }
                    },
                    {
                        mRootView?.hideLoading()
                    })
        )
    }

    /**
     * 登录
     */
    fun login(mobile: String, verify: String) {
        mRootView?.showLoading()
        // The literal "1" is sent with every mobile login, the same value wxLogin sends.
        addDispose(
            MaoNetWorkManager.getInstance()
                .maoApiService
                .login(mobile, verify, "1")
                .map {
                    // This map sits before subscribeOn, so the writes run on the IO thread and
                    // finish before the main-thread subscriber calls loginSuccess, which lets
                    // later code read the stored token. A null or empty token skips both writes,
                    // but the response still passes through unchanged.
                    if (!TextUtils.isEmpty(it.data.token)) {
                        SPUtils.getInstance().put("is_login", true)
                        SPUtils.getInstance().put("token_key", it.data.token)
                    }
                    return@map it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Shown for every emitted response, whatever the token check above
                        // decided.
                        mRootView?.showMessage("登录成功")
                        mRootView?.loginSuccess()
                    },
                    {
                        // A failed request never reaches the map step, so SPUtils is left
                        // untouched. Errors that are not DataResultException are only logged.
                        mRootView?.hideLoading()
                        Timber.e("it=>$it")
                        if (it is DataResultException) {
                            mRootView?.showMessage(it.info)
                        }
                    },
                    {
                        mRootView?.hideLoading()
                    })
        )
    }

    /**
     * 微信登录
     */
    fun wxLogin(code: String) {
        mRootView?.showLoading()
        addDispose(
                MaoNetWorkManager.getInstance()
                        .maoApiService
                        .wxLogin(code, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // The success message appears even on the path that still
                                    // needs a phone binding.
                                    mRootView?.showMessage("登录成功")
                                    // When isBindTel is 0, the token is not persisted, is_login
                                    // stays as it was, and the view gets the token through
                                    // needBindPhone. Any other value, such as 1, stores both keys
                                    // and completes the login.
                                    if (it.data.isBindTel == 0) {
                                        mRootView?.needBindPhone(it.data.token)
                                    } else {
                                        // Unlike login, these writes happen in the main-thread
                                        // subscriber, immediately before loginSuccess.
                                        SPUtils.getInstance().put("token_key", it.data.token)
                                        SPUtils.getInstance().put("is_login", true)
                                        mRootView?.loginSuccess()
                                    }
                                },
                                {
                                    mRootView?.hideLoading()
                                    Timber.e("it=>$it")
                                    if (it is DataResultException) {
                                        mRootView?.showMessage(it.info)
                                    }
                                },
                                {
                                    mRootView?.hideLoading()
                                })
        )
    }

}
