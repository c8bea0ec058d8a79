/*
 * Binds a phone number to the login token passed in the "token" intent extra. The user enters an
 * 11-character phone and a 4-character code, asks the presenter to send a code, then asks it to
 * bind. Text watchers recompute the enabled state of both buttons on every edit. The presenter
 * reports back through getVerCodeSuccess, which starts the 60-second countdown, and loginSuccess,
 * which stores the login state, posts a "login_success" event and closes the screen. The countdown
 * timer is shared by these callbacks and is cancelled in onDestroy.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityBindPhoneBinding
import com.norlavio.app.di.component.DaggerBindPhoneComponent
import com.norlavio.app.di.module.BindPhoneModule
import com.norlavio.app.mvp.contract.BindPhoneContract
import com.norlavio.app.mvp.presenter.BindPhonePresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.CommonTextViewUtils
import com.norlavio.app.utils.StatusBarUtils

import org.simple.eventbus.EventBus

//登录设置手机号
class BindPhoneActivity : BaseActivity<BindPhonePresenter>(), BindPhoneContract.View {
    private lateinit var binding: ActivityBindPhoneBinding
    /**
     * Created in initData and started only after the presenter confirms a code was sent, so it is
     * null before initData runs.
     */
    private var time: TimeCount? = null
    private var token: String = ""//传入的token

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBindPhoneComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .bindPhoneModule(BindPhoneModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        token = intent?.getStringExtra("token").orEmpty()
        // Without a token there is nothing to bind, so the screen finishes. finish() does not
        // return early, so the rest of initData still runs and wires the views.
        if (TextUtils.isEmpty(token)) {
            showMessage("请重新登录")
            finish()
        }

        binding.titleLl.findViewById<ImageView>(R.id.back_btn)
            .setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).also {
            it.text = "绑定手机号"
        }

        // The total is 60 * 1000 ms with 1000 ms ticks. Each tick shows the whole seconds left, so
        // 59500 ms remaining displays 59秒.
        time = TimeCount((60 * 1000 // 计时一分钟
                ).toLong(), 1000)
        // Both buttons start disabled because both fields start empty, and the watchers below
        // enable them once the lengths match.
        binding.sendCodeBtn.isEnabled = false
        binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
        binding.loginBtn.isEnabled = false

        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Phone edits affect both buttons, while code edits below affect only the login
                // button.
                checkLoginBtn()
                checkGetVerCodeBtn()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkLoginBtn()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.sendCodeBtn.setOnClickListener {
            mPresenter?.getVerCode(
                CommonTextViewUtils.getText(binding.phoneEt)
            )
        }
        binding.loginBtn.setOnClickListener {
            mPresenter?.bindPhone(
                token,
                CommonTextViewUtils.getText(binding.phoneEt),
                CommonTextViewUtils.getText(binding.codeEt)
            )
        }
        binding.agreementBtn.setOnClickListener {
            ARouter.getInstance()
                .build("/app/user_agreement")
                .navigation()
        }
        binding.privacyBtn.setOnClickListener {
            ARouter.getInstance()
                .build("/app/user_agreement")
                .withInt("type", 1)
                .navigation()
        }
    }

    /**
     * The button is enabled only when the phone has exactly 11 characters. For example, 10 or 12
     * digits keep it disabled and grey (#C9C9CF), and 11 digits turn it orange (#FF8000).
     */
    private fun checkGetVerCodeBtn() {
        if (!TextUtils.isEmpty(CommonTextViewUtils.getText(binding.phoneEt))
            && CommonTextViewUtils.getText(binding.phoneEt).length == 11
        ) {
            binding.sendCodeBtn.isEnabled = true
            binding.sendCodeBtn.setTextColor(Color.parseColor("#FF8000"))
        } else {
            binding.sendCodeBtn.isEnabled = false
            binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
        }
    }

    /**
     * Login needs both lengths exact: an 11-character phone with the code "123" stays disabled,
     * and the code "1234" enables it.
     */
    private fun checkLoginBtn() {
        binding.loginBtn.isEnabled = !TextUtils.isEmpty(CommonTextViewUtils.getText(binding.phoneEt))
                && CommonTextViewUtils.getText(binding.phoneEt).length == 11
                && !TextUtils.isEmpty(CommonTextViewUtils.getText(binding.codeEt))
                && CommonTextViewUtils.getText(binding.codeEt).length == 4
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
     * Runs the countdown on the send-code button. Each tick greys the button out and shows the
     * seconds left. On finish it restores the label and re-runs the phone-length check instead of
     * enabling the button unconditionally.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            binding.sendCodeBtn.isEnabled = false
            binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
            binding.sendCodeBtn.text = (millisUntilFinished / 1000).toString() + "秒"
        }

        override fun onFinish() {
            binding.sendCodeBtn.text = "获取验证码"
            checkGetVerCodeBtn()
        }
    }

    /**
     * Stores the token taken from the intent under "token_key", together with is_login = true. It
     * then broadcasts "login_success" on EventBus so other screens can react, and closes this one.
     */
    override fun loginSuccess() {
        SPUtils.getInstance().put("is_login", true)
        SPUtils.getInstance().put("token_key", token)
        //发送登录成功事件 其他界面可接收知晓
        EventBus.getDefault().post(Any(), "login_success")
        //关闭当前界面
        finish()
    }

    /**
     * The countdown starts only after the presenter reports that the code was sent, not when the
     * button is tapped.
     */
    override fun getVerCodeSuccess() {
        time?.start()
    }

    /**
     * Dismisses any open progress dialog and stops the timer, so its callbacks do not touch the
     * views after the activity is destroyed.
     */
    override fun onDestroy() {
        hideLoading()
        if (time != null) time?.cancel()
        super.onDestroy()
    }
}
