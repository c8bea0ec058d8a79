/*
 * Fragment-scoped presenter that fetches goods categories and the server-resolved location for the
 * home screen. Each request is one network call made on the IO scheduler and observed on the main
 * thread. Both calls show loading first and hide it on completion or on error, and they show a
 * message only for DataResultException. The location call writes the address and city into SPUtils
 * and posts a location_success event, and whether that event fires depends on the isFirstIn flag
 * kept across calls.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.HomeContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

@FragmentScope
class HomePresenter @Inject
constructor(model: HomeContract.Model, rootView: HomeContract.View) :
    BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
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
     * 获取商品分类
     */
    fun getGoodsCategory() {
        mRootView?.showLoading()
        // The subscription goes to addDispose from BasePresenter, so it is kept with this
        // presenter's other subscriptions. The token is read from MaoTokenUtils at the moment of
        // the call.
        addDispose(
            MaoNetWorkManager.getInstance()
                .maoApiService
                .getGoodsCategory(MaoTokenUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only the lists inside data reach the view; loading is hidden by the
                        // completion callback that follows, not here.
                        mRootView.getCategorySuccess(it.data.lists)
                    },
                    {
                        // Errors other than DataResultException, such as a failed connection, are
                        // only logged, so the user sees no message for them.
                        mRootView?.hideLoading()
                        Timber.e("it=>$it")
                        if (it is DataResultException) {
                            mRootView?.showMessage(it.info)
                        }
                    },
                    {
                        mRootView?.hideLoading()
                    })
        )
    }


    // Kept between getLocation calls on this presenter instance. The first successful response
    // posts location_success only when the city changed, while every later response posts it
    // unconditionally.
    private var isFirstIn = true

    /**
     * 获取位置信息
     */
    fun getLocation() {
        mRootView?.showLoading()
        addDispose(
            MaoNetWorkManager.getInstance()
                .maoApiService
                .getLocation(MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The address is saved only when the where type is "0"; any other type
                        // leaves an earlier location_address in place.
                        if (TextUtils.equals(MaoTokenUtils.getWhereType(), "0")) {
                            SPUtils.getInstance().put("location_address", it.data.position)
                        }
                        // Read before the writes below, so this check and the isFirstIn branch
                        // both compare against the previous city. For example, a stored "5" and a
                        // returned "8" save the new id and name, and open the city picker route
                        // when is_city is not 1.
                        val oldCityId = SPUtils.getInstance().getString("city_id")
                        if (!TextUtils.equals(oldCityId, it.data.city_id)) {
                            SPUtils.getInstance().put("city_id", it.data.city_id)
                            SPUtils.getInstance().put("city_name", it.data.city_name)

                            //提示切换
                            if (it.data.is_city != 1) {
                                ARouter.getInstance().build("/app/select_city").navigation()
                            }
                        }

                        // Example: a first call with stored "5" and response "5" posts nothing,
                        // while a second call with the same values posts location_success.
                        if (isFirstIn) {
                            isFirstIn = false
                            if (!TextUtils.equals(oldCityId, it.data.city_id)) {
                                //更新app位置
                                EventBus.getDefault().post(Any(), "location_success")
                            }
                        } else {
                            //更新app位置
                            EventBus.getDefault().post(Any(), "location_success")
                        }


                    },
                    {
                        mRootView?.hideLoading()
                        Timber.e("it=>$it")
                        if (it is DataResultException) {
                            mRootView?.showMessage(it.info)
                        }
                    },
                    {
                        mRootView?.hideLoading()
                    })
        )
    }
}
