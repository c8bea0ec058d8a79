/*
 * Share detail screen: Dagger injects its presenter, initView inflates the layout through view
 * binding and sets it as content, and initData makes the status bar white in light mode and wires
 * the shared title bar. initData reads binding, so it must run after initView has set it.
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
import com.norlavio.app.databinding.ActivityShareDetailBinding
import com.norlavio.app.di.component.DaggerShareDetailComponent
import com.norlavio.app.di.module.ShareDetailModule
import com.norlavio.app.mvp.contract.ShareDetailContract
import com.norlavio.app.mvp.presenter.ShareDetailPresenter
import com.norlavio.app.utils.StatusBarUtils

/**
 * @description 分享详情. It sets only the status bar, the title and the back button.
 */
class ShareDetailActivity : BaseActivity<ShareDetailPresenter>(), ShareDetailContract.View {

    private lateinit var binding: ActivityShareDetailBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerShareDetailComponent
            .builder()
            .appComponent(appComponent)
            .shareDetailModule(ShareDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityShareDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout is already set from the binding, so no layout id is handed back.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        // back_btn and title_tv sit in the title layout under titleLl and are found by id there;
        // back simply finishes this activity.
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "分享详情"
    }

    /**
     * The presenter starts no requests, so there is nothing to show as loading.
     */
    override fun showLoading() {
    }

    /**
     * Empty, like showLoading: no dialog is ever opened here, so there is none to close.
     */
    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }
}
