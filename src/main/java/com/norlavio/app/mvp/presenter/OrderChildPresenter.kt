/*
 * Loads one page of the user's orders, filtered by status, for a fragment's list. myOrder sends
 * the token, page and status on the IO scheduler, switches to the main thread, and hands the view
 * the order list together with totalPages from the response. Loading is shown before the request
 * and hidden on completion or error, and error text reaches the user only for a
 * DataResultException.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.OrderChildContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

/**
 * Every view call goes through the nullable mRootView, so calls after the view is gone are
 * skipped.
 */
@FragmentScope
class OrderChildPresenter @Inject constructor(model: OrderChildContract.Model, rootView: OrderChildContract.View) : BasePresenter<OrderChildContract.Model, OrderChildContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     *            我的订单
     */
    fun myOrder(orderStatus: String,page: String){

        // Both arguments are strings passed on without validation, so the page numbering is
        // whatever the caller sends.
        mRootView?.showLoading()
        // The API takes the page before orderStatus, the reverse of this method's parameter
        // order.
        addDispose(MaoNetWorkManager.getInstance()
                .getMaoApiService()
                .myOrder(MaoTokenUtils.getToken(),page, orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            // A null lists becomes an empty ArrayList, so the view always gets a
                            // non-null list; e.g. lists = null with totalPages = 3 reaches the
                            // view as an empty list and 3.
                            mRootView?.getMyorderSuccess(it.data.lists?:ArrayList(),it.data.totalPages)
                        },
                        Consumer {
                            // The error path hides the loader itself because an error terminates
                            // the stream and the completion Action never runs.
                            Timber.e("it=>${it}")
                            mRootView?.hideLoading()
                            if (it is DataResultException){
                                mRootView?.showMessage(it.info)
                            }
                        },
                        Action {
                            // Runs after a successful emission, so loading ends only once the
                            // stream completes.
                            mRootView?.hideLoading()
                        }
                ))
    }
}
