package com.norlavio.app.mvp.presenter

import android.app.Application

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.mvp.contract.MaoWebViewContract

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MaoWebViewPresenter @Inject constructor(model: MaoWebViewContract.Model, rootView: MaoWebViewContract.View) :
    BasePresenter<MaoWebViewContract.Model, MaoWebViewContract.View>(model, rootView) {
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
     * Builds the share cover on the io thread and hands it to the view; null when it could not be
     * loaded, so the view falls back to the app logo.
     */
    fun doShareMinProgramForShop() {
        mRootView?.showLoading()
        addDispose(
            Observable.just(1)
                .map {
                    // submit().get() blocks, so it runs inside map on io.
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
