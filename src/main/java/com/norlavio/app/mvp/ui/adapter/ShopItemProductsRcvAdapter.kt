/*
 * Binds GoodsForShopListEntity rows with a rounded image, a title, a current price and a
 * struck-through original price. A tap anywhere on the row opens the product detail route through
 * ARouter, with the item's id passed as "goodId".
 */
package com.norlavio.app.mvp.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.entity.GoodsForShopListEntity

class ShopItemProductsRcvAdapter(
        resId: Int, datas: List<GoodsForShopListEntity>)
    : BaseQuickAdapter<GoodsForShopListEntity, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: GoodsForShopListEntity) {


        // The listener is replaced on every bind, so a recycled row always navigates with the item
        // it currently shows.
        helper.getView<View>(R.id.item_ll).setOnClickListener {
            ARouter.getInstance().build("/app/product_detail")
                    .withString("goodId", item.id)
                    .navigation()
        }

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext.applicationContext, ImageConfigImpl
                .builder()
                .url(item.image)
                .placeholder(R.drawable.image_placeholder)
                .errorPic(R.drawable.image_placeholder)
                .roundRadius(true, 6)
                .imageView(helper.getView(R.id.item_iv))
                .build())

        val oldTv = helper.getView<TextView>(R.id.old_price_tv)
        // OR-ing keeps existing paint flags, and repeating it on a reused view is harmless.
        oldTv.paint.flags = oldTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中间加横线

        helper.setText(R.id.title_tv, item.goods_name)
        helper.setText(R.id.price_tv, "￥" + item.current_price)
        helper.setText(R.id.old_price_tv, "￥" + item.price)
    }

}
