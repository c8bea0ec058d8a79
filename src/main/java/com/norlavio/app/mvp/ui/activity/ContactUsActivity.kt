/*
 * Shows a contact screen whose customer-service details come from a configuration the presenter
 * fetches. Dagger injects the presenter and binds this view to it through ContactUsModule.
 * initData sets up the status bar, the back and agreement clicks, and then asks the presenter for
 * the configuration. The presenter answers through the contract callbacks: loading toggles a
 * progress dialog, messages become toasts, and getConfigSuccess writes two service fields into the
 * text views.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityContactUsBinding
import com.norlavio.app.di.component.DaggerContactUsComponent
import com.norlavio.app.di.module.ContactUsModule
import com.norlavio.app.entity.ConfigInfoEntity
import com.norlavio.app.mvp.contract.ContactUsContract
import com.norlavio.app.mvp.presenter.ContactUsPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils

class ContactUsActivity : BaseActivity<ContactUsPresenter>(), ContactUsContract.View {

    lateinit var binding: ActivityContactUsBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContactUsComponent
            .builder()
            .appComponent(appComponent)
            .contactUsModule(ContactUsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view is already set from the binding, so no layout id is handed back.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "联系我们"
        // If injection left mPresenter null, no request is made and the service fields keep their
        // layout text.
        mPresenter?.getConfigInfo()
        binding.userAgreementLl.setOnClickListener {
            ARouter.getInstance().build("/app/user_agreement").navigation()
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

    override fun getConfigSuccess(config: ConfigInfoEntity) {
        // A result that arrives once the presenter is gone is dropped without touching the views.
        mPresenter ?: return
        binding.customerServiceTv.text = config.data.service_wechat
        binding.wechatNumberTv.text = "微信服务号: ${config.data.service_number}"
    }

    override fun onDestroy() {
        // The progress dialog is dismissed first so it cannot outlive this activity's window.
        hideLoading()
        super.onDestroy()
    }
}
