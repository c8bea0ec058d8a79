/*
 * Shows one tab of a paged order list for a single order status, filled by the presenter and reset
 * by event bus messages. newInstance stores the status in the arguments, and initData reads it
 * back. initData then builds the list, its empty view, the item clicks and load-more, and requests
 * page 1. Each reply reaches getMyorderSuccess, which appends rows to datas and decides whether
 * load-more stays open. The two subscribers clear datas and reset page to 1 before they request
 * again.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.FragmentOrderChildBinding
import com.norlavio.app.di.component.DaggerOrderChildComponent
import com.norlavio.app.di.module.OrderChildModule
import com.norlavio.app.entity.ListsForMyOrderEntity
import com.norlavio.app.mvp.contract.OrderChildContract
import com.norlavio.app.mvp.presenter.OrderChildPresenter
import com.norlavio.app.mvp.ui.adapter.OrderChildRcvAdapter
import com.norlavio.app.view.CustomLoadMoreView

import org.simple.eventbus.Subscriber

class OrderChildFragment : BaseFragment<OrderChildPresenter>(), OrderChildContract.View {

    private lateinit var mActivity: Activity
    private var order_status: String = ""
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private var page = 1
    /**
     * Total from the latest reply, read as the number of pages.
     */
    private var totalPages = 0
    /**
     * The list given to the adapter; rows are added or cleared here and the adapter is then
     * notified.
     */
    private var datas = arrayListOf<ListsForMyOrderEntity>()

    private lateinit var binding: FragmentOrderChildBinding

    companion object {
        fun newInstance(order_status: String): OrderChildFragment {
            val fragment = OrderChildFragment()
            val args = Bundle()
            args.putString("order_status", order_status)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var orderChildRcvAdapter: OrderChildRcvAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is set during attach, before initData uses it for the layout manager, divider and
        // empty view.
        mActivity = context as Activity
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrderChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderChildModule(OrderChildModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderChildBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Without arguments the status is empty, and that empty value still goes to the adapter
        // and the presenter.
        order_status = arguments?.getString("order_status") ?: ""

        //初始化RecycleView
        binding.orderRcv.layoutManager = LinearLayoutManager(mActivity)
        //设置分割线
        val divider = ContextCompat.getDrawable(mContext, R.drawable.custom_divider_line)
        val dividerItemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be found, the decoration keeps its default divider.
        divider?.let { dividerItemDecoration.setDrawable(it) }
        binding.orderRcv.addItemDecoration(dividerItemDecoration)

        orderChildRcvAdapter = OrderChildRcvAdapter(R.layout.item_of_order_child, datas, order_status)
        //嵌入空白页面
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_of_rcv, null)
        orderChildRcvAdapter.emptyView = emptyView

        //item点击事件
        orderChildRcvAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/one_yuan_order_detail")
                    .withString("orderNo", datas[position].order_no)
                    .navigation()
        }

        //自定义的没有更多数据,就不显示的上拉加载View
        orderChildRcvAdapter.setLoadMoreView(CustomLoadMoreView())
        //上拉监听
        orderChildRcvAdapter.setOnLoadMoreListener({
            // The page is raised before the request, so later scrolls ask for 2, 3 and so on.
            page++
            mPresenter?.myOrder(order_status, page.toString())
        }, binding.orderRcv)

        binding.orderRcv.adapter = orderChildRcvAdapter

        //获取数据
        mPresenter?.myOrder(order_status, page.toString())
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getMyorderSuccess(lists: List<ListsForMyOrderEntity>, total: Int) {
        // With no presenter the reply is dropped, and page, datas and load-more state stay as they
        // were.
        mPresenter?.let {
            totalPages = total
            // Rows are appended, not replaced, so a reload must clear datas first.
            datas.addAll(lists)
            orderChildRcvAdapter.notifyDataSetChanged()

            // total is compared as a page count. With total 3, pages 1 and 2 keep loading open and
            // the reply for page 3 ends it.
            if (page >= totalPages) {
                orderChildRcvAdapter.loadMoreEnd()
            } else {
                orderChildRcvAdapter.loadMoreComplete()
            }
        }
    }

    @Subscriber(tag = "write_off_success")
    fun writeOffSuccess(any: Any) {
        // Clearing before the request keeps the new page 1 from being added after the old rows.
        datas.clear()
        orderChildRcvAdapter.notifyDataSetChanged()

        // Resetting the page restarts the count that load-more and the end check rely on.
        page = 1
        mPresenter?.myOrder(order_status, page.toString())
    }

    @Subscriber(tag = "comment_success")
    fun commenSuccess(any: Any) {

        // Only the tab whose status is "1" reloads after a comment; other tabs ignore the event.
        if (TextUtils.equals(order_status,"1")){
            datas.clear()
            orderChildRcvAdapter.notifyDataSetChanged()

            page = 1
            mPresenter?.myOrder(order_status, page.toString())
        }
    }
}
