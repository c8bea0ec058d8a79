/*
 * Handles the settings screen's account actions: logging out and fetching the current member. Both
 * send the stored token through the shared API service, run the request on the IO scheduler and
 * deliver the result on the main thread, with the view's loading state shown while it runs. Logout
 * also clears local login state and broadcasts an event so other listeners can react.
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
import com.norlavio.app.mvp.contract.SettingsContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus

@ActivityScope
class SettingsPresenter @Inject
constructor(model: SettingsContract.Model, rootView: SettingsContract.View) : BasePresenter<SettingsContract.Model, SettingsContract.View>(model, rootView) {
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
     * 注销
     */
    fun logout() {
        mRootView?.showLoading()
        // This subscription has no completion callback, so loading is hidden at the start of the
        // success handler instead.
        addDispose(MaoNetWorkManager.getInstance().maoApiService
                .logout(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commonSimpleEntity ->
                    mRootView?.hideLoading()
                    // The four stored login keys are removed before the event is posted, so login
                    // state is already cleared when any listener on the logout_success tag is
                    // notified; the message shown afterwards is the server's info text.
                    SPUtils.getInstance().remove("token_key")
                    SPUtils.getInstance().remove("is_login")
                    SPUtils.getInstance().remove("login_code")
                    SPUtils.getInstance().remove("login_id")
                    EventBus.getDefault().post(Any(), "logout_success")
                    mRootView?.showMessage(commonSimpleEntity.info)
                },
                        { throwable ->
                            mRootView?.hideLoading()
                            // Any other error hides loading with no message or log, and the stored
                            // login state is kept.
                            if (throwable is DataResultException) {
                                mRootView?.showMessage(throwable.info)
                            }

                        }
                ))
    }

    /**
     * 获取当前登录信息
     */
    fun getCurrentUserInfo() {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService
                .getMember(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ memberEntity -> mRootView?.getMemberSuccess(memberEntity) },
                        { throwable ->
                            mRootView?.hideLoading()
                            if (throwable is DataResultException) {
                                mRootView?.showMessage(throwable.info)
                            }
                        },
                        { mRootView?.hideLoading() }))
    }

}
