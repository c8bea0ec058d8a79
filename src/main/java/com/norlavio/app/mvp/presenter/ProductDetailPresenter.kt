/*
 * Presenter for a product detail screen. Each public method starts one RxJava chain that does its
 * work on the IO scheduler, reports to the view on the main thread, and registers its Disposable
 * through addDispose. Network calls use the shared API service with the token, and sometimes
 * longitude and latitude, read from MaoTokenUtils. Two methods skip the network API and block on
 * Glide loads instead: one saves a share image to external storage and triggers a media scan, the
 * other compresses a bitmap for a mini-program share. Loading is shown at the start and hidden on
 * error or completion.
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
import com.norlavio.app.mvp.contract.ProductDetailContract
import com.norlavio.app.utils.MaoTokenUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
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
 *  商品详情页
 */
@ActivityScope
class ProductDetailPresenter @Inject
constructor(
    model: ProductDetailContract.Model,
    rootView: ProductDetailContract.View
) :
    BasePresenter<ProductDetailContract.Model, ProductDetailContract.View>(model, rootView) {
    // Filled by Dagger field injection after the constructor runs, so these lateinit fields must
    // not be read from the constructor.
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

    // The success consumer does not hide loading; the Action does that on completion, and the
    // error consumer does it on failure, so the indicator stays up until the stream ends.
    fun getGoodsInfo(goodsId: String) {
        mRootView?.showLoading()
        MaoNetWorkManager.getInstance().maoApiService.getGoodsInfo(
            MaoTokenUtils.getToken(),
            MaoTokenUtils.getLongitude(),
            MaoTokenUtils.getLatitude(),
            goodsId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                mRootView?.getGoodsInfo(it.data)

            }, Consumer {
                mRootView?.hideLoading()
                Timber.e("it=>$it")
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, Action {
                mRootView?.hideLoading()
            }).apply {
                addDispose(this)
            }
    }

    // Any emitted response counts as a pass, because its content is never inspected; only an error
    // path, such as a DataResultException, blocks purchase.
    fun checkBuyStatus(goodsId: String) {
        mRootView?.showLoading()
        MaoNetWorkManager.getInstance().maoApiService.checkBuyStatus(
            MaoTokenUtils.getToken(),
            goodsId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                mRootView?.checkBuyStatusPass()

            }, Consumer {
                mRootView?.hideLoading()
                Timber.e("it=>$it")
                if (it is DataResultException) {
                    mRootView?.showMessage(it.info)
                }
            }, Action {
                mRootView?.hideLoading()
            }).apply {
                addDispose(this)
            }
    }

    // No loading indicator is used; startBargin lets the view animate instead. With its default
    // scheduler, delay emits off the main thread, so observeOn main must follow each delay. Errors
    // are not held back by delay and reach failBargin at once.
    fun bargain(goodId: String) {
        mRootView?.startBargin(goodId)
        MaoNetWorkManager.getInstance().maoApiService.bargain(
            MaoTokenUtils.getToken(),
            goodId,
            MaoTokenUtils.getLongitude(),
            MaoTokenUtils.getLatitude()
        )
            .delay(600, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map (object : Function<BarginEntity, BarginEntity>{
                // The side effect sits inside map so the amount text appears roughly 600 ms after
                // the response, and a second 600 ms passes before barginSuccess. For example, an
                // amount of 5 shows as "优惠5".
                override fun apply(it: BarginEntity): BarginEntity {
                    mRootView?.showAmountBargin(
                        goodId,
                        "优惠${it.data.amount}"
                    )
                    return it
                }
            })
            .delay(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                mRootView?.barginSuccess(it.data,goodId)
                // Posts goodId under the "bargin_success" tag so other EventBus subscribers for
                // that tag can update their bargain state.
                EventBus.getDefault().post(goodId,"bargin_success")
            }, Consumer {
                Timber.e("it=>$it")
                mRootView?.failBargin(goodId)
                if (it is DataResultException){
                    mRootView?.showMessage(it.info)
                }
            }).apply {
                addDispose(this)
            }
    }

    // On success only the share_image URL from the response is handed on, together with goodId so
    // the view knows which product it belongs to.
    fun getShareImage(goodId: String) {
        mRootView?.showLoading()
        MaoNetWorkManager.getInstance().maoApiService.getShareImage(
            MaoTokenUtils.getToken(),
            goodId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                mRootView?.getGoodSharedImgSuccess(it.data.info.share_image,goodId)
            }, Consumer {
                Timber.e("it=>$it")
                mRootView?.hideLoading()
                if (it is DataResultException){
                    mRootView?.showMessage(it.info)
                }
            }, Action {
                mRootView?.hideLoading()
            }).apply {
                addDispose(this)
            }

    }

    // Observable.just(1) only serves as a trigger so the blocking Glide submit().get() runs on the
    // IO scheduler rather than the main thread. The image is decoded at 300x534 dp, converted to
    // pixels for the device.
    fun doSaveSharedImg(imgUrl: String, goodId: String) {
        mRootView?.showLoading()
        addDispose(
            Observable.just(1)
                .map(object : Function<Int, String> {
                    override fun apply(it: Int): String? {
                        //先保存
                        val bitmap = Glide.with(mApplication).asBitmap()
                            .load(imgUrl)
                            .apply(RequestOptions().override(
                                AutoSizeUtils.dp2px(mApplication,300f),
                                AutoSizeUtils.dp2px(mApplication,534f)))
                            .submit().get()
                        // The second-resolution timestamp keeps repeated saves of the same goodId
                        // from colliding, unless two saves happen within the same second.
                        val format = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")
                        val path = PathUtils.getExternalStoragePath() + "/抢购猫"
                        val result = FileUtils.createOrExistsDir(path)
                        // imgPath stays null if the directory cannot be created or the JPEG write
                        // fails. RxJava 2 rejects a null from map, so either case ends in the
                        // error consumer.
                        var imgPath: String? = null
                        if (result) {
                            imgPath = path + "/" + goodId + "_" + format.format(Date()) + ".jpg"
                            val bitmapStorageResult = ImageUtils.save(
                                bitmap, imgPath,
                                Bitmap.CompressFormat.JPEG
                            )
                            if (!bitmapStorageResult) {
                                imgPath = null
                            }
                        }
                        return imgPath
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The isEmpty guard only lets a real path through to the message and the scan
                    // broadcast.
                    if (!TextUtils.isEmpty(it)) {
                        mRootView?.showMessage("保存成功")
                        //通知更新相册
                        val file = File(it)
                        val intent = Intent()
                        intent.action = Intent.ACTION_MEDIA_SCANNER_SCAN_FILE;
                        intent.data = Uri.fromFile(file);
                        // The media scanner broadcast indexes the new file so it shows up in the
                        // gallery.
                        mApplication.sendBroadcast(intent);
                    }
                }, Consumer {
                    // This path also covers Glide load failures and interruption of the blocking
                    // get, not only storage errors.
                    mRootView?.showMessage("保存失败")
                    mRootView?.hideLoading()
                }, Action {
                    mRootView?.hideLoading()
                })
        )
    }

    /**
     * 加载小程序图片
     */
    fun doShareMinProgram(goodId: String, price: String, goodsName: String,image:String) {
        // The remote image is loaded at 500 px and then compressed so it fits a small share
        // payload.
        mRootView?.showLoading()
        addDispose(
            Observable.just(1)
                .map(object : Function<Int, Bitmap> {
                    override fun apply(it: Int): Bitmap? {
                        val minBitmap= Glide.with(mApplication).asBitmap()
                            .load(image)
                            .apply(RequestOptions().override(500))
                            .submit().get()
                        // compressByQuality lowers JPEG quality until the bytes are at most 12500,
                        // or until the lowest quality is reached. The bytes are then decoded back
                        // into a Bitmap for the view.
                        return ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(minBitmap,12500L))
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mRootView?.genShareMinProgramSuccess(it,goodId,price,goodsName)
                }, Consumer {
                    // On any failure the view still receives genShareMinProgramSuccess, but with a
                    // null bitmap, so the view must handle sharing without an image.
                    mRootView?.genShareMinProgramSuccess(null,goodId,price,goodsName)
                    mRootView?.hideLoading()
                }, Action {
                    mRootView?.hideLoading()
                })
        )
    }

}
