/*
 * Submits a goods review for an order: applyGoodsComment sends the ids, star ratings, image and
 * text with the current token on an IO thread and reports back to the view on the main thread. The
 * view shows loading first. The success callback shows the server message and signals
 * commitSuccess. Errors are logged, and only DataResultException messages reach the view. The
 * subscription is handed to the base presenter through addDispose.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.AddCommentContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class AddCommentPresenter
@Inject
constructor(model: AddCommentContract.Model, rootView: AddCommentContract.View) : BasePresenter<AddCommentContract.Model, AddCommentContract.View>(model, rootView) {
    // These fields are injected after construction, so none of them may be read from the
    // constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit	 var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun applyGoodsComment(
        goods_id: String,
        order_no: String,
        goods_star: String,
        service_star: String,
        image: String,
        content: String
    ) {
        mRootView?.showLoading()
        // with returns its last expression, the scheduled request, and the chain below subscribes
        // to it.
        with(MaoNetWorkManager.getInstance()) {
            maoApiService.applyGoodsComment(
                MaoTokenUtils.getToken(),
                goods_id,
                order_no,
                goods_star,
                service_star,
                image,
                content
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
            .subscribe({
                //成功回调
                mRootView?.showMessage(it.info)
                // Loading is not hidden here; the completion callback does that.
                mRootView?.commitSuccess()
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
