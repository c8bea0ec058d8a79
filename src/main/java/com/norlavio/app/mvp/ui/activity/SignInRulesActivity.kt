/*
 * Shows a fixed list of reward rules on a screen with a back button and a title.
 * setupActivityComponent injects the presenter through Dagger. initView inflates the binding and
 * sets it as the content view. initData styles the status bar, wires the title bar and fills a
 * RecyclerView with four hard-coded SignRuleEntity items. The lateinit binding is assigned only in
 * initView, so initView must run before initData or reading it throws. Loading callbacks do
 * nothing, and messages appear as a short toast.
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
import com.norlavio.app.databinding.ActivitySignInRulesBinding
import com.norlavio.app.di.component.DaggerSignInRulesComponent
import com.norlavio.app.di.module.SignInRulesModule
import com.norlavio.app.entity.SignRuleEntity
import com.norlavio.app.mvp.contract.SignInRulesContract
import com.norlavio.app.mvp.presenter.SignInRulesPresenter
import com.norlavio.app.mvp.ui.adapter.SignInRulesRcvAdapter
import com.norlavio.app.utils.StatusBarUtils

class SignInRulesActivity : BaseActivity<SignInRulesPresenter>(), SignInRulesContract.View {

    private lateinit var binding : ActivitySignInRulesBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSignInRulesComponent
            .builder()
            .appComponent(appComponent)
            .signInRulesModule(SignInRulesModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySignInRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returns 0 instead of a layout id because the content view was already set from the
        // binding just above.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {

        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0) //设置状态栏颜色
        StatusBarUtils.setStatusBarLightMode(this, true) //设置状态栏图标颜色

        val titleLl = binding.titleLl
        // The back button and title are looked up inside the included title layout, not the
        // activity root.
        titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener({ finish() })
        titleLl.findViewById<TextView>(R.id.title_tv).text = "活动规则"

        // The list is built locally on every initData call, and the order of the adds is the order
        // in which the rules are shown.
        val list = arrayListOf<SignRuleEntity>()
        list.add(SignRuleEntity("签到规则", "每日只能领一次坚持连续签到可获得更多猫币\n" +
                "如果没有连续签到，再次签到则从一枚猫币开始领"))
        list.add(SignRuleEntity("推荐好友", "推荐好友注册爱砍价，每成功推荐一位获得500猫币奖励，好友完成首单再奖励1500猫币，封顶60000猫币。"))
        list.add(SignRuleEntity("好友帮忙砍价", "往下拍活动分享给好友，好友帮忙砍价，可获得10猫币，每日封顶200猫币"))
        list.add(SignRuleEntity("评论审核通过", "购买完往下拍活动在门店核销后，评论且被审核通过，文字评论可得5猫币，带图评论可得50猫币。"))

        val rulesRcv = binding.rulesRcv
        rulesRcv.layoutManager = LinearLayoutManager(this)
        // Each entity is bound to the item_of_sign_rules row layout by the adapter.
        val rulesRcvAdapter = SignInRulesRcvAdapter(R.layout.item_of_sign_rules, list)
        rulesRcv.adapter = rulesRcvAdapter
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }
}
