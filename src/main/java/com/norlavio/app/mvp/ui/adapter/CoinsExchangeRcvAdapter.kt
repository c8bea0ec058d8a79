/*
 * Lists coupon types that can be bought with coins, one card each, with the name, the intro and a
 * button labelled with the coin price.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForCouponType

class CoinsExchangeRcvAdapter(resId: Int, datas: MutableList<ListsForCouponType>) :
    BaseQuickAdapter<ListsForCouponType, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: ListsForCouponType) {
        // Taps on the button go to the adapter's child-click listener, which receives this row's
        // position.
        helper.addOnClickListener(R.id.exchange_btn)
        helper.setText(R.id.coupon_card_title_tv, item.name)
        helper.setText(R.id.coupon_card_desc_tv, item.intro)
        helper.setText(R.id.exchange_btn, "${item.point}猫币兑换")
    }
}
