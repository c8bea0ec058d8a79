/*
 * Lists coin records one row each, showing the remark as the title, the time, and the amount with
 * a sign chosen from the record's type.
 */
package com.norlavio.app.mvp.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForCoinsDetail

class CoinsDetailRcvAdapter(resId: Int, datas: MutableList<ListsForCoinsDetail>) :
    BaseQuickAdapter<ListsForCoinsDetail, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: ListsForCoinsDetail) {
        helper.setText(R.id.title_tv, item.remark)
        helper.setText(R.id.time_tv, item.time)
        // Only a type of exactly "0" gives "+". Any other value, null included, gives "-", so
        // amount 20 with type "1" shows "-20".
        if (TextUtils.equals(item.type,"0")) {
            helper.setText(R.id.amount_tv, "+${item.amount}")
        } else {
            helper.setText(R.id.amount_tv, "-${item.amount}")
        }
    }
}
