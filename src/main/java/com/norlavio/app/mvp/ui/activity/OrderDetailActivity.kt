/*
 * Shows an order detail screen that sets a white, light-mode status bar and a title bar whose back
 * button closes the activity. It reads no extras and requests no data. Loading callbacks do
 * nothing, and messages appear as short toasts.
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
import com.norlavio.app.databinding.ActivityOrderDetailBinding
import com.norlavio.app.di.component.DaggerOrderDetailComponent
import com.norlavio.app.di.module.OrderDetailModule
import com.norlavio.app.mvp.contract.OrderDetailContract
import com.norlavio.app.mvp.presenter.OrderDetailPresenter
import com.norlavio.app.utils.StatusBarUtils

class OrderDetailActivity : BaseActivity<OrderDetailPresenter>(), OrderDetailContract.View {

    private lateinit var binding: ActivityOrderDetailBinding

    /**
     * Injects OrderDetailPresenter through Dagger, with this activity passed to the module as the
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(OrderDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Content comes from the view binding, so 0 is returned instead of a layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "订单详情"
    }

    /**
     * Left empty, so presenter requests show no progress indicator on this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }
}
