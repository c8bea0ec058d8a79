/*
 * Fills one coupon-order row: it loads the item image with rounded corners through the app
 * component's image loader, then sets name, shop, paid amount, validity and a status label. The
 * status label comes from the orderStatus passed to the constructor, so every row in one adapter
 * shows the same status.
 */
package com.norlavio.app.mvp.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForOneCouponOrderEntity

class OneYuanCouponChildRcvAdapter(resId: Int, datas: List<ListsForOneCouponOrderEntity>,var orderStatus: String)
    : BaseQuickAdapter<ListsForOneCouponOrderEntity,BaseViewHolder>(resId,datas) {
    override fun convert(helper: BaseViewHolder, item: ListsForOneCouponOrderEntity) {

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                mContext.applicationContext,
                ImageConfigImpl
                        .builder()
                        .url(item.image)
                        .placeholder(R.drawable.image_placeholder)
                        .errorPic(R.drawable.image_placeholder)
                        .roundRadius(true, 6)
                        .imageView(helper.getView(R.id.item_iv))
                        .build())

        helper.setText(R.id.name_tv, item.goods_name)
        helper.setText(R.id.shop_name_tv,item.shop_name)
        // A pay_type of "0" shows the amount after a yuan sign; any other value, including null,
        // shows it followed by the coin unit.
        if (TextUtils.equals(item.pay_type,"0")){
            helper.setText(R.id.price_tv, "实付：￥${item.real_amount}")

        }else{
            helper.setText(R.id.price_tv, "实付：${item.real_amount} 猫币")
        }

        helper.setText(R.id.time_tv,"有效期："+item.end_time)

        // Status values other than "0", "1" or "2" leave the label unchanged, so a recycled row
        // can keep the text from its previous item.
        if (TextUtils.equals(orderStatus,"0")){
            helper.setText(R.id.status_tv,"未使用")
        }else if (TextUtils.equals(orderStatus,"1")){
            helper.setText(R.id.status_tv,"已使用")

        }else if (TextUtils.equals(orderStatus,"2")){
            helper.setText(R.id.status_tv,"已失效")

        }

    }
}
