/*
 * Loads a group's goods, requests bargains, and saves or prepares share images for one screen,
 * always reporting back to the view on the main thread. Each public method builds an RxJava chain
 * that runs network or blocking image work on the io scheduler. Network calls go through
 * MaoNetWorkManager's API service with the token and location taken from MaoTokenUtils. Image work
 * wraps blocking Glide loads in Observable.just so it runs off the main thread. All five
 * subscriptions are handed to addDispose so the base presenter can dispose them.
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
import com.norlavio.app.mvp.contract.GroupGoodsContract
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

@ActivityScope
class GroupGoodsPresenter @Inject constructor(model: GroupGoodsContract.Model, rootView: GroupGoodsContract.View)
    : BasePresenter<GroupGoodsContract.Model, GroupGoodsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Application context used for the Glide loads and for sending the media-scan broadcast.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getGroupGoodsList(groupId: String) {
        mRootView?.showLoading()
        // Loading is hidden in onComplete or onError, not onNext, so on success the list reaches
        // the view before the indicator goes away.
        val disposable = MaoNetWorkManager.getInstance().maoApiService.getGroupGoodsList(
                MaoTokenUtils.getToken(), groupId, MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude(), MaoTokenUtils.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mRootView?.getGroupGoodsSuccess(it.data)
                }, {
                    mRootView?.hideLoading()
                    Timber.e("it=>$it")
                    // Only DataResultException carries a user-facing message; any other error is
                    // just logged.
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, {
                    //完成请求
                    mRootView?.hideLoading()
                })
        addDispose(disposable)
    }

    fun bargain(goodId: String) {
        // The view is told before the request starts, whatever its outcome; failBargin or
        // barginSuccess later ends that state.
        mRootView?.startBargin(goodId)

        // Two 600 ms delays frame the discount display: the response waits 600 ms, the amount is
        // shown, then another 600 ms passes before barginSuccess, so the amount stays visible at
        // least that long.
        val dis = MaoNetWorkManager.getInstance().maoApiService.bargain(MaoTokenUtils.getToken(), goodId, MaoTokenUtils.getLongitude(),
                MaoTokenUtils.getLatitude())
                .delay(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map is used only for its side effect on the view; it runs on the main
                    // thread because observeOn comes just before it.
                    mRootView?.showAmountBargin(goodId, "优惠${it.data.amount}")
                    return@map it
                }
                .delay(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mRootView?.barginSuccess(it.data, goodId)
                    // Posts goodId under the tag "bargin_success" so other EventBus subscribers
                    // can react to this good's bargain.
                    EventBus.getDefault().post(goodId, "bargin_success")
                }, {
                    Timber.e("it=>$it")
                    mRootView?.failBargin(goodId)
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                })
        addDispose(dis)
    }

    fun getShareImage(goodId: String) {
        mRootView?.showLoading()
        val dis = MaoNetWorkManager.getInstance().maoApiService.getShareImage(MaoTokenUtils.getToken(), goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is not hidden here; onComplete does that.
                    mRootView?.getGoodSharedImgSuccess(it.data.info.share_image, goodId)
                }, {
                    Timber.e("it=>$it")
                    mRootView?.hideLoading()
                    if (it is DataResultException) {
                        mRootView?.showMessage(it.info)
                    }
                }, {
                    mRootView?.hideLoading()
                })
        addDispose(dis)
    }

    fun doSaveSharedImg(imgUrl: String, goodId: String) {
        mRootView?.showLoading()
        val dis = Observable.just(1)
                .map {
                    // submit().get() blocks until the bitmap is ready, which is why the chain
                    // subscribes on io; the target is 300 by 534 dp converted to pixels.
                    val bitmap = Glide.with(mApplication).asBitmap().load(
                            imgUrl)
                            .apply(RequestOptions().override(AutoSizeUtils.dp2px(mApplication, 300f), AutoSizeUtils.dp2px(mApplication, 534f))).submit().get()
                    val sf = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")
                    val folderPath = PathUtils.getExternalStoragePath() + "/抢购猫"
                    var filePath: String? = null
                    val isExist = FileUtils.createOrExistsDir(folderPath)
                    if (isExist) {
                        // Names the file <goodId>_<timestamp>.jpg, with the timestamp to the
                        // second, so repeated saves of one good only collide within the same
                        // second.
                        val path = folderPath + "/$goodId" + "_" + sf.format(Date()) + ".jpg"
                        val isSuccess = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)
                        if (isSuccess) {
                            filePath = path
                        }
                    }
                    // Returns null if the folder or the save fails; RxJava 2 turns a null from map
                    // into an error, so that case reaches the "保存失败" branch.
                    return@map filePath
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == null || TextUtils.isEmpty(it)) return@subscribe
                    mRootView?.showMessage("保存成功")
                    val file = File(it)
                    val intent = Intent()
                    // Asks the media scanner to index the new file so it shows up in the gallery.
                    intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.setData(Uri.fromFile(file))
                    mApplication.sendBroadcast(intent)
                }, {
                    mRootView?.showMessage("保存失败")
                    mRootView?.hideLoading()
                }, {
                    mRootView?.hideLoading()
                })
        addDispose(dis)
    }

    fun doShareMinProgram(goodId: String, price: String, goodsName: String, image: String) {
        mRootView?.showLoading()
        val disposable = Observable.just(1)
                .map {
                    // Fits the image within 500 px, then compresses it to at most 12500 bytes and
                    // decodes the bytes back into a Bitmap.
                    val bitmap = Glide.with(mApplication).asBitmap().load(image)
                            .apply(RequestOptions().override(500)).submit().get()
                    return@map ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap, 12500L))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mRootView?.genShareMinProgramSuccess(it, goodId, price, goodsName)
                }, {
                    // On failure the same success callback gets a null bitmap, so the view always
                    // gets one callback either way.
                    mRootView?.genShareMinProgramSuccess(null, goodId, price, goodsName)
                    mRootView?.hideLoading()
                }, {
                    mRootView?.hideLoading()
                })
        addDispose(disposable)
    }
}
