/*
 * Binds one shop row: a tap anywhere on the row opens the shop detail screen through ARouter with
 * the shop id. The row shows a circular logo, the name, a star score, distance text and a rating
 * bar. Below these, a horizontal nested list shows the shop's goods through
 * ShopItemProductsRcvAdapter.
 */
package com.norlavio.app.mvp.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForShopListEntity
import com.norlavio.app.utils.MaoMeterUtils
import com.willy.ratingbar.ScaleRatingBar

class ShopChildRcvAdapter(resId: Int, datas: List<ListsForShopListEntity> ): BaseQuickAdapter<ListsForShopListEntity, BaseViewHolder>(resId, datas) {
    override fun convert(helper: BaseViewHolder, item: ListsForShopListEntity) {


        // The listener is set on each bind and replaces the one from the row's previous item, so a
        // tap opens the shop now shown.
        helper.getView<View>(R.id.shop_item_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ARouter.getInstance().build("/app/shop_detail")
                        .withString("shopId", item.id)
                        .navigation()
            }

        })

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                mContext.applicationContext,
                ImageConfigImpl
                        .builder()
                        .url(item.logo)
                        .placeholder(R.drawable.image_placeholder)
                        .errorPic(R.drawable.image_placeholder)
                        .isCircle(true)
                        .imageView(helper.getView(R.id.item_iv))
                        .build())

        helper.setText(R.id.name_tv,item.name)
        // The score text and the rating bar both come from stars, e.g. stars 4.5 shows "4.5分" and
        // four and a half stars.
        helper.setText(R.id.more_info_tv,"${item.stars}分")
        helper.setText(R.id.distance_tv,MaoMeterUtils.getShowMetes(item.meters))

        val ratingBar = helper.getView<ScaleRatingBar>(R.id.ratingBar)
        ratingBar.rating = item.stars.toFloat()

        // A new horizontal child adapter is built on each bind, so a reused row shows only the
        // current shop's goods.
        val shopItemProductsRcvAdapter = ShopItemProductsRcvAdapter(R.layout.item_of_shop_item_products, item.goodsList)
        val rcv = helper.getView<RecyclerView>(R.id.shop_product_rcv)
        rcv.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        rcv.adapter = shopItemProductsRcvAdapter
    }
}
