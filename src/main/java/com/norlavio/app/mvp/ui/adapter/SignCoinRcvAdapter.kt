/*
 * Shows one coin amount string per position and compares each zero-based adapterPosition with
 * currentSignDay to mark the days already signed.
 */
package com.norlavio.app.mvp.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R

/**
 * currentSignDay is mutable. After it changes, the adapter must be notified so that rows rebind
 * with the new value.
 */
class SignCoinRcvAdapter(
        resId: Int, datas: List<String>, var currentSignDay: Int)
    : BaseQuickAdapter<String, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: String) {

        helper.setText(R.id.coin_num_tv, item)

        // For example, with currentSignDay = 2, only position 2 shows the marker. Positions 0–2
        // get the signed icon with white text, and positions 3 and later get grey.
        helper.setVisible(R.id.current_iv, helper.adapterPosition == currentSignDay)

        if (currentSignDay>=helper.adapterPosition){
            helper.setBackgroundRes(R.id.coin_status_iv,R.drawable.signed_icon)
            helper.setTextColor(R.id.coin_num_tv,Color.parseColor("#ffffff"))
        }else{
            helper.setBackgroundRes(R.id.coin_status_iv,R.drawable.unsign_icon)
            helper.setTextColor(R.id.coin_num_tv,Color.parseColor("#999999"))
        }
    }

}
