/*
 * Shows one coin-detail record: its remark in the phone field, its time, and its amount with a
 * leading plus, e.g. 5 becomes +5.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForCoinsDetail

class RecommendDetailRcvAdapter(resId: Int, datas: List<ListsForCoinsDetail> ): BaseQuickAdapter<ListsForCoinsDetail, BaseViewHolder>(resId,datas) {
    override fun convert(helper: BaseViewHolder, item: ListsForCoinsDetail) {

        helper.setText(R.id.phone_tv,item.remark)
        helper.setText(R.id.time_tv,item.time)
        helper.setText(R.id.coins_num_tv,"+"+item.amount)

    }
}
