/*
 * Loads one page of the member's point income log: getCoinsDetail sends the stored token and the
 * page number as text, then hands the returned list to the view. Loading is shown before the
 * request and hidden by the error or completion callback. Only DataResultException messages are
 * shown to the user; other errors are only logged.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.CoinsDetailContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class CoinsDetailPresenter
@Inject
constructor(model: CoinsDetailContract.Model, rootView: CoinsDetailContract.View) :
    BasePresenter<CoinsDetailContract.Model, CoinsDetailContract.View>(model, rootView) {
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

    fun getCoinsDetail(page:Int) {
        mRootView?.showLoading()

        with(MaoNetWorkManager.getInstance()) {
            // The page is sent as a string, so page 2 becomes "2"; the token is read at call time.
            maoApiService.memberPointIncomeLog(
                MaoTokenUtils.getToken(),
                page.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
            .subscribe({
                mRootView?.run {
                    // Only the lists field of the response data reaches the view; loading stays up
                    // until the completion callback.
                    getCoinsDetailSuccess(it.data.lists)
                }
            }, {
                Timber.e("it=>$it")
                mRootView?.hideLoading()
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, {
                //请求完成回调
                mRootView?.hideLoading()
            })
            .let {
                addDispose(it)
            }
    }
}
