/*
 * Runs the phone-and-code login screen, which also offers a WeChat login. Text watchers on the
 * phone and code fields switch the send-code and login buttons on or off. Button clicks go to
 * LoginPresenter, which reports back through the LoginContract.View callbacks such as
 * loginSuccess, needBindPhone and getVerCodeSuccess. WeChat login runs in two steps: doWxLogin
 * sends an auth request, and the result comes back as an EventBus event whose code is passed on to
 * the presenter.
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
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.config.MaoAppConfig
import com.norlavio.app.databinding.ActivityLoginBinding
import com.norlavio.app.di.component.DaggerLoginComponent
import com.norlavio.app.di.module.LoginModule
import com.norlavio.app.entity.WxLoginSuccessEvent
import com.norlavio.app.mvp.contract.LoginContract
import com.norlavio.app.mvp.presenter.LoginPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.CommonTextViewUtils
import com.norlavio.app.utils.StatusBarUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import timber.log.Timber

class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {
  /**
   * Assigned in initView, which the base class runs before initData, so every later use finds it
   * set.
   */
  lateinit var binding: ActivityLoginBinding

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerLoginComponent.builder()
      .appComponent(appComponent)
      .loginModule(LoginModule(this))
      .build()
      .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    binding = ActivityLoginBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The content view is already set from the binding just above, so no layout id is returned
    // here.
    return 0
  }

  override fun initData(savedInstanceState: Bundle?) {
    StatusBarUtils.setStatusBarColor(
      this,
      Color.WHITE,
      0
    )
    StatusBarUtils.setStatusBarLightMode(this, true)
    binding.titleLl.findViewById<ImageView>(R.id.back_btn)
      .setOnClickListener {
        finish()
      }
    binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "登录"
    // Counts down 60 seconds in one-second ticks. A tick with 42500 ms left shows "42秒".
    time = TimeCount(60000, 1000)
    // Both buttons stay disabled until the text watchers below find valid input.
    binding.sendCodeBtn.isEnabled = false
    binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
    binding.loginBtn.isEnabled = false

    // Both buttons depend on the phone number, so every edit to it re-checks both.
    binding.phoneEt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
      ) {
        checkLoginBtn()
        checkGetVerCodeBtn()
      }

      override fun afterTextChanged(editable: Editable) {}
    })
    // The code field only affects the login button.
    binding.codeEt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
      ) {
        checkLoginBtn()
      }

      override fun afterTextChanged(editable: Editable) {}
    })
    binding.sendCodeBtn.setOnClickListener {
      if (mPresenter != null) {
        val phoneText = CommonTextViewUtils.getText(binding.phoneEt)
        mPresenter!!.getVerCode(phoneText)
      }
    }
    binding.loginBtn.setOnClickListener {
      if (mPresenter != null) {
        val phoneText = CommonTextViewUtils.getText(binding.phoneEt)
        val codeText = CommonTextViewUtils.getText(binding.codeEt)
        mPresenter!!.login(phoneText, codeText)
      }
    }
    binding.wxLogin.setOnClickListener {
      doWxLogin()
    }
    binding.agreementBtn.setOnClickListener {
      ARouter.getInstance().build("/app/user_agreement").navigation()
    }
    binding.privacyBtn.setOnClickListener {
      // Goes to the same route as the agreement link; the extra "type" value of 1 is the only
      // difference.
      ARouter.getInstance().build("/app/user_agreement")
        .withInt("type", 1)
        .navigation()
    }
  }

  /**
   * Shows the loading dialog before sending the request. The dialog is hidden on the not-installed
   * early return, or later by the wx_login_success or wx_login_fail subscriber.
   */
  private fun doWxLogin() {
    showLoading()
    val wxAPI = WXAPIFactory.createWXAPI(this, MaoAppConfig.WX_APP_ID, false)
    wxAPI.registerApp(MaoAppConfig.WX_APP_ID)

    if (!wxAPI.isWXAppInstalled) {
      hideLoading()
      showMessage("您还未安装微信客户端")
      return
    }

    val req = SendAuth.Req()
    //授权读取用户信息
    req.scope = "snsapi_userinfo,snsapi_base"
    req.state = "qiang_gou_mao"
    wxAPI.sendReq(req)
  }

  /**
   * The send-code button is enabled only when the phone text is exactly 11 characters. With 10
   * characters it stays disabled and grey (#C9C9CF); with 11 it turns orange (#FF8000).
   */
  private fun checkGetVerCodeBtn() {
    if (TextUtils.isEmpty(CommonTextViewUtils.getText(binding.phoneEt)) || CommonTextViewUtils.getText(
        binding.phoneEt
      ).length != 11
    ) {
      binding.sendCodeBtn.isEnabled = false
      binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
    } else {
      binding.sendCodeBtn.isEnabled = true
      binding.sendCodeBtn.setTextColor(Color.parseColor("#FF8000"))
    }
  }

  /**
   * Login needs a phone of exactly 11 characters and a code of exactly 4. Any other length,
   * including empty, disables the button.
   */
  private fun checkLoginBtn() {
    binding.loginBtn.isEnabled =
      (!TextUtils.isEmpty(CommonTextViewUtils.getText(binding.phoneEt)) &&
        CommonTextViewUtils.getText(binding.phoneEt).length == 11
          && !TextUtils.isEmpty(CommonTextViewUtils.getText(binding.codeEt)) &&
        CommonTextViewUtils.getText(binding.codeEt).length == 4)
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

  override fun loginSuccess() {
    // Broadcasts a "login_success" tag with a plain object as payload, then closes this screen.
    EventBus.getDefault().post(Any(), "login_success")
    finish()
  }

  override fun needBindPhone(token: String) {
    if (mPresenter != null) {
      ARouter.getInstance().build("/app/bind_phone")
        .withString("token", token)
        .navigation(this, object : NavCallback() {
          override fun onArrival(postcard: Postcard) {
            finish()
          }
        })

    }
  }

  override fun getVerCodeSuccess() {
    // The countdown starts only after the presenter confirms that the code was sent.
    time?.start()
  }

  private var time: TimeCount? = null

  inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {// 计时完毕时触发
      binding.sendCodeBtn.text = "获取验证码"
      // Re-runs the phone check so the button becomes enabled again only if the number is still
      // valid.
      checkGetVerCodeBtn()
    }

    override fun onTick(millisUntilFinished: Long) {// 计时过程显示
      // Disables the button again on every tick, which undoes any re-enabling by the phone watcher
      // during the countdown.
      binding.sendCodeBtn.isEnabled = false
      binding.sendCodeBtn.setTextColor(Color.parseColor("#C9C9CF"))
      binding.sendCodeBtn.text = (millisUntilFinished / 1000).toString() + "秒"
    }
  }


  override fun onDestroy() {
    hideLoading()
    // Cancels the timer so its callbacks don't touch the views after the activity is destroyed.
    time?.cancel()
    super.onDestroy()
  }

  @Subscriber(tag = "wx_login_success")
  fun onWxLoginSuccess(entity: WxLoginSuccessEvent) {
    hideLoading()
    showMessage("微信登录成功")
    Timber.d("微信login成功")

    if (mPresenter !== null) {
      // Passes the authorization code from WeChat to the presenter, which completes the login.
      mPresenter!!.wxLogin(entity.code)
    }
  }

  @Subscriber(tag = "wx_login_fail")
  fun onWxLoginFail(entity: Any) {
    hideLoading()
    showMessage("微信登录失败")
  }
}
