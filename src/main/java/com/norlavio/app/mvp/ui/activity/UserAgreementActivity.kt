/*
 * Shows a titled page of HTML text that the presenter fetches. The int extra "type" picks the page
 * title and is passed unchanged to the presenter's getConfigInfo. The result comes back through
 * getConfigInfoSuccess, which wraps the text in a minimal HTML document and loads it into the
 * WebView. The loading callbacks show and dismiss a shared progress dialog.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityUserAgreementBinding
import com.norlavio.app.di.component.DaggerUserAgreementComponent
import com.norlavio.app.di.module.UserAgreementModule
import com.norlavio.app.mvp.contract.UserAgreementContract
import com.norlavio.app.mvp.presenter.UserAgreementPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils

class UserAgreementActivity : BaseActivity<UserAgreementPresenter>(), UserAgreementContract.View {

    lateinit var binding: ActivityUserAgreementBinding

    /**
     * Type 0 selects the first title. Any other value selects the second, and the same number is
     * forwarded to the presenter.
     */
    private var type = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserAgreementComponent.builder()
                .appComponent(appComponent)
                .userAgreementModule(UserAgreementModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returns 0 because the content view has already been set from the binding above rather
        // than from a layout id.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        // Falls back to 0 when the intent is null or has no "type" extra, so a plain launch shows
        // the first title.
        type = intent?.getIntExtra("type", 0) ?: 0

        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        if (type == 0) {
            binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "用户须知"
        } else {
            binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "隐私政策"
        }

        // The call is skipped if mPresenter was not injected.
        mPresenter?.getConfigInfo(type)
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

    override fun getConfigInfoSuccess(text: String) {
        // Wraps the fetched fragment in html and body tags so the WebView renders it as a whole
        // document. The text is inserted as-is.
        val html = """
            <html>
                <head></head>
                <body>
                    $text
                </body>
            </html>
        """

        // Loading with an explicit "utf-8" encoding keeps non-ASCII text intact. The null last
        // argument leaves no history URL.
        binding.wv.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null)
    }

    override fun onDestroy() {
        // Dismisses any loading dialog still showing, so it does not outlive the page that opened
        // it.
        CommonProgressDialogUtils.cancelProgressDialog(this)
        super.onDestroy()
    }

}
