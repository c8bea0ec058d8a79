/*
 * Shows the one-yuan coupon orders for one order status as a paged list. newInstance puts the
 * status in the arguments, and initData reads it back. initData then builds the list and its
 * adapter around the shared lists and asks the presenter for page 1. Each reply from the presenter
 * appends rows to lists and tells the adapter whether more pages remain. Scrolling to the bottom
 * requests the next page, and a write-off event clears the list and reloads from page 1.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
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
import com.norlavio.app.databinding.FragmentOneYuanCouponChildBinding
import com.norlavio.app.di.component.DaggerOneYuanCouponChildComponent
import com.norlavio.app.di.module.OneYuanCouponChildModule
import com.norlavio.app.entity.DataForOneCouponOrderEntity
import com.norlavio.app.entity.ListsForOneCouponOrderEntity
import com.norlavio.app.mvp.contract.OneYuanCouponChildContract
import com.norlavio.app.mvp.presenter.OneYuanCouponChildPresenter
import com.norlavio.app.mvp.ui.adapter.OneYuanCouponChildRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.view.CustomLoadMoreView
import org.simple.eventbus.Subscriber

/**
 * 一元购子列表
 */
class OneYuanCouponChildFragment : BaseFragment<OneYuanCouponChildPresenter>(), OneYuanCouponChildContract.View {

    private lateinit var binding: FragmentOneYuanCouponChildBinding

    /**
     * Set in onAttach. The cast there throws ClassCastException if the host context is not an
     * Activity.
     */
    private lateinit var mActivity: Activity

    /**
     * Holds the number of the page most recently requested. It starts at 1, load-more raises it,
     * and writeOffSuccess sets it back to 1.
     */
    private var page = 1

    /**
     * Stays empty until initData reads the argument. It is then passed to the adapter and to every
     * request.
     */
    private var orderStatus = ""

    /**
     * The adapter is given this same list, so every change made here must be followed by
     * notifyDataSetChanged. Item clicks also index into it by position.
     */
    private var lists: ArrayList<ListsForOneCouponOrderEntity> = arrayListOf()

    /**
     * Taken from the latest reply and compared with page to decide whether loading should end.
     */
    private var totalPages = 0

    private lateinit var oneYuanCouponChildRcvAdapter: OneYuanCouponChildRcvAdapter

    override fun setData(data: Any?) {

    }

    /**
     * Injects mPresenter, with this fragment as the module's view, before any of the later
     * mPresenter calls run.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOneYuanCouponChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .oneYuanCouponChildModule(OneYuanCouponChildModule(this))
                .build()
                .inject(this)
    }

    companion object {
        fun newInstance(orderStatus: String): OneYuanCouponChildFragment {
            val fragment = OneYuanCouponChildFragment()
            val bundle = Bundle()
            // The key must match the one initData reads.
            bundle.putString("orderStatus", orderStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOneYuanCouponChildBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument or missing key gives an empty status.
        orderStatus = arguments?.getString("orderStatus") ?: ""
        val divider: Drawable? = ContextCompat.getDrawable(mContext, R.drawable.custom_divider_line)
        val dividerItemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be found, the decoration keeps its default divider.
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider)
        }
        binding.oneYuanOrderRcv.addItemDecoration(dividerItemDecoration)
        binding.oneYuanOrderRcv.layoutManager = LinearLayoutManager(mActivity)
        oneYuanCouponChildRcvAdapter = OneYuanCouponChildRcvAdapter(R.layout.item_of_one_yuan_coupon, lists, orderStatus)
        val emptyV: View = LayoutInflater.from(mActivity).inflate(R.layout.empty_of_rcv, null)
        oneYuanCouponChildRcvAdapter.setEmptyView(emptyV)
        // The position indexes lists directly. The detail screen gets the row's order_no and
        // isOneYuan set to true.
        oneYuanCouponChildRcvAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                    .build("/app/one_yuan_order_detail")
                    .withString("orderNo", lists[position].order_no)
                    .withBoolean("isOneYuan", true)
                    .navigation()
        }
        //滑动到底部自动调用
        oneYuanCouponChildRcvAdapter.setLoadMoreView(CustomLoadMoreView()) //自定义loadMoreView
        oneYuanCouponChildRcvAdapter.setOnLoadMoreListener({
            // page is raised before the request, so when the reply arrives, page is the page that
            // reply belongs to.
            page++
            mPresenter?.oneCouponOrder(orderStatus, page.toString())
        }, binding.oneYuanOrderRcv)
        binding.oneYuanOrderRcv.adapter = oneYuanCouponChildRcvAdapter
        // The first request goes out for page 1 after the adapter is attached.
        mPresenter?.oneCouponOrder(orderStatus, page.toString())
    }

    override fun showLoading() {
        CommonProgressDialogUtils.showProgressDialog(mActivity)
    }

    override fun hideLoading() {
        CommonProgressDialogUtils.cancelProgressDialog(mActivity)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getOneYuanCouponSuccess(entity: DataForOneCouponOrderEntity) {
        // When there is no presenter, the reply is ignored, and lists and paging stay unchanged.
        if (mPresenter == null) {
            return
        }
        totalPages = entity.totalPages
        // A null lists in the reply counts as empty. Rows are appended, so page 2 rows follow page
        // 1 rows.
        lists.addAll(entity.lists ?: arrayListOf())
        oneYuanCouponChildRcvAdapter.notifyDataSetChanged()
        // page is the page just requested. With totalPages 3, the reply for page 3 calls
        // loadMoreEnd, and the replies for pages 1 and 2 call loadMoreComplete.
        if (page >= totalPages) {
            oneYuanCouponChildRcvAdapter.loadMoreEnd()
        } else {
            oneYuanCouponChildRcvAdapter.loadMoreComplete()
        }
    }

    override fun onDestroy() {
        // Closes any open progress dialog before the fragment goes away.
        hideLoading()
        super.onDestroy()
    }

    /**
     * Runs whenever the event bus posts this tag. The payload is not used.
     */
    @Subscriber(tag = "coupon_write_off_success")
    fun writeOffSuccess(any: Any) {
        // The list is cleared before the page 1 request, so its reply does not land after stale
        // rows.
        lists.clear()
        oneYuanCouponChildRcvAdapter.notifyDataSetChanged()
        page = 1
        mPresenter?.oneCouponOrder(orderStatus, page.toString())
    }

}
