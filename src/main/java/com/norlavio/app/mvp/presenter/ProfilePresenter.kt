/*
 * Drives a profile-editing screen: it requests a verification code for a phone number, loads the
 * current member, and saves edits to avatar, nickname and phone. Each operation builds an RxJava
 * chain on the maoApiService singleton, does the network work on the io scheduler, delivers
 * results on the Android main thread, and registers the subscription through addDispose so the
 * base presenter holds it. Results reach the view only through its callbacks. An error is shown to
 * the user only when it is a DataResultException, whose info becomes the message. A successful
 * save also posts an EventBus event before the view closes itself.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.ProfileContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.simple.eventbus.EventBus

import timber.log.Timber

@ActivityScope
class ProfilePresenter @Inject constructor(model: ProfileContract.Model, rootView: ProfileContract.View) :
    BasePresenter<ProfileContract.Model, ProfileContract.View>(model, rootView) {
    /**
     * These fields are set by Dagger after construction; since they are lateinit, reading one
     * before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * The base implementation must still run, because it is where the base class tears down its
     * state, such as the subscriptions gathered by addDispose.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Asks the server to send a code to mobile. On success the view is notified first and then
     * shown the server's info, or an empty string when info is null.
     */
    fun getVerCode(mobile: String) {
        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.getVerifyCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mRootView?.getVerCodeSuccess()
                        mRootView?.showMessage(it.info ?: "")
                    },
                    {
                        mRootView?.hideLoading()
                        Timber.e("it=>$it")
                        // Other failures, such as network exceptions, are only logged, so the user
                        // sees no message for them.
                        if (it is DataResultException) {
                            mRootView?.showMessage(it.info)
                        }
                    }
                )
        )
    }

    /**
     * Fetches the member for the stored token and passes the whole response to the view; errors
     * that are not DataResultException are dropped silently.
     */
    fun getCurrentUserInfo() {
        addDispose(
            MaoNetWorkManager.getInstance().maoApiService.getMember(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mRootView?.getMemberSuccess(it)
                    },
                    {
                        if (it is DataResultException) {
                            mRootView?.showMessage(it.info)
                        }
                    }
                )
        )
    }

    /**
     * Saves profile edits in one chain, where just(1).map only serves to run the blocking calls
     * below on the io scheduler. Each blockingFirst waits for its request, so the upload finishes
     * before updateMember is sent, and a failure in either call ends the chain in the error
     * callback. For example, a local path is uploaded and replaced by the returned url, while a
     * value starting with http is passed through unchanged.
     */
    fun updateMember(headimgurl: String, nickname: String, tel: String, verify: String) {
        addDispose(
            Observable.just(1)
                .map {
                    // Remote avatars are reused as is; local files are uploaded first
                    val imgUrl =
                        if (headimgurl.startsWith("http")) {
                            headimgurl
                        } else {
                            val requestBody =
                                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(headimgurl))
                            // The form field is named file, and the local path is sent as its
                            // filename.
                            val body = MultipartBody.Part.createFormData("file", headimgurl, requestBody)
                            val uploadRet = MaoNetWorkManager.getInstance().maoApiService.upload(body).blockingFirst()
                            // The url returned by the upload replaces the local path in the member
                            // update.
                            uploadRet.data.info.url
                        }
                    MaoNetWorkManager.getInstance().maoApiService
                        .updateMember(MaoTokenUtils.getToken(), imgUrl, nickname, "", tel, verify).blockingFirst()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Posts an empty payload under the tag update_member_success, so
                        // subscribers for that tag receive it before this screen finishes.
                        EventBus.getDefault().post(Any(), "update_member_success")
                        mRootView?.showMessage(it.info)
                        mRootView?.finishMyself()
                    },
                    {
                        mRootView?.hideLoading()
                        Timber.e("it=>$it")
                        if (it is DataResultException) {
                            mRootView?.showMessage(it.info)
                        }
                        (it.cause as? DataResultException)?.let { e ->
                            mRootView?.showMessage(e.info)
                        }
                    }
                )
        )
    }
}
