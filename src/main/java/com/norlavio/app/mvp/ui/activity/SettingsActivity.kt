/*
 * Shows the settings screen: the layout comes from view binding, the presenter is injected by
 * Dagger, and rows open ARouter routes. The login state is read from the stored "is_login" flag.
 * When that flag is set, the presenter is asked for user info and answers through
 * getMemberSuccess, which fills in the avatar and nickname. Logout also goes through the
 * presenter, and a "logout_success" EventBus event re-reads the flag to refresh the binding. The
 * progress dialog is shown and hidden through showLoading and hideLoading, and onDestroy closes
 * it.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivitySettingsBinding
import com.norlavio.app.di.component.DaggerSettingsComponent
import com.norlavio.app.di.module.SettingsModule
import com.norlavio.app.entity.MemberEntity
import com.norlavio.app.mvp.contract.SettingsContract
import com.norlavio.app.mvp.presenter.SettingsPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils
import org.simple.eventbus.Subscriber
import timber.log.Timber

class SettingsActivity : BaseActivity<SettingsPresenter>(), SettingsContract.View {

    /**
     * Builds the Dagger component with SettingsModule bound to this view, then injects this
     * activity, which supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .settingsModule(SettingsModule(this))
                .build()
                .inject(this)
    }

    private lateinit var binding: ActivitySettingsBinding

    /**
     * Returns 0 instead of a layout id because the content view is already set here from the
     * binding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "设置"
        binding.contactUsLl.setOnClickListener {
            ARouter.getInstance()
                    .build("/app/contact_us")
                    .navigation()
        }
        binding.agreementLl.setOnClickListener {
            ARouter.getInstance()
                    .build("/app/user_agreement")
                    .navigation()
        }
        // The privacy row opens the same route as the agreement row but adds type=1. The agreement
        // row passes no type.
        binding.privacyLl.setOnClickListener {
            ARouter.getInstance()
                    .build("/app/user_agreement")
                    .withInt("type", 1)
                    .navigation()
        }
        binding.versionTv.text = "V${AppUtils.getAppVersionName()}"
        binding.logoutBtn.setOnClickListener {
            mPresenter?.logout()
        }
        // If the key is missing, the default is false, so the screen starts logged out. Member
        // info is only requested when the flag is true.
        val isLogin = SPUtils.getInstance().getBoolean("is_login", false)
        binding.isLogin = isLogin
        if (isLogin) {
            mPresenter?.getCurrentUserInfo()
        }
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
     * EventBus calls this for events posted with this tag. The payload is ignored, and the stored
     * flag is read again, so the binding shows whatever value is now saved.
     */
    @Subscriber(tag = "logout_success")
    fun onLogoutSuccess(any: Any) {
        Timber.e("退出成功")
        val isLogin = SPUtils.getInstance().getBoolean("is_login", false)
        binding.isLogin = isLogin
    }

    override fun getMemberSuccess(member: MemberEntity) {
        // If there is no presenter, the method returns without touching the views.
        mPresenter ?: return
        // Loads headimgurl as a circle into the avatar view. The same placeholder shows while
        // loading and on error.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(applicationContext, ImageConfigImpl.builder().url(member.data.info.headimgurl).placeholder(R.drawable.image_placeholder).errorPic(R.drawable.image_placeholder).isCircle(true).imageView(binding.avatarIv).build())
        binding.nickNameTv.text = member.data.info.nickname
    }

    /**
     * Closes the progress dialog before the activity is torn down, so it does not stay open past
     * this screen.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
