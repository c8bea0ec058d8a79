/*
 * Shows a paged, pull-to-refresh list of shops for the category ID passed in the fragment
 * arguments. initData sets up the list and asks the injected presenter for page 1; load-more asks
 * for the next page, and refresh clears the list and starts again at page 1. startLoadPageData
 * marks the page as not yet loaded, getShopListSuccess appends results and records the page count,
 * and endLoadPageData uses those values to fail, end or continue paging. The shops list is shared
 * with the adapter, so changes to it followed by notifyDataSetChanged update the view.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.FragmentSearchShopChildBinding
import com.norlavio.app.di.component.DaggerSearchShopChildComponent
import com.norlavio.app.di.module.SearchShopChildModule
import com.norlavio.app.entity.ListsForShopListEntity
import com.norlavio.app.mvp.contract.SearchShopChildContract
import com.norlavio.app.mvp.presenter.SearchShopChildPresenter
import com.norlavio.app.mvp.ui.adapter.ShopChildRcvAdapter
import com.norlavio.app.view.CustomLoadMoreView

/**
 *@description 展示商店列表
 */
class SearchShopChildFragment :
    BaseFragment<SearchShopChildPresenter>(),
    SearchShopChildContract.View {

    private var totalPages = 0
    private var categoryId = ""
    private lateinit var adapter: ShopChildRcvAdapter
    /**
     * The adapter is built over this same list, so clearing or appending here changes what it
     * shows.
     */
    private var shops = ArrayList<ListsForShopListEntity>()
    /**
     * 1-based number of the latest requested page: load-more raises it, refresh resets it, and
     * endLoadPageData lowers it again after a failed load.
     */
    private var page = 1
    // Whether the page last asked for arrived; a page that failed is asked for again.
    private var pageLoaded = false
    private lateinit var mActivity: Activity

    lateinit var binding: FragmentSearchShopChildBinding

    companion object {
        /**
         * The category ID is stored under the "categoryId" key, which initData reads back with the
         * same key.
         */
        fun newInstance(categoryId: String): SearchShopChildFragment {
            val fragment = SearchShopChildFragment()
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is cast to Activity, so hosting this fragment outside an Activity throws
        // ClassCastException.
        mActivity = context as Activity
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment passed to the module as the view, then
        // injects this fragment.
        DaggerSearchShopChildComponent
            .builder()
            .appComponent(appComponent)
            .searchShopChildModule(SearchShopChildModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchShopChildBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key leave the ID empty, and the list is still requested
        // with it.
        categoryId = arguments?.getString("categoryId", "") ?: ""
        binding.shopRcv.layoutManager = LinearLayoutManager(mActivity)
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.custom_divider_line)
        val decoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        binding.shopRcv.addItemDecoration(decoration)

        adapter = ShopChildRcvAdapter(R.layout.item_of_shop_child, shops)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setOnLoadMoreListener({
            // The page number advances before the request, and endLoadPageData steps it back if
            // the load fails.
            page++
            mPresenter?.getShopList(categoryId, page)
        }, binding.shopRcv)
        binding.shopRcv.adapter = adapter

        binding.swpl.setColorSchemeColors(Color.parseColor("#ff6600"))
        binding.swpl.setOnRefreshListener {
            page = 1
            // The old rows are cleared first, so page 1 replaces the list instead of being
            // appended to it.
            shops.clear()
            adapter.notifyDataSetChanged()
            mPresenter?.getShopList(categoryId, page)
        }

        mPresenter?.getShopList(categoryId, page)
    }

    override fun setData(data: Any?) {

    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * 开始加载页面
     * return void
     */
    override fun startLoadPageData() {
        // Turning off the swipe while a load runs keeps a refresh from resetting page and the list
        // in the middle of a request.
        binding.swpl.isEnabled = false
        pageLoaded = false
    }

    /**
     * 结束加载页面
     * return void
     */
    override fun endLoadPageData() {
        binding.swpl.isEnabled = true
        binding.swpl.isRefreshing = false
        // page is the page last loaded. With totalPages 3, loading page 3 calls loadMoreEnd and
        // paging stops. If no success has set totalPages yet, it is still 0, so page 1 already
        // ends paging. A page that failed is taken back and asked for again on a tap on the
        // load-more row.
        if (!pageLoaded && page > 1) {
            page--
            adapter.loadMoreFail()
        } else if (page >= totalPages) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * 获取商店列表成功
     * @param lists List<ListsForShopListEntity>
     * @param totalPages Int
     * return void
     */
    @Synchronized
    override fun getShopListSuccess(lists: List<ListsForShopListEntity>
                                    , totalPages: Int) {
        // When mPresenter is null, the result is dropped and pageLoaded stays false.
        mPresenter ?: return
        pageLoaded = true
        // The total from the latest response is used by endLoadPageData to decide when paging
        // ends.
        this.totalPages = totalPages
        shops.addAll(lists)
        adapter.notifyDataSetChanged()
    }
}
