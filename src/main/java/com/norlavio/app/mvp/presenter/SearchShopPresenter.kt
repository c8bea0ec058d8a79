/*
 * Fetches the goods category list for the search-shop screen and passes it to the view.
 * getGoodsCategory shows loading and requests the categories with the current token on the IO
 * scheduler. It observes on the main thread so the view is updated on the UI thread. The loading
 * indicator stays up after the list arrives until the stream completes or errors. The subscription
 * is registered through addDispose.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.SearchShopContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@FragmentScope
class SearchShopPresenter
@Inject constructor(model: SearchShopContract.Model, rootView: SearchShopContract.View) :
    BasePresenter<SearchShopContract.Model, SearchShopContract.View>(model, rootView) {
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
    // No paging or filter values are sent; the only argument is the token from MaoTokenUtils.
    fun getGoodsCategory() {
        mRootView?.showLoading()
        MaoNetWorkManager.getInstance().maoApiService.getGoodsCategory(MaoTokenUtils.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { goodsCategoryEntity ->
                mRootView.getCategorySuccess(goodsCategoryEntity.data.lists)
            }, Consumer {
                // An error ends the stream without onComplete, so loading must be hidden here as
                // well as in the Action.
                mRootView?.hideLoading()
                Timber.e("it=>$it")
                // Errors of other types are logged but never shown.
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, Action {
                mRootView?.hideLoading()
            })
            .let { addDispose(it) }
    }
 }
