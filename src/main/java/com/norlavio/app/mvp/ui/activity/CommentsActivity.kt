/*
 * Shows the comments for one goods item page by page, using the goodsId and shopId read from the
 * launching intent. initData wires the title bar and a RecyclerView whose adapter has an empty
 * view and a load-more footer, then requests page 1. Each load-more callback bumps page and
 * requests again. getCommentsSuccess appends each returned page to comments, records totalPages
 * from the response, and either ends or completes loading. As a result, comments, page and
 * totalPages carry state across calls in order.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityCommentsBinding
import com.norlavio.app.di.component.DaggerCommentsComponent
import com.norlavio.app.di.module.CommentsModule
import com.norlavio.app.entity.CommentEntity
import com.norlavio.app.entity.GoodsCommentEntity
import com.norlavio.app.mvp.contract.CommentsContract
import com.norlavio.app.mvp.presenter.CommentsPresenter
import com.norlavio.app.mvp.ui.adapter.CommentsRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils
import com.norlavio.app.view.CustomLoadMoreView

/**
 *  全部评论
 */
class CommentsActivity : BaseActivity<CommentsPresenter>(), CommentsContract.View {
    lateinit var binding: ActivityCommentsBinding

    // 评论 recycleView 的 adapter
    private lateinit var commentsRcvAdapter: CommentsRcvAdapter

    // 总页数
    private var totalPages = 0

    // 请求当前评论页的第几页
    private var page = 1

    // 当前商品的所有分页评论列表
    private val comments = ArrayList<CommentEntity>()

    // 当前商品跳转该页面使用id，页面加载所需参数
    private var goodsId = ""
    private var shopId = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommentsComponent
            .builder()
            .appComponent(appComponent)
            .commentsModule(CommentsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置状态栏为白色背景，字体为黑色
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        // 获取参数
        intent?.let {
            // Both ids stay empty when the intent lacks the extra, and the requests still go out
            // with empty strings.
            goodsId = it.getStringExtra("goodsId") ?: ""
            shopId = it.getStringExtra("shopId") ?: ""
        }

        // 返回按钮点击事件
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // 标题栏标题
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "全部评论"

        binding.commentsRcv.apply {
            layoutManager = LinearLayoutManager(this@CommentsActivity)
            addItemDecoration(DividerItemDecoration(this@CommentsActivity, DividerItemDecoration.VERTICAL).also {
                ContextCompat.getDrawable(this@CommentsActivity, R.drawable.custom_divider_line)?.let { drawable ->
                    it.setDrawable(drawable)
                }
            })
            // The empty view stands in while comments has no rows, and the load-more listener is
            // registered against commentsRcv.
            commentsRcvAdapter = CommentsRcvAdapter(R.layout.item_of_comments, comments).also { adapter ->
                adapter.setEmptyView(LayoutInflater.from(this@CommentsActivity).inflate(R.layout.empty_of_rcv, null))
                adapter.setLoadMoreView(CustomLoadMoreView())
                adapter.setOnLoadMoreListener({
                                                  // page is advanced before the call, so after the
                                                  // first response the next request asks for page 2,
                                                  // then page 3.
                                                  page++
                                                  mPresenter?.goodsComment(
                                                      goodsId,
                                                      shopId,
                                                      page
                                                  )
                                              }, binding.commentsRcv)
            }
            // A bare adapter here is the RecyclerView's property, set to the field built just
            // above.
            adapter = commentsRcvAdapter
        }
        // This is the first request, with page still 1; later pages come only from the load-more
        // listener.
        mPresenter?.goodsComment(
            goodsId,
            shopId,
            page
        )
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

    override fun getCommentsSuccess(goodsCommentEntity: GoodsCommentEntity) {
        if (mPresenter == null) {
            return
        }
        // This is overwritten on every response, so the latest response's count decides when
        // loading ends.
        totalPages = goodsCommentEntity.data.totalPages
        val lists = goodsCommentEntity.data.lists
        // A null or empty page adds no rows, but it still refreshes the adapter and updates the
        // load-more state below.
        if (!lists.isNullOrEmpty()) {
            // Pages are appended, never replaced: 10 comments from page 1 plus 10 from page 2 give
            // 20 rows.
            comments.addAll(goodsCommentEntity.data.lists)
        }
        commentsRcvAdapter.notifyDataSetChanged()
        // Once page reaches totalPages, loadMoreEnd stops further loading; otherwise
        // loadMoreComplete lets the next scroll ask again. With totalPages = 3, the response to
        // the page 3 request is the one that ends loading.
        if (page >= totalPages) {
            commentsRcvAdapter.loadMoreEnd()
        } else {
            commentsRcvAdapter.loadMoreComplete()
        }
    }

    override fun onDestroy() {
        // Cancels the dialog directly, the same call hideLoading makes, before the activity is
        // torn down.
        CommonProgressDialogUtils.cancelProgressDialog(this)
        super.onDestroy()
    }
}
