package com.norlavio.app.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.norlavio.app.R

/**
 * The lists' footer while paging: "正在加载..." while a page loads, "加载失败，点击重试" on failure
 * (a tap retries) and "没有更多了" at the end.
 */
class CustomLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_custom_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
