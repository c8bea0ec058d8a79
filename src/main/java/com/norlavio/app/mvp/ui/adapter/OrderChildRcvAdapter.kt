/*
 * Fills one order row and drives its action button by the list-wide status given to the
 * constructor. Unused orders show a redeem label, used orders show a review button unless already
 * reviewed, and expired orders hide the button. Only the used-and-unreviewed case has a click
 * action, which opens the comment screen through ARouter with the goods id, order number and
 * image.
 */
package com.norlavio.app.mvp.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForMyOrderEntity

class OrderChildRcvAdapter(resId: Int, datas: List<ListsForMyOrderEntity>,var status: String): BaseQuickAdapter<ListsForMyOrderEntity, BaseViewHolder>(resId, datas) {
    override fun convert(helper: BaseViewHolder, item: ListsForMyOrderEntity) {



        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                mContext.applicationContext,
                ImageConfigImpl
                        .builder()
                        .url(item.goodsInfo.image)
                        .placeholder(R.drawable.image_placeholder)
                        .errorPic(R.drawable.image_placeholder)
                        .roundRadius(true, 6)
                        .imageView(helper.getView(R.id.item_iv))
                        .build())


        // ORing the strike-through flag keeps the paint's existing flags and makes repeated binds
        // of the same view harmless.
        helper.getView<TextView>(R.id.old_price_tv).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }


        helper.setText(R.id.name_tv, item.goodsInfo.goods_name)
        helper.setText(R.id.shop_name_tv, item.shop_name)
        helper.setText(R.id.price_tv, "实付:￥${item.real_amount}")
        helper.setText(R.id.old_price_tv, "￥${item.goodsInfo.price}")
        helper.setText(R.id.time_tv, "有效期:${item.validity}")

        //0：未使用，1：已使用，2：已失效

        val button = helper.getView<Button>(R.id.item_btn)

        // Case "1" toggles visibility through the helper, while "0" and "2" set it on the button
        // directly; any other status leaves the text and visibility from earlier binds.
        when(status){
            "0"->{
                button.visibility = View.VISIBLE
                helper.setText(R.id.status_tv, "未使用")
                helper.setText(R.id.item_btn,"立即核销")
            }
            "1"->{
                if (item.`is_comment`==1){
                    helper.setText(R.id.status_tv, "已评价")
                    helper.setVisible(R.id.item_btn,false)

                }else{
                    helper.setText(R.id.status_tv, "已使用")
                    helper.setText(R.id.item_btn,"评价")
                    helper.setVisible(R.id.item_btn,true)
                }
            }
            "2"->{
                button.visibility = View.GONE
                helper.setText(R.id.status_tv, "已失效")

            }
        }

        // The listener is replaced on every bind, so it captures the current row's item. It checks
        // is_comment again, so only a used order that has not been reviewed navigates.
        button.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                when(status){
                    "1"->{
                        if (item.`is_comment`==0){
                            ARouter.getInstance().build("/app/add_comment")
                                    .withString("goodsId", item.goods_id)
                                    .withString("orderNo", item.order_no)
                                    .withString("image", item.goodsInfo.image)
                                    .navigation()
                        }

                    }
                }

            }

        })

    }
}
