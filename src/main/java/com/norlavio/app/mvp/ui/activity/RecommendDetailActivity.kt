/*
 * Shows the current user's invitation records in a list. initData styles the status bar and title
 * bar, attaches a divider and a RecyclerView adapter over the datas list, then asks the presenter
 * for page 1 of the invitation log. The presenter answers through getInvitationLogSuccess, which
 * refills datas and refreshes the adapter. showLoading and hideLoading open and close a shared
 * progress dialog, and onDestroy closes it as well.
 */
package com.norlavio.app.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityRecommendDetailBinding
import com.norlavio.app.di.component.DaggerRecommendDetailComponent
import com.norlavio.app.di.module.RecommendDetailModule
import com.norlavio.app.entity.ListsForCoinsDetail
import com.norlavio.app.mvp.contract.RecommendDetailContract
import com.norlavio.app.mvp.presenter.RecommendDetailPresenter
import com.norlavio.app.mvp.ui.adapter.RecommendDetailRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils

/**
 * RecommendUserActivity's view-detail button navigates to this path through ARouter.
 */
@Route(path = "/app/recommend_detail")
class RecommendDetailActivity : BaseActivity<RecommendDetailPresenter>(), RecommendDetailContract.View {

    private lateinit var binding: ActivityRecommendDetailBinding

    /**
     * The adapter is built over this list, so results are written into it in place and then
     * announced with notifyDataSetChanged rather than by replacing the list.
     */
    private val datas = ArrayList<ListsForCoinsDetail>()
    private lateinit var adapter: RecommendDetailRcvAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRecommendDetailComponent //如找不到该类,请编译项目生成
                .builder()
                .appComponent(appComponent)
                .recommendDetailModule(RecommendDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityRecommendDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view binding has already set the content view, so no layout id is handed back to the
        // base class.
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        binding.titleLl.findViewById<ImageView>(R.id.back_btn)
                .setOnClickListener {
                    finish()
                }

        binding.titleLl.findViewById<TextView>(R.id.title_tv)
                .text = "邀请明细"

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider_line)
        // getDrawable can return null, and in that case the decoration keeps its default divider
        // drawable.
        drawable?.let { dividerItemDecoration.setDrawable(it) }
        binding.recommendUserRcv.addItemDecoration(dividerItemDecoration)


        binding.recommendUserRcv.layoutManager = LinearLayoutManager(this)
        adapter = RecommendDetailRcvAdapter(R.layout.item_of_recommend_detail, datas)
        binding.recommendUserRcv.adapter = adapter

        // Only the first page is requested; no later page is asked for anywhere in this screen.
        mPresenter?.invitationLog(1)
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

    override fun getInvitationLogSuccess(lists: List<ListsForCoinsDetail>) {
        mPresenter?.let {
            // Clearing before adding replaces the old records instead of appending to them, so an
            // empty result leaves an empty list on screen.
            datas.clear()
            datas.addAll(lists)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        // Closing the dialog before super.onDestroy keeps it from outliving the activity's window.
        hideLoading()
        super.onDestroy()
    }


}
