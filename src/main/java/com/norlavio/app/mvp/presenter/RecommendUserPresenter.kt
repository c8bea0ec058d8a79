/*
 * Supports a referral screen: it loads the current member and prepares a compressed cover bitmap
 * for a mini-program share. Both chains run on the io scheduler, report on the main thread, and
 * are registered with addDispose. The share path wraps blocking Glide work in
 * Observable.just(1).map so that it stays off the main thread. It then hands the view either the
 * bitmap or null.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.RecommendUserContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class RecommendUserPresenter @Inject constructor(model: RecommendUserContract.Model, rootView: RecommendUserContract.View) :
    BasePresenter<RecommendUserContract.Model, RecommendUserContract.View>(model, rootView) {
    /**
     * Set by Dagger after construction; mApplication also serves as the Glide context below.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Passes the member response to the view; errors other than DataResultException are dropped
     * without a message.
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
     * Loading is hidden in onComplete after a bitmap is delivered, or in onError after the view
     * receives null. The view must therefore accept null as the failure signal.
     */
    fun doShareMinProgram() {
        mRootView?.showLoading()
        addDispose(
            Observable.just(1)
                .map {
                    // submit().get() blocks until Glide finishes, and Glide rejects this call on
                    // the main thread, which is why it runs inside map on io. override(500)
                    // requests a 500 by 500 pixel target. compressByQuality re-encodes the bitmap
                    // at lower quality to fit the byte limit, and bytes2Bitmap decodes the result
                    // back into a Bitmap.
                    val pngBitmap = Glide.with(mApplication)
                        .asBitmap()
                        .load("https://assets.example/Images/cover.png")
                        .apply(RequestOptions().override(500))
                        .submit()
                        .get()
                    // Shrink the cover so it fits the mini-program share size limit
                    ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(pngBitmap, 12500L))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mRootView?.genShareMinProgramForShopSuccess(it)
                    },
                    {
                        // A failed download or compression is reported through the same success
                        // callback as a null bitmap, with no message shown.
                        mRootView?.genShareMinProgramForShopSuccess(null)
                        mRootView?.hideLoading()
                    },
                    {
                        mRootView?.hideLoading()
                    }
                )
        )
    }
}
