/*
 * Shows all orders in three fixed tabs, each an OrderChildFragment created with status "0", "1" or
 * "2". setupActivityComponent injects the presenter through Dagger, initView inflates the view
 * binding, and initData styles the status bar, wires the title bar and builds the pager. The title
 * list and fragment list are filled in step, so index i of one matches index i of the other, and
 * the TabLayout takes its labels from the pager adapter.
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
import com.norlavio.app.databinding.ActivityAllOrdersBinding
import com.norlavio.app.di.component.DaggerAllOrdersComponent
import com.norlavio.app.di.module.AllOrdersModule
import com.norlavio.app.mvp.contract.AllOrdersContract
import com.norlavio.app.mvp.presenter.AllOrdersPresenter
import com.norlavio.app.mvp.ui.adapter.MaoFragmentStatePagerAdapter
import com.norlavio.app.mvp.ui.fragment.OrderChildFragment
import com.norlavio.app.utils.StatusBarUtils

//全部订单
class AllOrdersActivity : BaseActivity<AllOrdersPresenter>(), AllOrdersContract.View {
    lateinit var binding: ActivityAllOrdersBinding
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAllOrdersComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .allOrdersModule(AllOrdersModule(this))
                .build()
                .inject(this)
    }

    /**
     * The layout is set here from the binding, so 0 is returned instead of a layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAllOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE,0)
        StatusBarUtils.setStatusBarLightMode(this,true)
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).also {
            it.text = "全部订单"
        }
        val tabLayout = binding.tabLayout
        tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        //初始化page标题及内容
        val pageTitle = mutableListOf<String>()
        val pageContent = mutableListOf<OrderChildFragment>()
        pageTitle.add("未使用")
        pageTitle.add("已使用")
        pageTitle.add("已失效")

        // Each status string pairs with the title at the same index: "0" with 未使用, "1" with 已使用,
        // "2" with 已失效. Reordering one list without the other mismatches tabs and content.
        pageContent.add(OrderChildFragment.newInstance("0"))
        pageContent.add(OrderChildFragment.newInstance("1"))
        pageContent.add(OrderChildFragment.newInstance("2"))


        //实例化适配器
        val adapter = MaoFragmentStatePagerAdapter(supportFragmentManager, pageContent, pageTitle)

        // With offscreenPageLimit set to the page count, all three fragments stay alive once
        // created, so switching tabs does not rebuild them.
        binding.vp.adapter = adapter

        //viewPage缓存数量设置为page的数量
        binding.vp.offscreenPageLimit = pageTitle.size

        //关联tabLayout
        binding.tabLayout.setupWithViewPager(binding.vp)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

}
