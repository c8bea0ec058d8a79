/*
 * Drives a bargain screen whose work runs as RxJava chains, each registered with addDispose so the
 * base presenter can dispose it. Network calls go through the shared API service, using the token
 * and location read from MaoTokenUtils, and their results reach the view on the main thread. Image
 * work loads bitmaps synchronously with Glide inside a map step on the IO scheduler. Most methods
 * call showLoading at the start and hideLoading in the error or completion callback, but bargain
 * uses the view's startBargin, failBargin and barginSuccess callbacks instead.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.TodayBargainContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

@ActivityScope
class TodayBargainPresenter
                @Inject constructor(model: TodayBargainContract.Model, rootView: TodayBargainContract.View) :
        BasePresenter<TodayBargainContract.Model, TodayBargainContract.View>(model, rootView) {

    // Dagger fills these lateinit fields after the constructor runs; reading one before injection
    // throws UninitializedPropertyAccessException.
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


    // On success the list goes to the view and onComplete hides loading; on error onError hides it
    // instead. Only a DataResultException shows its info text, and any other error is only logged.
    fun getTodayBargin() {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().getMaoApiService().todayBargain(MaoTokenUtils.getToken(), MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude(), MaoTokenUtils.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    mRootView?.getTodayBarginSuccess(it.data.lists)
                }, {
                    Timber.e("it=>$it")
                    mRootView?.hideLoading()
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, { mRootView?.hideLoading() })
        )
    }

    fun bargain(goodId: String) {
        mRootView?.startBargin(goodId)
        // The first delay moves emission to the computation scheduler, and the observeOn after it
        // brings map back to the main thread. The second delay switches threads again, so a second
        // observeOn is needed before barginSuccess. The view therefore sees the amount about 600
        // ms before the success callback.
        addDispose(MaoNetWorkManager.getInstance().getMaoApiService().bargain(MaoTokenUtils.getToken(), goodId, MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude())
                .delay(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { mRootView?.showAmountBargin(goodId, "优惠${it.data.amount}");it }
                .delay(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mRootView?.barginSuccess(it.data,goodId)
                }, {
                    Timber.e("it=>$it")
                    // Any error, including an HTTP or parse failure, resets that good's bargain
                    // state in the view.
                    mRootView?.failBargin(goodId)
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                })
        )
    }


    // Same loading pattern as getTodayBargin, but the image URL is handed to the view together
    // with the goodId it belongs to.
    fun getShareImage(goodId:String) {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().getMaoApiService().getShareImage(MaoTokenUtils.getToken(), goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    mRootView?.getGoodSharedImgSuccess(it.data.info.share_image,goodId)
                }, {
                    Timber.e("it=>$it")
                    mRootView?.hideLoading()
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, { mRootView?.hideLoading() })
        )
    }


    fun doSaveSharedImg(imgUrl: String,goodId: String) {
        mRootView?.showLoading()
        addDispose(Observable.just(1)
                .map {
                    // submit().get() blocks until Glide finishes, so it must run on the IO thread
                    // chosen by subscribeOn. A load failure throws here and goes to the error
                    // callback. The bitmap is sized to 300×534 dp converted to pixels.
                    val bmp = Glide.with(mApplication)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(RequestOptions().override(AutoSizeUtils.dp2px(mApplication, 300f), AutoSizeUtils.dp2px(mApplication, 534f)))
                            .submit()
                            .get()
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")
                    val folderPath = PathUtils.getExternalStoragePath() + "/抢购猫"
                    if (FileUtils.createOrExistsDir(folderPath)) {
                        // The file name is the goodId, an underscore, a timestamp to the second,
                        // and then .jpg, so two saves within the same second overwrite each other.
                        val imgPath = folderPath + "/"+goodId+"_" + dateFormat.format(Date()) + ".jpg"
                        val result = ImageUtils.save(bmp, imgPath, Bitmap.CompressFormat.JPEG)
                        if (result) {
                            return@map imgPath
                        }
                    }
                    // RxJava 2 does not allow a null from map, so this return ends in the error
                    // callback rather than in onNext.
                    null
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!TextUtils.isEmpty(it)) {
                        mRootView?.showMessage("保存成功")
                        val file = File(it!!)
                        val intent = Intent()
                        // This asks the media scanner to index the new file, so that it shows up
                        // in the gallery.
                        intent.action = Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                        intent.data = Uri.fromFile(file)
                        mApplication.sendBroadcast(intent)
                    }
                }, {
                    mRootView?.showMessage("保存失败")
                    mRootView?.hideLoading()
                }, {
                    mRootView?.hideLoading()
                })
        )
    }

    fun doShareMinProgram(goodId:String,price: String, goodsName: String, image: String) {
        mRootView?.showLoading()
        addDispose(Observable.just(1)
                .map {
                    // Glide loads the image limited to 500 px. compressByQuality then lowers the
                    // JPEG quality until the bytes fit within 12500, and the bytes are decoded
                    // back into a Bitmap.
                    ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(
                            Glide.with(mApplication)
                                    .asBitmap()
                                    .load(image)
                                    .apply(RequestOptions().override(500))
                                    .submit()
                                    .get(),
                            12500L))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mRootView?.genShareMinProgramSuccess(it,goodId,price,goodsName)
                }, {
                    // On failure the view still receives the success callback, but with a null
                    // bitmap, so it can go on without a thumbnail.
                    mRootView?.genShareMinProgramSuccess(null,goodId,price,goodsName)
                    mRootView?.hideLoading()
                }, {
                    mRootView?.hideLoading()
                })
        )
    }
}
