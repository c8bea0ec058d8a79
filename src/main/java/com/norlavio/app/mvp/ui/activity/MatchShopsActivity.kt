/*
 * Shows the applicable-shops screen as a vertical list below a white status bar and a title bar
 * with a back button. Dagger injection runs first, initView inflates the binding, and initData
 * fills the list. The adapter is given a fixed list of six empty strings, so exactly six rows are
 * drawn from item_of_match_shops. Messages appear as short toasts, and the loading hooks do
 * nothing.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityMatchShopsBinding
import com.norlavio.app.di.component.DaggerMatchShopsComponent
import com.norlavio.app.di.module.MatchShopsModule
import com.norlavio.app.mvp.contract.MatchShopsContract
import com.norlavio.app.mvp.presenter.MatchShopsPresenter
import com.norlavio.app.mvp.ui.adapter.MatchShopsRcvAdapter
import com.norlavio.app.utils.StatusBarUtils

/**
 * @description 适用门店
 */
class MatchShopsActivity : BaseActivity<MatchShopsPresenter>(), MatchShopsContract.View {
    /**
     * 视图绑定
     */
    private lateinit var binding: ActivityMatchShopsBinding

    /**
     * The module receives this activity as the contract view for the injected presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMatchShopsComponent
            .builder()
            .appComponent(appComponent)
            .matchShopsModule(MatchShopsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        //视图绑定
        binding = ActivityMatchShopsBinding.inflate(layoutInflater)
        // initData dereferences the lateinit binding, so it depends on this assignment.
        setContentView(binding.root)
        return 0//已自行设置内容视图，不使用布局ID
    }

    override fun initData(savedInstanceState: Bundle?) {
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        //状态栏黑色字体
        StatusBarUtils.setStatusBarLightMode(this, true)
        //item 标题栏
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "适用门店"
        // The layout manager is set before the adapter so the six rows lay out vertically.
        binding.shopsRcv.layoutManager = LinearLayoutManager(this)
        // Each of the six list entries maps to one row; changing the list length changes the row
        // count.
        val adapter = MatchShopsRcvAdapter(R.layout.item_of_match_shops, arrayListOf("", "", "", "", "", ""))
        binding.shopsRcv.adapter = adapter
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Both loading hooks are empty, so presenter calls to them show nothing.
     */
    override fun hideLoading() {
    }

    override fun showLoading() {
    }
}
