/*
 * Loads the full city list and resolves a city from coordinates for the city picker. Both requests
 * follow the same pattern. Each shows loading, calls the API service on the IO scheduler, delivers
 * on the main thread and passes the response's data to the view. Loading is hidden on completion
 * or error. Every error is logged, and only DataResultException messages are shown. Each
 * subscription is registered through addDispose.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.SelectCityContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@ActivityScope
class SelectCityPresenter @Inject constructor(model: SelectCityContract.Model, rootView: SelectCityContract.View) :
    BasePresenter<SelectCityContract.Model, SelectCityContract.View>(model, rootView) {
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
     * 获取城市总列表
     */
    fun getCity(){
        // Loading stays visible after getCitySuccess until onComplete fires.
        mRootView?.showLoading()
        MaoNetWorkManager.getInstance().maoApiService.getCity(MaoTokenUtils.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { getCityEntity ->
                mRootView?.getCitySuccess(getCityEntity.data.lists)
            }, Consumer {
                // An error ends the stream without onComplete, so loading is hidden here too.
                Timber.e("it=>$it")
                mRootView?.hideLoading()
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, Action {
                mRootView?.hideLoading()
            })
            .let { addDispose(it) }
    }
    /**
     * 获取定位城市
     */
    fun getLocation(longitude:String,latitude:String){
        mRootView?.showLoading()
        MaoNetWorkManager.getInstance().maoApiService.getLocation(
            longitude,
            latitude
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { getLocationEntity ->
                mRootView?.getLocationSuccess(getLocationEntity.data)
            }, Consumer {
                mRootView?.hideLoading()
                Timber.e("it=>$it")
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, Action {
                mRootView?.hideLoading()
            })
            .let { addDispose(it) }
    }
}
