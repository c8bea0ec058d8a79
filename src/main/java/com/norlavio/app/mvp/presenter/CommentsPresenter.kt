/*
 * Loads one page of a goods item's comments for a shop and passes them to the view. The request
 * runs on an IO thread and its callbacks run on the main thread. Each callback checks mRootView
 * first, because the view may be detached before the response arrives.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.CommentsContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@ActivityScope
class CommentsPresenter @Inject
constructor(model: CommentsContract.Model, rootView: CommentsContract.View) : BasePresenter<CommentsContract.Model, CommentsContract.View>(model, rootView) {
    // These fields are filled by field injection after construction, so reading any of these
    // lateinit fields before then throws.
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

    // page is sent as a string, so page 2 goes out as "2". This method never shows loading, yet it
    // hides loading on both error and completion.
    fun goodsComment(goodsId: String, shopId: String, page: Int) {
        addDispose(MaoNetWorkManager.getInstance().maoApiService
                .goodsComment(MaoTokenUtils.getToken(), page.toString(), goodsId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { entity -> if (mRootView != null) mRootView!!.getCommentsSuccess(entity) }, Consumer { e ->
                    if (mRootView != null) mRootView!!.hideLoading()
                    Timber.e("it=>$e")
                    // Any other throwable is only logged, so the user sees no message for it.
                    if (e is DataResultException) {
                        if (mRootView != null)
                            mRootView!!.showMessage(e.info)
                    }
                }, Action { if (mRootView != null) mRootView!!.hideLoading() }))
    }
}
