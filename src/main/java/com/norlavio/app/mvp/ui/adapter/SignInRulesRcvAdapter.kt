/*
 * Lists sign-in rules with a title and description for each. The number column is hidden on the
 * first row.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.SignRuleEntity

class SignInRulesRcvAdapter(
        resId: Int, datas: List<SignRuleEntity>)
    : BaseQuickAdapter<SignRuleEntity, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: SignRuleEntity) {

        // On position 0, both number containers are gone. Every other position shows them.
        helper.setGone(R.id.num_detail_ll, helper.adapterPosition==0)
        helper.setGone(R.id.num_ll,helper.adapterPosition==0)

        // The label is position + 1, so position 1 shows "2", because the first row has no number.
        helper.setText(R.id.num_tv, (helper.adapterPosition + 1).toString())
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.desc_tv, item.desc)
    }

}
