/*
 * Drives the shop search screen: each public method shows the loading state, calls one remote
 * endpoint on an IO thread, and hands the returned list or message to the view on the main thread.
 * The token is read from MaoTokenUtils at call time, and so are the longitude, latitude and city
 * id for the shop queries, so each request uses whatever values are stored at that moment. Every
 * subscription goes through addDispose, which ties it to the presenter's lifetime. The loading
 * state is hidden on completion or error, never in the success callback.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.ShopSearchResultContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

/**
 * Scoped per activity; the model and view arrive through the constructor, and the remaining fields
 * are filled by field injection after construction.
 */
@ActivityScope
class ShopSearchResultPresenter @Inject constructor(model: ShopSearchResultContract.Model, rootView: ShopSearchResultContract.View) :
        BasePresenter<ShopSearchResultContract.Model, ShopSearchResultContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    //搜索店铺
    fun searchShop(keyWord: String) {
        // Loading stays visible until the completion or error callback runs, because a success by
        // itself does not hide it.
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.searchShop(MaoTokenUtils.getToken(), MaoTokenUtils.getLongitude(),
                MaoTokenUtils.getLatitude(), keyWord, MaoTokenUtils.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the lists field of the response data reaches the view; the safe call
                    // skips delivery if the view is already gone.
                    mRootView?.getSearchShopSuccess(it.data.lists)
                }, {
                    mRootView?.hideLoading()
                    Timber.e("it=>$it")
                    // Only a DataResultException, which marks a failed business code, is shown to
                    // the user; other errors, such as network or parsing failures, are only
                    // logged.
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


    //推荐店铺
    fun recommendShop() {
        mRootView?.showLoading()
        // Follows the same flow as searchShop but sends no keyword, so the results depend only on
        // the stored location and city id.
        addDispose(MaoNetWorkManager.getInstance().maoApiService.recommendShop(MaoTokenUtils.getToken(), MaoTokenUtils.getLongitude(),
                MaoTokenUtils.getLatitude(), MaoTokenUtils.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mRootView?.getRecommendShopSuccess(it.data.lists)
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


    fun getKeyword() {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.getKeyword(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mRootView?.getKeywords(it.data.lists)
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

    fun emptyKeyword() {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.emptyKeyword(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After the keyword list is cleared, it is fetched again so the view shows the
                    // emptied list; that fetch starts its own loading cycle before the server's
                    // message is shown.
                    getKeyword()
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
     * Only delegates to BasePresenter.onDestroy and releases nothing extra here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
