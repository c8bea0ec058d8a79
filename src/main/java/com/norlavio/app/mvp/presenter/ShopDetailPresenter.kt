/*
 * Presenter for a shop detail screen that loads shop data, runs a bargain request, fetches a share
 * image URL, saves a poster to external storage and prepares small bitmaps for mini-program
 * sharing. Each network call goes through MaoNetWorkManager's service with the token, and usually
 * the location, from MaoTokenUtils. It runs on the io scheduler, is delivered on the main thread
 * and is handed to addDispose. Image work wraps Glide's blocking submit().get() in
 * Observable.just(1).map, so it also runs on io. Most methods call showLoading first and
 * hideLoading on completion or error.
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
import com.norlavio.app.entity.BarginEntity
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.entity.ShareImageEntity
import com.norlavio.app.entity.ShopInfoEntity
import com.norlavio.app.mvp.contract.ShopDetailContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Activity-scoped presenter built by constructor injection with its model and view, while the
 * lateinit fields below are filled by member injection.
 */
@ActivityScope
class ShopDetailPresenter @Inject
constructor(model: ShopDetailContract.Model, rootView: ShopDetailContract.View)
    : BasePresenter<ShopDetailContract.Model, ShopDetailContract.View>(model, rootView) {

    override fun onDestroy() {
        super.onDestroy()
    }

    // The success branch only forwards the data, and hideLoading comes from the completion
    // callback. On error, only a DataResultException shows its info text to the user; any other
    // throwable is just logged.
    fun getShopInfo(shopId: String) {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.getShopInfo(MaoTokenUtils.getToken(), MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude(), shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ShopInfoEntity ->
                    mRootView?.getShopInfoSuccess(response.data)
                },
                        { throwable: Throwable ->
                            mRootView?.hideLoading()
                            Timber.e("it=>$throwable")
                            if (throwable is DataResultException) {
                                mRootView?.showMessage(throwable.info)
                            }
                        },
                        { mRootView?.hideLoading() }))
    }

    // startBargin runs before the request so the view can react at once. The first delay holds the
    // response 600 ms. The map runs on the main thread, so showAmountBargin may touch views. The
    // second delay moves emission onto RxJava's computation scheduler, which is why
    // observeOn(main) is repeated before subscribe. That adds at least 1200 ms between response
    // and barginSuccess.
    fun bargain(goodId: String) {
        mRootView?.startBargin(goodId)
        addDispose(MaoNetWorkManager.getInstance().maoApiService.bargain(MaoTokenUtils.getToken(), goodId, MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude())
                .delay(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // show the discount first, then report success after a short pause
                .map { response: BarginEntity ->
                    mRootView?.showAmountBargin(goodId, "优惠" + response.data.amount)
                    response
                }.delay(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BarginEntity ->
                    mRootView?.barginSuccess(response.data, goodId)
                    // Broadcasts the goodId under the tag "bargin_success" so other EventBus
                    // subscribers can update the same item.
                    EventBus.getDefault().post(goodId, "bargin_success")
                },
                        { throwable: Throwable ->
                            Timber.e("it=>$throwable")
                            // failBargin lets the view undo what startBargin began, whatever the
                            // error type.
                            mRootView?.failBargin(goodId)
                            if (throwable is DataResultException) {
                                mRootView?.showMessage(throwable.info)
                            }
                        }))
    }

    // Passes the share_image URL from the response, along with goodId, to the view, which decides
    // how to use it.
    fun getShareImage(goodId: String) {
        mRootView?.showLoading()
        addDispose(MaoNetWorkManager.getInstance().maoApiService.getShareImage(MaoTokenUtils.getToken(), goodId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ShareImageEntity ->
                    mRootView?.getGoodSharedImgSuccess(response.data.info.share_image, goodId)
                },
                        { throwable: Throwable ->
                            Timber.e("it=>$throwable")
                            mRootView?.hideLoading()
                            if (throwable is DataResultException) {
                                mRootView?.showMessage(throwable.info)
                            }
                        },
                        { mRootView?.hideLoading() }))
    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    // Application context used for Glide loads, dp-to-px conversion and the media-scan broadcast.
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    // Loads the image as a bitmap, writes it as a JPEG into a fixed folder under external storage
    // and emits the file path. On success it shows a message and asks the media scanner to index
    // the file.
    fun doSaveSharedImg(imgUrl: String, goodId: String) {
        mRootView?.showLoading()
        addDispose(Observable.just(1).map {
            var path: String? = null
            // get() blocks until the bitmap is ready, so this must stay on the io scheduler. A
            // failed load throws and ends in the error branch. The override is 300×534 dp in
            // pixels, for example 900×1602 at density 3.
            val saveBitmap = Glide.with(mApplication).asBitmap()
                    .load(imgUrl)
                    .apply(RequestOptions().override(AutoSizeUtils.dp2px(mApplication, 300f),
                            AutoSizeUtils.dp2px(mApplication, 534f)))
                    .submit().get()
            // The file name is goodId, an underscore and a second-resolution timestamp. Goods "42"
            // gives "42_yyyy-MM-dd_HH-mm-ss.jpg" with the current time. Two saves of the same item
            // in one second share a name.
            val sdf = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")
            val dir = PathUtils.getExternalStoragePath() + "/抢购猫"
            val existsDir = FileUtils.createOrExistsDir(dir)
            if (existsDir) {
                val fileName = sdf.format(Date())
                path = "$dir/${goodId}_$fileName.jpg"
                val isSuccess = ImageUtils.save(saveBitmap, path, Bitmap.CompressFormat.JPEG)
                // A failed write clears the path, just as a folder that could not be created
                // leaves it null.
                if (!isSuccess) {
                    path = null
                }
            }
            // In RxJava 2, a map that returns null raises an error. A missing folder or a failed
            // save therefore ends in the error branch, which shows the failure text.
            path
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ imgPath ->
                    if (!TextUtils.isEmpty(imgPath)) {
                        mRootView?.showMessage("保存成功")
                        val file = File(imgPath)
                        val intent = Intent()
                        intent.action = Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                        intent.data = Uri.fromFile(file)
                        mApplication.sendBroadcast(intent)// 这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了
                    }
                },
                        {
                            mRootView?.showMessage("保存失败")
                            mRootView?.hideLoading()
                        },
                        {
                            mRootView?.hideLoading()
                        }))
    }

    // Prepares a thumbnail for a mini-program share of one goods item and hands it to the view
    // with the price and name.
    fun doShareMinProgram(goodId: String, price: String, goodsName: String, image: String) {
        mRootView?.showLoading()
        addDispose(Observable.just(1).map {
            val shareBitmap = Glide.with(mApplication).asBitmap()
                    .load(image)
                    .apply(RequestOptions().override(500))
                    .submit().get()
            // Recompresses by JPEG quality toward the 12500 limit passed to compressByQuality,
            // then decodes the bytes back into a bitmap.
            ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(shareBitmap, 12500L))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ shareBitmap ->
                    mRootView?.genShareMinProgramSuccess(shareBitmap, goodId, price, goodsName)
                },
                        {
                            // Errors still call the success callback, with a null bitmap, so the
                            // view can go on sharing without a thumbnail.
                            mRootView?.genShareMinProgramSuccess(null, goodId, price, goodsName)
                            mRootView?.hideLoading()
                        },
                        { mRootView?.hideLoading() }))
    }

    // Same flow for a shop share. An empty logo falls back to a fixed default cover image URL.
    fun doShareMinProgramForShop(title: String, logo: String, shopId: String) {
        mRootView?.showLoading()
        addDispose(Observable.just(1).map {
            val shareBitmap: Bitmap =
                    if (TextUtils.isEmpty(logo)) {
                        Glide.with(mApplication).asBitmap()
                                .load("https://www.shop.example/Images/cover.png")
                                .apply(RequestOptions().override(500))
                                .submit().get()
                    } else {
                        Glide.with(mApplication).asBitmap()
                                .load(logo)
                                .apply(RequestOptions().override(500))
                                .submit().get()
                    }

            ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(shareBitmap, 12500L))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ shareBitmap ->
                    mRootView?.genShareMinProgramForShopSuccess(shareBitmap, title, shopId)
                },
                        {
                            // As for goods, a failed load or compression reports a null bitmap
                            // instead of stopping the share.
                            mRootView?.genShareMinProgramForShopSuccess(null, title, shopId)
                            mRootView?.hideLoading()
                        },
                        { mRootView?.hideLoading() }))
    }
}
