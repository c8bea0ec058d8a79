/*
 * A fragment-scoped presenter that loads a goods list, header ads and recommended goods, runs a
 * timed bargain request, and fetches, saves or shrinks share images for the view. Each network
 * call is built from the Mao API service and passes the token, location, city and "where" values
 * from MaoTokenUtils. Each call runs on the io scheduler and delivers results on the main thread.
 * Each subscription is registered with addDispose. All view callbacks go through the nullable
 * mRootView, so nothing is delivered while it is null.
 */
package com.norlavio.app.mvp.presenter

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.entity.DataResultException
import com.norlavio.app.mvp.contract.HomeChildContract
import com.norlavio.app.utils.MaoTokenUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler

import timber.log.Timber

/**
 * Receives its model and view by constructor injection; the remaining collaborators are
 * field-injected and are only usable after injection has run.
 */
@FragmentScope
class HomeChildPresenter @Inject constructor(model: HomeChildContract.Model, rootView: HomeChildContract.View)
    : BasePresenter<HomeChildContract.Model, HomeChildContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Serves as the Glide context and as the sender of the media-scan broadcast.
     * Glide.with(Application) ties image loads to the application lifecycle, not the fragment's.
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

    /**
     * Calls startLoadPageData before the request. On error, endLoadPageData runs in the error
     * consumer; on success, it runs in the completion action. Either way it runs once per call.
     */
    fun getGoodsList(categoryId: String, page: Int){
        mRootView?.startLoadPageData()
        addDispose(MaoNetWorkManager.getInstance().getMaoApiService()
                .getGoodsList(MaoTokenUtils.getToken(),
                        page.toString(),
                        MaoTokenUtils.getLongitude(),
                        MaoTokenUtils.getLatitude(),
                        MaoTokenUtils.getCityId(),
                        MaoTokenUtils.getWhereType(),
                        MaoTokenUtils.getWhereId(),
                        categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( Consumer {
                    // Passes both the page's lists and the totalPages field from the response to
                    // the view.
                    mRootView?.getGoodsListSuccess(it.data.lists,it.data.totalPages)
                }, Consumer<Throwable> {
                    Timber.e("it=>${it}")
                    mRootView?.endLoadPageData()
                    // Only DataResultException carries a message shown to the user; any other
                    // error is only logged.
                    if (it is DataResultException) {
                        //服务器自定义状态错误
                        mRootView?.showMessage(it.info)

                    }
                }, Action { mRootView?.endLoadPageData() }))

    }


    /**
     * Shows no loading state, and its completion action does nothing, so the view learns of the
     * result only through the success callback or a server message.
     */
    fun getHeadAdv() {
        addDispose(MaoNetWorkManager.getInstance().getMaoApiService()
                .getHeaderAdv(MaoTokenUtils.getToken(), MaoTokenUtils.getCityId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( Consumer {
                    mRootView?.getHeadAdvSuccess(it.data.lists)
                }, Consumer<Throwable> {
                    Timber.e("it=>${it}")
                    if (it is DataResultException) {
                        //服务器自定义状态错误
                        mRootView?.showMessage(it.info)

                    }
                }, Action {  }))
    }

    /**
     * 获取优选商品
     */
    fun getRecommendGoods(categoryId: String) {
        // Takes the same parameters as getGoodsList, minus the page number, and shows no loading
        // state.
        addDispose(MaoNetWorkManager.getInstance().getMaoApiService()
                .getRecommendGoods(MaoTokenUtils.getToken(),
                        MaoTokenUtils.getLongitude(),
                        MaoTokenUtils.getLatitude(),
                        MaoTokenUtils.getCityId(),
                        MaoTokenUtils.getWhereType(),
                        MaoTokenUtils.getWhereId(),
                        categoryId
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( Consumer {
                    mRootView?.getRecommendSuccess(it.data.lists)
                }, Consumer<Throwable> {
                    Timber.e("it=>${it}")
                    if (it is DataResultException) {
                        //服务器自定义状态错误
                        mRootView?.showMessage(it.info)

                    }
                }, Action {  }))
    }

    /**
     * isRecommend picks the recommend variant of every view callback. In that case view must be
     * non-null, because each of those callbacks dereferences it with !!.
     */
    fun bargain(goodId :String,isRecommend:Boolean = false,view: View? = null) {
        if (!isRecommend){
            mRootView?.startBargin(goodId)

        }else{
            mRootView?.startBarginForRecommend(goodId,view!!)
        }
        // Timeline: the start callback fires at once. The response is held 600 ms before the
        // amount is shown, and another 600 ms before success, so a reply at time t shows the
        // amount at t+600 and succeeds at t+1200. Plain delay forwards errors without waiting.
        addDispose(MaoNetWorkManager.getInstance().getMaoApiService()
                .bargain(
                        MaoTokenUtils.getToken(),
                        goodId,
                        MaoTokenUtils.getLongitude(),
                        MaoTokenUtils.getLatitude()
                ).delay(600,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
                    if (!isRecommend){
                        // The label is "优惠" followed by the amount from the response.
                        mRootView?.showAmountBargin(goodId,"优惠"+it.data.amount)
                    }else{
                        mRootView?.showAmountBarginForRecommend(goodId,"优惠"+it.data.amount,view!!)

                    }

                    // map is used here only for its side effect and returns the same response, so
                    // the success consumer still receives the full result.
                    it
                }.delay(600,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe( Consumer {
                    if (isRecommend){
                        mRootView?.barginSuccessForRecommend(it.data,goodId,view!!)

                    }else{
                        mRootView?.barginSuccess(it.data,goodId)

                    }
                }, Consumer<Throwable> {
                    // An error at any stage calls the matching fail callback; there is no
                    // completion action, so success and fail are the only ways the view's bargain
                    // state ends.
                    Timber.e("it=>${it}")
                    if (!isRecommend){
                        mRootView?.failBargin(goodId)

                    }else{
                        mRootView?.failBarginForRecommend(goodId,view!!)
                    }
                    if (it is DataResultException) {
                        //服务器自定义状态错误
                        mRootView?.showMessage(it.info)

                    }
                }))
    }

    /**
     * 获取商品分享海报
     */
    fun getShareImage(goodId: String){
        // hideLoading runs in the error consumer or the completion action. The success callback
        // receives the share_image URL together with goodId.
        mRootView?.showLoading()

        addDispose(MaoNetWorkManager.getInstance().getMaoApiService()
                .getShareImage(MaoTokenUtils.getToken(),goodId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( Consumer {
                    mRootView?.getGoodSharedImgSuccess(it.data.info.share_image,goodId)
                }, Consumer<Throwable> {
                    Timber.e("it=>${it}")
                    mRootView?.hideLoading()

                    if (it is DataResultException) {
                        //服务器自定义状态错误
                        mRootView?.showMessage(it.info)

                    }
                }, Action { mRootView?.hideLoading() }))
    }

    /**
     * 保存海报到本地手机
     */
    fun doSaveSharedImg(imgUrl: String, goodId: String) {
        mRootView?.showLoading()
        // Observable.just(1) only triggers the map, so the blocking Glide submit().get() runs on
        // the io thread. The bitmap is requested at 300 by 534 dp, converted to pixels.
        addDispose(Observable.just(1)
                .map {
                    val bitmap = Glide.with(mApplication).asBitmap()
                            .load(imgUrl)
                            .apply(RequestOptions().override(AutoSizeUtils.dp2px(mApplication, 300f), AutoSizeUtils.dp2px(mApplication, 534f)))
                            .submit()
                            .get()
                    val format = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")

                    val fileDir = PathUtils.getExternalStoragePath() + "/抢购猫"
                    //目录创建或图片保存失败时返回null
                    if (FileUtils.createOrExistsDir(fileDir)) {
                        // The name is the good id, an underscore, the current time in the format
                        // above, and ".jpg". Saves of the same good in different seconds therefore
                        // get different files.
                        var newFileName = "$fileDir/${goodId}"+ "_" +format.format(Date())+".jpg"

                        var isSaveSuccess = ImageUtils.save(bitmap, newFileName, Bitmap.CompressFormat.JPEG)

                        // RxJava 2 does not allow null items, so returning null here turns into an
                        // error. That error reaches the error consumer, which shows "保存失败".
                        if (isSaveSuccess) newFileName else null
                    } else null

                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( Consumer {
                    // On a saved path, the success message is shown and the file is broadcast to
                    // the media scanner so it appears in the gallery.
                    if (!TextUtils.isEmpty(it)){
                        mRootView?.showMessage("保存成功")
                        var file = File(it)
                        var intent = Intent()
                        intent.action = Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                        intent.data = Uri.fromFile(file)
                        mApplication.sendBroadcast(intent)

                    }
                }, Consumer<Throwable> {
                    // Shows the failure message and hides loading itself, because the completion
                    // action does not run after an error.
                    mRootView?.showMessage("保存失败")
                    mRootView?.hideLoading()
                }, Action { mRootView?.hideLoading() }))
    }

    /**
     *  生成分享小程序
     */
    fun doShareMinProgram(goodId: String, price: String, goodsName: String, image: String) {
        mRootView?.showLoading()
        // Loads the image with override(500), compresses it by quality with 12500 bytes passed as
        // the size limit, and decodes the bytes back into a Bitmap. All of this runs on the io
        // thread.
        addDispose(Observable.just(1)
                .map {
                    ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(Glide.with(mApplication).asBitmap()
                            .load(image)
                            .apply(RequestOptions()
                                    .override(500)
                            )
                            .submit()
                            .get(),
                        12500L
                    ))
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( Consumer {
                    mRootView?.genShareMinProgramSuccess(it,goodId,price,goodsName)
                }, Consumer<Throwable> {
                    // On failure the success callback is still called, with a null bitmap, so the
                    // view can continue sharing without an image.
                    mRootView?.genShareMinProgramSuccess(null,goodId,price,goodsName)
                    mRootView?.hideLoading()
                }, Action { mRootView?.hideLoading() }))
    }

}
