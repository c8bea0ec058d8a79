/*
 * Runs a profile editing screen. It loads the current member through the presenter and fills in
 * the avatar, nickname and phone fields. The user can pick a cropped avatar once storage
 * permission is granted, request a verification code, and submit all four values to updateMember.
 * The field headimgurl holds either the server's avatar URL or a local file path, and submission
 * is blocked while it is empty. The 60-second countdown starts only after the presenter reports
 * that the code was sent, and checkGetVerCodeBtn is the only place that turns the send button back
 * on.
 */
package com.norlavio.app.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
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
import com.norlavio.app.databinding.ActivityProfileBinding
import com.norlavio.app.di.component.DaggerProfileComponent
import com.norlavio.app.di.module.ProfileModule
import com.norlavio.app.entity.MemberEntity
import com.norlavio.app.mvp.contract.ProfileContract
import com.norlavio.app.mvp.presenter.ProfilePresenter
import com.norlavio.app.utils.CommonTextViewUtils
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.StatusBarUtils
import java.io.File
import java.util.ArrayList
import timber.log.Timber

class ProfileActivity : BaseActivity<ProfilePresenter>(), ProfileContract.View {

    lateinit var binding: ActivityProfileBinding

    /**
     * Each tick disables and greys the send button and shows the remaining whole seconds. For
     * example, 59500 ms becomes 59 through integer division. When the countdown finishes, it
     * restores the label and lets checkGetVerCodeBtn decide whether the button is enabled again.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            binding.sendCodeBtn.text = "获取验证码"
            checkGetVerCodeBtn()
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.sendCodeBtn.isEnabled = false
            binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
            binding.sendCodeBtn.text = "${millisUntilFinished / 1000}秒"
        }
    }

    /**
     * This stays null until initData creates it. That single instance is reused for every code
     * request.
     */
    private var time: TimeCount? = null

