/*
 * Loads the data a location-picking screen needs: city business districts, recommended shops and
 * an address resolved from coordinates. All three methods follow one pattern. Each shows the
 * view's loading state and calls the shared API service from the MaoNetWorkManager singleton with
 * values read from MaoTokenUtils. The request runs on the IO scheduler and results arrive on the
 * Android main thread, where they go to a matching view callback. The methods are independent and
 * can be called in any order.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.SelectLocationContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@ActivityScope
class SelectLocationPresenter @Inject
/**
 * Model and view are injected and passed to BasePresenter, which exposes the view as mRootView;
 * every call on it uses ?. so a null view simply skips the UI update.
 */
constructor(model: SelectLocationContract.Model, rootView: SelectLocationContract.View) : BasePresenter<SelectLocationContract.Model, SelectLocationContract.View>(model, rootView) {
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
     * 获取城市商圈
     */
    fun getCbd() {
        mRootView?.showLoading()
        // addDispose registers the subscription with BasePresenter so it is tracked for the
        // presenter's lifetime. The success handler only forwards the data field, and the
        // completion callback is what hides loading.
        addDispose(MaoNetWorkManager.getInstance().maoApiService
                .getCbd(MaoTokenUtils.getToken(), MaoTokenUtils.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cbdEntity -> mRootView?.getCBDSuccess(cbdEntity.data) },
                        { throwable ->
                            Timber.e("it=>$throwable")
                            mRootView?.hideLoading()
                            // Only DataResultException carries a message for the user; any other
                            // error is just logged, so the screen gets no feedback beyond loading
                            // ending.
                            if (throwable is DataResultException) {
                                mRootView?.showMessage(throwable.info)
                            }
                        },
                        { mRootView?.hideLoading() }))
    }

    /**
     * 获取推荐店铺
     */
    fun getRecommendShop() {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService
                .getRecommendShop(MaoTokenUtils.getToken(), MaoTokenUtils.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ homeRecommendShopEntity -> mRootView?.getRecommendShopSuccess(homeRecommendShopEntity.data) },
                        { throwable ->
                            Timber.e("it=>$throwable")
                            mRootView?.hideLoading()
                            if (throwable is DataResultException) {
                                mRootView?.showMessage(throwable.info)
                            }

                        },
                        { mRootView?.hideLoading() }))
    }

    /**
     * 获取地址
     */
    fun getLocation() {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService
                .getLocation(MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getLocationEntity -> mRootView?.getLocationSuccess(getLocationEntity.data) },
                        { throwable ->
                            mRootView?.hideLoading()
                            Timber.e("it=>$throwable")
                            if (throwable is DataResultException) {
                                mRootView?.showMessage(throwable.info)
                            }
                        },
                        { mRootView?.hideLoading() }))
    }
}
