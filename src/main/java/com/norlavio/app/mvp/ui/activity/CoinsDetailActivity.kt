/*
 * Shows a list of coin records fetched once through the injected presenter. initData styles the
 * status bar and title bar, builds the RecyclerView around datas and requests page 1. The
 * presenter answers through getCoinsDetailSuccess and drives the progress dialog and toasts
 * through the other View methods. adapter is assigned only in initData, so a success callback
 * arriving before initData would fail on the lateinit field.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityCoinsDetailBinding
import com.norlavio.app.di.component.DaggerCoinsDetailComponent
import com.norlavio.app.di.module.CoinsDetailModule
import com.norlavio.app.entity.ListsForCoinsDetail
import com.norlavio.app.mvp.contract.CoinsDetailContract
import com.norlavio.app.mvp.presenter.CoinsDetailPresenter
import com.norlavio.app.mvp.ui.adapter.CoinsDetailRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils

/**
 * 猫币明细
 */
class CoinsDetailActivity : BaseActivity<CoinsDetailPresenter>(), CoinsDetailContract.View {
    private lateinit var binding: ActivityCoinsDetailBinding

    private lateinit var adapter: CoinsDetailRcvAdapter

    private val datas = ArrayList<ListsForCoinsDetail>()

    override fun getCoinsDetailSuccess(lists: List<ListsForCoinsDetail>) {
        // When there is no presenter the response is dropped, and the rows already shown stay
        // unchanged.
        if (mPresenter == null) {
            return
        }
        // The list is replaced, not appended to: a response of 5 items after one of 8 leaves 5
        // rows, because the cleared list is the same one handed to the adapter.
        datas.clear()
        datas.addAll(lists)
        adapter.notifyDataSetChanged()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoinsDetailComponent
            .builder()
            .appComponent(appComponent)
            .coinsDetailModule(CoinsDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityCoinsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置状态栏为白色背景，字体为黑色
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        // 返回按钮点击事件
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // 标题栏标题
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "猫币明细"

        // 列表
        binding.coinsDetailRcv.apply {
            layoutManager = LinearLayoutManager(this@CoinsDetailActivity)
            // If custom_divider_line can't be loaded, getDrawable returns null and the decoration
            // keeps its default divider.
            addItemDecoration(DividerItemDecoration(this@CoinsDetailActivity, DividerItemDecoration.VERTICAL).also {
                ContextCompat.getDrawable(this@CoinsDetailActivity, R.drawable.custom_divider_line)?.let { drawable ->
                    it.setDrawable(drawable)
                }
            })
            // Inside apply, a bare adapter names the RecyclerView's property, so the activity's
            // field is set through this@CoinsDetailActivity.
            adapter = CoinsDetailRcvAdapter(R.layout.item_of_coins_detail, datas).also {
                this@CoinsDetailActivity.adapter = it
            }
        }

        // Only page 1 is requested, and this screen has no load-more, so one response fills the
        // whole list.
        mPresenter?.getCoinsDetail(1)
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

    override fun onDestroy() {
        // Cancels any progress dialog still open before the activity is torn down.
        hideLoading()
        super.onDestroy()
    }
}