    /**
     * This is filled from the server in getMemberSuccess, or with a local absolute path after an
     * image is picked.
     */
    private var headimgurl: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProfileComponent
            .builder()
            .appComponent(appComponent)
            .profileModule(ProfileModule(this))
            .build()
            .inject(this)
    }

    /**
     * Every other method reads binding, so this inflation must happen before any of them run.
     * Otherwise the lateinit access throws.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "个人资料"


        mPresenter?.getCurrentUserInfo()
        // The total is 60 * 1000 = 60000 ms with one tick per 1000 ms, so the label counts down
        // from about 59 seconds.
        time = TimeCount((60 * 1000).toLong(), 1000)
        // The send button starts disabled until the phone text reaches 11 characters.
        binding.sendCodeBtn.isEnabled = false
        binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                // This runs on every edit, even during a countdown. If the number is then 11
                // characters, the button is re-enabled until the next tick disables it again.
                checkGetVerCodeBtn()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        binding.sendCodeBtn.setOnClickListener {
            // The raw phone text is sent as it is. The countdown is not started here, only in
            // getVerCodeSuccess.
            mPresenter?.getVerCode(CommonTextViewUtils.getText(binding.phoneEt))
        }
        binding.commitBtn.setOnClickListener {
            doCommint()
        }
        binding.avatarLl.setOnClickListener {
            checkPermission()
        }
    }

    private fun checkPermission() {

        // Granting storage permission opens the picker. Denying it only shows a toast.
        PermissionUtils.permission(PermissionConstants.STORAGE)
            .rationale(PermissionUtils.OnRationaleListener { _, shouldRequest ->
                DialogHelper.showRationaleDialog(shouldRequest)
            })
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    selectImage()
                }

                override fun onDenied() {
                    showMessage("没有应用权限")
                }
            })
            .request()
    }

    /**
     * This configures the shared ImagePicker instance for a 1000x1000 crop. Request code 90 must
     * match the check in onActivityResult.
     */
    private fun selectImage() {
        val intent = Intent(this, ImageGridActivity::class.java)
        val imagePicker = ImagePicker.getInstance()
        imagePicker.isCrop = true
        imagePicker.focusWidth = 1000
        imagePicker.focusHeight = 1000
        imagePicker.outPutX = 1000
        imagePicker.outPutY = 1000
        startActivityForResult(intent, 90)
    }

    /**
     * The checks run in order: avatar, nickname, phone, then code. The first empty one shows its
     * message and stops. The phone's length is not checked here.
     */
    private fun doCommint() {

        if (TextUtils.isEmpty(headimgurl)) {
            showMessage("请设置头像")
            return
        }
        if (TextUtils.isEmpty(CommonTextViewUtils.getText(binding.nickNameEt))) {
            showMessage("请设置昵称")
            return
        }
        if (TextUtils.isEmpty(CommonTextViewUtils.getText(binding.phoneEt))) {
            showMessage("请设置手机号")
            return
        }
        if (TextUtils.isEmpty(CommonTextViewUtils.getText(binding.codeEt))) {
            showMessage("请填写验证码")
            return
        }
        mPresenter?.updateMember(
            headimgurl,
            CommonTextViewUtils.getText(binding.nickNameEt),
            CommonTextViewUtils.getText(binding.phoneEt),
            CommonTextViewUtils.getText(binding.codeEt)
        )
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }


    // The send-code button is only enabled for an 11-digit phone number
    private fun checkGetVerCodeBtn() {
        // A 10-character number leaves the button disabled and grey. An 11-character number
        // enables it and turns it orange. Only the length is compared, not the characters.
        if (!TextUtils.isEmpty(CommonTextViewUtils.getText(binding.phoneEt))) {
            if (CommonTextViewUtils.getText(binding.phoneEt).length == 11) {
                binding.sendCodeBtn.isEnabled = true
                binding.sendCodeBtn.setTextColor(Color.parseColor("#FF8000"))
                return
            }
        }

        binding.sendCodeBtn.isEnabled = false
        binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
    }

    /**
     * This is called by the presenter once the code request succeeds, so a failed request never
     * starts the countdown.
     */
    override fun getVerCodeSuccess() {
        time?.start()
    }

    override fun getMemberSuccess(member: MemberEntity) {
        // Storing the server avatar here lets the form be submitted without picking a new image.
        headimgurl = member.data.info.headimgurl
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
            .loadImage(
                this.applicationContext, ImageConfigImpl.builder()
                    .url(member.data.info.headimgurl)
                    .placeholder(R.drawable.image_placeholder)
                    .errorPic(R.drawable.image_placeholder)
                    .isCircle(true)
                    .imageView(binding.avatarIv)
                    .build()
            )
        binding.nickNameEt.setText(member.data.info.nickname)
        // Moving the selection to the text's length places the cursor after the loaded nickname.
        // The same is done for the phone number below.
        binding.nickNameEt.setSelection(member.data.info.nickname.length)
        binding.phoneEt.setText(member.data.info.tel)
        binding.phoneEt.setSelection(member.data.info.tel.length)
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to this activity's views after it is
        // destroyed.
        time?.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other result code are ignored without a message. A missing intent or a
        // request code other than 90 shows "data error".
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 90) {
                val images =
                    data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                // Only the first selected image is used. Its local path replaces headimgurl and is
                // passed unchanged to updateMember on submit.
                if (images.isNotEmpty()) {
                    val pic = File(images[0].path).absolutePath
                    Timber.d("pic=>$pic")
                    headimgurl = pic

                    ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                        .loadImage(
                            this.applicationContext, ImageConfigImpl.builder()
                                .url(pic)
                                .placeholder(R.drawable.image_placeholder)
                                .errorPic(R.drawable.image_placeholder)
                                .isCircle(true)
                                .imageView(binding.avatarIv)
                                .build()
                        )
                }
            } else {
                showMessage("data error")
            }
        }
    }

    /**
     * The activity closes only when the presenter has been injected.
     */
    override fun finishMyself() {
        if (mPresenter != null) {
            finish()
        }
    }

}
