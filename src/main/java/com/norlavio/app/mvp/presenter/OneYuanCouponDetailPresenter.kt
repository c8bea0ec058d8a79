/*
 * Loads one coupon's details and drives the view's loading state around that request. The token
 * and id go to the API service on an IO thread, and the result comes back on the main thread to
 * the view. The subscription is registered with addDispose, so the base presenter can dispose it.
 * Only the error and completion callbacks hide the loading indicator.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.OneYuanCouponDetailContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@ActivityScope
class OneYuanCouponDetailPresenter @Inject
constructor(model: OneYuanCouponDetailContract.Model, rootView: OneYuanCouponDetailContract.View)
    : BasePresenter<OneYuanCouponDetailContract.Model, OneYuanCouponDetailContract.View>(model, rootView) {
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

    // Shows loading before subscribing. A successful item reaches the view through
    // getOneYuanCouponSuccess, and the indicator stays up until the stream completes.
    fun getOneCouponInfo(id: String) {
        mRootView?.showLoading()
        addDispose(
                MaoNetWorkManager.getInstance().maoApiService.run {
                    getOneCouponInfo(MaoTokenUtils.getToken(), id)
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            mRootView?.getOneYuanCouponSuccess(it.data)
                        }, {
                            // Every error is logged, and the loading indicator is hidden. Only a
                            // DataResultException shows its info text, so other errors hide the
                            // indicator without any message.
                            Timber.e("it=>$it")
                            mRootView?.hideLoading()
                            if (it is DataResultException) {
                                mRootView?.showMessage(it.info)
                            }
                        }, {
                            // Completion hides the loading indicator, not the success callback,
                            // because the success callback never hides it.
                            mRootView?.hideLoading()
                        })
        )

    }
}
