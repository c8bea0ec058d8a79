package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R

/**
 * 适用门店列表: one shop name per row. MatchShopsActivity fills it with empty placeholders, which
 * show the generic label.
 */
class MatchShopsRcvAdapter(layoutResId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.name_tv, if (item.isEmpty()) "适用门店" else item)
    }
}
