/*
 * Renders coupon cards in one of two modes chosen by isForChoose. In choosing mode the use field
 * decides between a "use" and a "do not use" button. In browsing mode the status field marks the
 * coupon unused, used or expired. A local flag set by that choice then picks either the
 * highlighted colour set or an all-grey one for the card's texts.
 */
package com.norlavio.app.mvp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForMyCouponEntity

/**
 * isForChoose is a var, but a change affects only rows bound after it, so the visible rows show
 * the new mode only once they are rebound.
 */
class CouponsRcvAdapter(resId: Int, datas: MutableList<ListsForMyCouponEntity>,var isForChoose: Boolean) :
    BaseQuickAdapter<ListsForMyCouponEntity, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: ListsForMyCouponEntity) {
        // This is the spend-threshold line: min_use_value 100 shows "满100元使用".
        helper.setText(R.id.rule_tv,"满${item.min_use_value}元使用")
        helper.setText(R.id.coupon_title_tv,item.name)
        helper.setText(R.id.coupon_time_tv,"有效期："+item.end_time)
        // The price unit view shows only for type "1". For type "0" the face value is a discount
        // rate, so a face value of 8 shows "8折".
        helper.setGone(R.id.price_unit_tv, TextUtils.equals(item.type,"1"))
        if (TextUtils.equals(item.type,"0")) {
            helper.setText(R.id.price_tv,"${item.face_value}折")
        } else {
            helper.setText(R.id.price_tv,item.face_value)
        }
        // flag starts true and is cleared only by the do-not-use, used and expired branches. Any
        // other use or status value sets neither the button text nor its background, and it keeps
        // the highlighted colours.
        var flag = true
        val btn = helper.getView<TextView>(R.id.use_btn)
        if (isForChoose) {
            if (item.use == 1) {
                btn.text = "使用"
                btn.setBackgroundResource(R.drawable.btn_bargain_bg)
            } else if (item.use == 0) {
                btn.text = "不使用"
                btn.setBackgroundResource(R.drawable.btn_disable_bg)
                flag = false
            }
        } else {
            when {
                item.status == 0 -> {
                    //未使用
                    btn.text = "未使用"
                    btn.setBackgroundResource(R.drawable.btn_bargain_bg)
                }
                item.status == 1 -> {
                    //已使用
                    btn.text = "已使用"
                    btn.setBackgroundResource(R.drawable.btn_disable_bg)
                    flag = false
                }
                item.status == 2 -> {
                    //已过期
                    btn.text = "已过期"
                    btn.setBackgroundResource(R.drawable.btn_disable_bg)
                    flag = false
                }
            }
        }
        // Both branches give every text view a colour, so a recycled card never keeps the orange
        // or grey of the coupon it showed before.
        if (flag) {
            helper.setTextColor(R.id.price_tv, Color.parseColor("#FF6600"))
            helper.setTextColor(R.id.rule_tv, Color.parseColor("#FF6600"))
            helper.setTextColor(R.id.price_unit_tv, Color.parseColor("#FF6600"))
            helper.setTextColor(R.id.coupon_title_tv, Color.parseColor("#333333"))
            helper.setTextColor(R.id.coupon_time_tv, Color.parseColor("#666666"))
        } else {
            helper.setTextColor(R.id.rule_tv, Color.parseColor("#999999"))
            helper.setTextColor(R.id.price_tv, Color.parseColor("#999999"))
            helper.setTextColor(R.id.price_unit_tv, Color.parseColor("#999999"))
            helper.setTextColor(R.id.coupon_title_tv, Color.parseColor("#999999"))
            helper.setTextColor(R.id.coupon_time_tv, Color.parseColor("#999999"))
        }
    }
}
