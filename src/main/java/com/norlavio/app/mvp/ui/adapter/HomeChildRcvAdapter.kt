/*
 * Binds product cards for a home list. Each card shows a picture, the title, the shop, the
 * distance, views, bargain count, the current price, a struck-through original price and one
 * action button. The button's label and background follow a fixed priority of sold out, buy now,
 * bargain again and bargain. Taps on the button go to the adapter's child-click listener. While an
 * item's isLoading is set, the button is swapped for a spinning loading view.
 */
package com.norlavio.app.mvp.ui.adapter

import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForGoodListEntity
import com.norlavio.app.utils.CommonNumberUtils
import com.norlavio.app.utils.MaoMeterUtils

class HomeChildRcvAdapter(resId: Int, datas: MutableList<ListsForGoodListEntity>) :
    BaseQuickAdapter<ListsForGoodListEntity, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: ListsForGoodListEntity) {
        helper.addOnClickListener(R.id.item_btn)
        val appComponent = ArmsUtils.obtainAppComponentFromContext(mContext)//这里其实可以定义成全局的
        val imageLoader = appComponent.imageLoader()//用来载入 http 图片
        imageLoader.loadImage(
            mContext.applicationContext,
            ImageConfigImpl.builder()
                .url(item.image)
                .placeholder(R.drawable.image_placeholder)//占位符
                .errorPic(R.drawable.image_placeholder)//错误占位符
                .roundRadius(true, 6)
                .imageView(helper.getView(R.id.item_iv))
                .build()
        )
        val oldPriceTv = helper.getView<TextView>(R.id.old_price_tv)
        val paint: TextPaint = oldPriceTv.paint
        // OR-ing in the strike-through flag keeps the paint's other flags, and binding the same
        // view again leaves it unchanged.
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //加中划线
        helper.setText(R.id.title_tv, item.goods_name)
        helper.setText(R.id.shop_name_tv, item.shop_name)
        helper.setText(R.id.distance_tv, MaoMeterUtils.getShowMetes(item.meters))
        // views and bargain_count are turned into strings because setText with an Int would be
        // read as a string resource id.
        helper.setText(R.id.view_number_tv, item.views.toString())
        helper.setText(R.id.sale_num_tv, item.bargain_count.toString())
        helper.setText(R.id.price_tv, "￥" + item.current_price)
        helper.setText(R.id.old_price_tv, "￥" + item.price)
        val btn = helper.getView<Button>(R.id.item_btn)
        // The checks run in order and the first match wins. is_loot_all "1" gives sold out even
        // when the price would allow buying now. Next, CommonNumberUtils.isBuyRightNow on the
        // current price gives buy now. Otherwise is_bargain 1 gives bargain again, and any other
        // value gives plain bargain.
        if (TextUtils.equals(item.is_loot_all, "1")) {
            btn.text = "已抢光"
            btn.setBackgroundResource(R.drawable.btn_disable_bg)
        } else {
            if (CommonNumberUtils.isBuyRightNow(item.current_price)) {
                btn.text = "马上抢"
                btn.setBackgroundResource(R.drawable.btn_right_now_bg)
            } else {
                if (item.is_bargain == 1) {
                    btn.text = "再砍"
                    btn.setBackgroundResource(R.drawable.btn_bargain_again_bg)
                } else {
                    btn.text = "砍价"
                    btn.setBackgroundResource(R.drawable.btn_bargain_bg)
                }
            }
        }
        // setGone shows a view only when passed true, so loading_ll and item_btn are always in
        // opposite states. The coupon badge shows only when is_coupon is 1.
        helper.setGone(R.id.loading_ll,item.isLoading)
        helper.setGone(R.id.item_btn,!item.isLoading)
        helper.setGone(R.id.coupon_status_iv,item.is_coupon == 1)
        // The animation turns the view once around its own centre every 800 ms and repeats without
        // end. It is started only on a bind where isLoading is true.
        if (item.isLoading) {
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 800
            rotateAnimation.repeatCount = Animation.INFINITE
            helper.getView<View>(R.id.loading_view).startAnimation(rotateAnimation)
        }
    }
}
