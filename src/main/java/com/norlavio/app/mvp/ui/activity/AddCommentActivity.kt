/*
 * Collects a product review made of text, two star ratings and up to nine local pictures, and
 * sends it through the presenter. initData reads the goods id, order number and goods image URL
 * from the intent, then wires the picture list, the rating bars and the commit button. Picked
 * pictures arrive in onActivityResult and go into imgs, the list the adapter shows. On commit,
 * upload sends each picture and records its server file name in localMapToServer before
 * doFinalCommit runs; commitSuccess then broadcasts an event and closes the screen.
 */
package com.norlavio.app.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.norlavio.app.R
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.databinding.ActivityAddCommentBinding
import com.norlavio.app.di.component.DaggerAddCommentComponent
import com.norlavio.app.di.module.AddCommentModule
import com.norlavio.app.mvp.contract.AddCommentContract
import com.norlavio.app.mvp.presenter.AddCommentPresenter
import com.norlavio.app.mvp.ui.adapter.AddCommentPicRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.CommonTextViewUtils
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.StatusBarUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.simple.eventbus.EventBus

class AddCommentActivity : BaseActivity<AddCommentPresenter>(), AddCommentContract.View {
    private lateinit var binding: ActivityAddCommentBinding

    /**
     * Upper bound on imgs, checked by the footer before the picker opens, so a tenth picture can't
     * be added.
     */
    private val MAX_SIZE = 9
    private var goodsId = ""
    private var orderNo = ""
    /**
     * Local file paths of the chosen pictures, shared with the adapter, so each change here must
     * be followed by a matching notify call.
     */
    private var imgs = ArrayList<String>()
    private lateinit var addCommentPicRcvAdapter: AddCommentPicRcvAdapter
    /**
     * Keys are local paths and values are server file names; deleting a picture also drops its
     * entry, so the joined list sent on commit leaves it out.
     */
    private val localMapToServer = HashMap<String, String>()
    /**
     * Holds the upload subscription so onDestroy can cancel it while it is still running.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddCommentComponent
            .builder()
            .appComponent(appComponent)
            .addCommentModule(AddCommentModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        // Missing extras fall back to empty strings rather than null, so later code never has to
        // null-check these fields.
        goodsId = intent?.getStringExtra("goodsId") ?: ""
        orderNo = intent?.getStringExtra("orderNo") ?: ""
        image = intent?.getStringExtra("image") ?: ""
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).apply {
            text = "发表评论"
        }

        binding.commentPicsRcv.run {
            layoutManager = LinearLayoutManager(this@AddCommentActivity, LinearLayoutManager.HORIZONTAL, false)
            addCommentPicRcvAdapter = AddCommentPicRcvAdapter(R.layout.item_of_comment_pic, imgs)
            // Only delete_iv clicks are handled; the entry for the path is dropped from the map
            // before the path leaves imgs, while imgs[position] still points at it.
            addCommentPicRcvAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.delete_iv -> {
                        if (localMapToServer.containsKey(imgs[position])) {
                            localMapToServer.remove(imgs[position])
                        }
                        imgs.removeAt(position)
                        addCommentPicRcvAdapter.notifyItemRemoved(position)
                    }
                }
            }
            // The footer acts as the add button and sits after the last picture because it is a
            // footer view, not an item in imgs.
            val footer = LayoutInflater.from(this@AddCommentActivity).inflate(R.layout.footer_of_comment_pic, null)
            footer.setOnClickListener {
                if (imgs.size >= MAX_SIZE) {
                    showMessage("最多选择9张图片")
                    return@setOnClickListener
                }
                chooseImg()
            }
            addCommentPicRcvAdapter.addFooterView(footer)
            adapter = addCommentPicRcvAdapter
        }
        binding.productSrb.run {
            // Both bars start at the field defaults of 5.0 and write each change back, so
            // doFinalCommit reads the latest values.
            setRating(productStar)
            setOnRatingChangeListener { _, rating, _ ->
                productStar = rating
            }
        }
        binding.serviceSrb.run {
            setRating(serviceStar)
            setOnRatingChangeListener { _, rating, _ ->
                serviceStar = rating
            }
        }
        // With no image extra the goods picture is hidden instead of showing the placeholder.
        if (TextUtils.isEmpty(image)) {
            binding.goodsIv.visibility = View.GONE
        } else {
            binding.goodsIv.visibility = View.VISIBLE
            ArmsUtils.obtainAppComponentFromContext(this)
                .imageLoader()
                .loadImage(
                    applicationContext,
                    ImageConfigImpl.builder()
                        .url(image)
                        .placeholder(R.drawable.image_placeholder)
                        .errorPic(R.drawable.image_placeholder)
                        .roundRadius(true, 6)
                        .imageView(binding.goodsIv).build()
                )
        }
        binding.commitBtn.setOnClickListener {
            // Text is required; pictures are optional, and with none the commit skips the upload
            // and sends an empty image string.
            if(TextUtils.isEmpty(CommonTextViewUtils.getText(binding.commentEt))){
                showMessage("请输入评论内容")
                return@setOnClickListener
            }
            if (imgs.isEmpty()) {
                doFinalCommit("")
            } else {
                upload()
            }
        }
    }

    private fun doFinalCommit(image: String) {
        val evaluateContent = CommonTextViewUtils.getText(binding.commentEt)
        // Ratings are cut to whole numbers, so a 4.5 rating is sent as "4".
        mPresenter?.applyGoodsComment(goodsId, orderNo, productStar.toInt().toString(), serviceStar.toInt().toString(), image, evaluateContent)
    }

    private fun chooseImg() {
        // Storage permission must be granted before the picker opens; a denial only shows a
        // message.
        PermissionUtils.permission(PermissionConstants.STORAGE)
            .rationale { _, shouldRequest ->
                DialogHelper.showRationaleDialog(shouldRequest)
            }
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val intent = Intent(this@AddCommentActivity, ImageGridActivity::class.java)
                    ImagePicker.getInstance().run {
                        // The shared ImagePicker singleton is set to crop to a 900 by 1200 frame
                        // and output 900 by 1200 pixels before the grid opens.
                        isCrop = true
                        setFocusWidth(900)
                        setFocusHeight(1200)
                        setOutPutX(900)
                        setOutPutY(1200)
                    }
                    // Request code 90 is the value onActivityResult checks before it accepts the
                    // result.
                    startActivityForResult(intent, 90)
                }

                override fun onDenied() {
                    showMessage("没有应用权限")
                }
            })
            .request()
    }

    // Uploads every picked image on the io thread, then commits with the joined server file names
    private fun upload() {
        showLoading()
        // Observable.just(1) only triggers the map block, which runs on the io thread; each upload
        // blocks in turn, so the pictures go up one after another.
        mCompositeDisposable.add(Observable.just(1)
            .map {
                imgs.forEach {
                    val file = File(it)
                    val body = file.asRequestBody("multipart/form-data".toMediaType())
                    val part = MultipartBody.Part.createFormData("file", it, body)
                    val uploadEntity =
                        MaoNetWorkManager.getInstance().getMaoApiService().upload(part).blockingFirst()
                    // Every commit uploads all pictures again and overwrites their entries, so a
                    // retry after a failure replaces earlier file names.
                    localMapToServer[it] = uploadEntity.data.info.filename
                }
                ""
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The values are joined with commas, so two uploaded pictures give a string such
                // as "a.jpg,b.jpg".
                val res = localMapToServer.values.joinToString(",")
                doFinalCommit(res)
            }, {
                showMessage("图片上传失败")
                hideLoading()
            }))
    }

    override fun showLoading() {
        CommonProgressDialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        CommonProgressDialogUtils.cancelProgressDialog(this)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }
    /**
     * Default ratings of 5.0 are used when the user never touches the rating bars.
     */
    private var productStar = 5.0f
    private var serviceStar = 5.0f
    /**
     * Goods image URL from the intent, used only for the preview at the top of the screen.
     */
    private var image = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes, such as a cancelled picker, are ignored without any message.
        if(resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if(data != null && requestCode == 90) {
                @Suppress("UNCHECKED_CAST") val imageList = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if(imageList.isNotEmpty()){
                    // Only the first returned item is taken, so each pick adds at most one
                    // picture.
                    val localPath = imageList[0].path
                    // A path that is already listed is skipped, so the same file is never uploaded
                    // twice in one comment.
                    if(!imgs.contains(localPath)) {
                        imgs.add(localPath)
                        addCommentPicRcvAdapter.notifyItemInserted(imgs.size - 1)
                    }
                }
            }else{
                showMessage("选择图片失败")
            }
        }
    }

    override fun commitSuccess() {
        // Other screens can listen for the "comment_success" tag to learn that the review went
        // through.
        EventBus.getDefault().post(Object(),"comment_success")
        finish()
    }

    override fun onDestroy() {
        // The progress dialog is closed and pending uploads are disposed, so no callback reaches
        // this activity after it is destroyed.
        hideLoading()
        mCompositeDisposable.run {
            dispose()
            clear()
        }
        super.onDestroy()
    }
}
