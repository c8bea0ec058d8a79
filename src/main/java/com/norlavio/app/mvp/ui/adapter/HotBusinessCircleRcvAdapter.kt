/*
 * Lists shop entries by name alone, each written into city_name_tv of the caller's row layout,
 * with no click handling of its own.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.ShopInfo

class HotBusinessCircleRcvAdapter(resId: Int, datas: MutableList<ShopInfo>) :
    BaseQuickAdapter<ShopInfo, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: ShopInfo) {
        helper.setText(R.id.city_name_tv, item.name)
    }
}
