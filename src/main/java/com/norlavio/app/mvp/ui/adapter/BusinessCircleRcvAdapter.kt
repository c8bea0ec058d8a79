/*
 * Shows each business-circle entry as a row whose only content is its name, written into
 * city_name_tv of the caller's row layout.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForCBDEntity

class BusinessCircleRcvAdapter(resId: Int, datas: MutableList<ListsForCBDEntity>) :
    BaseQuickAdapter<ListsForCBDEntity, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: ListsForCBDEntity) {
        helper.setText(R.id.city_name_tv, item.name)
    }
}
