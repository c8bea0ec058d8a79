/*
 * Loads one page of shops for a category and hands it to the search-shop child view. getShopList
 * marks the view busy and sends the request with the token, location, city and filter values read
 * from MaoTokenUtils at call time. The request runs on the IO scheduler and its result comes back
 * on the main thread. On success the list and total page count go to the view. The busy state is
 * cleared on completion or failure, and the subscription is registered through addDispose.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.SearchShopChildContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@FragmentScope
class SearchShopChildPresenter
@Inject constructor(model: SearchShopChildContract.Model, rootView: SearchShopChildContract.View) :
    BasePresenter<SearchShopChildContract.Model, SearchShopChildContract.View>(model, rootView) {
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
    // page is sent as its decimal string, so page 2 becomes "2"; categoryId is passed through
    // unchanged as the last argument.
    fun getShopList(categoryId:String, page: Int) {
        mRootView?.showLoading()
        // Paired with endLoadPageData, which runs once the request either completes or fails.
        mRootView?.startLoadPageData()
        MaoNetWorkManager.getInstance().maoApiService.getShopList(
            MaoTokenUtils.getToken(),
            page.toString(),
            MaoTokenUtils.getLongitude(),
            MaoTokenUtils.getLatitude(),
            MaoTokenUtils.getCityId(),
            MaoTokenUtils.getWhereType(),
            MaoTokenUtils.getWhereId(),
            categoryId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { shopListEntity ->
                mRootView?.getShopListSuccess(shopListEntity.data.lists,shopListEntity.data.totalPages)
            }, Consumer {
                // An RxJava stream ends with either onError or onComplete, never both, so the
                // loading state is cleared either here or in the Action below, not twice.
                mRootView?.hideLoading()
                mRootView?.endLoadPageData()
                Timber.e("it=>$it")
                // Only DataResultException carries a message shown to the user; other errors are
                // only logged.
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, Action {
                mRootView?.hideLoading()
                mRootView?.endLoadPageData()
            })
            .let { addDispose(it) }
    }
}
