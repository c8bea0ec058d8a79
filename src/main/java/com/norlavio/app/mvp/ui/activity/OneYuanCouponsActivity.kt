/*
 * Shows the user's one-yuan coupon orders in three swipeable tabs: unused, used and expired. Each
 * tab is a OneYuanCouponChildFragment created with status "0", "1" or "2". The titles and
 * fragments are built in matching order and handed to one pager adapter. TabLayout then builds its
 * tabs from that ViewPager.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityOneYuanCouponsBinding
import com.norlavio.app.di.component.DaggerOneYuanCouponsComponent
import com.norlavio.app.di.module.OneYuanCouponsModule
import com.norlavio.app.mvp.contract.OneYuanCouponsContract
import com.norlavio.app.mvp.presenter.OneYuanCouponsPresenter
import com.norlavio.app.mvp.ui.adapter.MaoFragmentStatePagerAdapter
import com.norlavio.app.mvp.ui.fragment.OneYuanCouponChildFragment
import com.norlavio.app.utils.StatusBarUtils

class OneYuanCouponsActivity : BaseActivity<OneYuanCouponsPresenter>(), OneYuanCouponsContract.View {
    lateinit var binding: ActivityOneYuanCouponsBinding
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOneYuanCouponsComponent.builder().appComponent(appComponent).oneYuanCouponsModule(OneYuanCouponsModule(this)).build().inject(this)
    }

    /**
     * The layout is set from the binding here, so the returned layout id is 0.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityOneYuanCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "一元券订单"
        // Fixed mode with fill gravity shares the tab bar width evenly among the three tabs.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Titles and fragments are paired by index, so entry i in titles labels the page made with
        // status i. Adding a tab means adding to both lists in the same position.
        val titles: ArrayList<String> = ArrayList()
        val fragments: ArrayList<OneYuanCouponChildFragment> = ArrayList()
        titles.add("未使用")
        titles.add("已使用")
        titles.add("已失效")
        fragments.add(OneYuanCouponChildFragment.newInstance("0"))
        fragments.add(OneYuanCouponChildFragment.newInstance("1"))
        fragments.add(OneYuanCouponChildFragment.newInstance("2"))
        val adapter = MaoFragmentStatePagerAdapter(this.supportFragmentManager, fragments, titles)
        binding.vp.adapter = adapter
        // With the limit equal to the page count, all three fragments stay alive, so switching
        // tabs does not recreate them.
        binding.vp.offscreenPageLimit = titles.size
        // This must follow setting the adapter, because the tabs are created from the adapter's
        // pages.
        binding.tabLayout.setupWithViewPager(binding.vp)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun hideLoading() {}

    override fun showLoading() {}
}
