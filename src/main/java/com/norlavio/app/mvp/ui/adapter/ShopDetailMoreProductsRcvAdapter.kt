/*
 * Binds each ListsForGoodListEntity into a product row with a rounded image, title, view and
 * bargain counts, and a current price beside a struck-through old price. An action button's label
 * and background are chosen by a three-level check: is_loot_all first, then
 * CommonNumberUtils.isBuyRightNow on current_price, then is_bargain. While item.isLoading is true
 * the button is hidden and a spinning loading view takes its place. Button taps go to the host
 * through the adapter's child-click listener.
 */
package com.norlavio.app.mvp.ui.adapter

import android.graphics.Paint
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

class ShopDetailMoreProductsRcvAdapter(
        resId: Int, datas: List<ListsForGoodListEntity>)
    : BaseQuickAdapter<ListsForGoodListEntity, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: ListsForGoodListEntity) {
        // 设置点击
        helper.addOnClickListener(R.id.item_btn)

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext.applicationContext, ImageConfigImpl
                .builder()
                .url(item.image)
                .placeholder(R.drawable.image_placeholder)
                .errorPic(R.drawable.image_placeholder)
                .roundRadius(true, 6)
                .imageView(helper.getView(R.id.item_iv))
                .build())

        val oldTv = helper.getView<TextView>(R.id.old_price_tv)
        // OR-ing keeps the view's other paint flags. Setting it again on a recycled row changes
        // nothing.
        oldTv.paint.flags = oldTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中间加横线

        helper.setText(R.id.title_tv, item.goods_name)
        helper.setText(R.id.view_number_tv, item.views.toString())
        helper.setText(R.id.sale_num_tv, item.bargain_count.toString())
        helper.setText(R.id.price_tv, "￥" + item.current_price)
        helper.setText(R.id.old_price_tv, "￥" + item.price)
        val button = helper.getView<Button>(R.id.item_btn)
        // TextUtils.equals returns false for a null is_loot_all, so null falls through to the
        // later checks. Only the exact string "1" gives the disabled look.
        if (TextUtils.equals(item.is_loot_all, "1")) {
            button.text = "已抢光"
            button.setBackgroundResource(R.drawable.btn_disable_bg)
        } else {
            // This is reached only when the item is not marked as all taken.
            if (CommonNumberUtils.isBuyRightNow(item.current_price)) {
                button.text = "马上抢"
                button.setBackgroundResource(R.drawable.btn_right_now_bg)
            } else {
                // is_bargain is compared as a number, unlike is_loot_all, which is a string. A
                // value of 1 gives the bargain-again style, and any other value gives the plain
                // bargain style.
                if (item.is_bargain==1){
                    button.text = "再砍"
                    button.setBackgroundResource(R.drawable.btn_bargain_again_bg)
                }else{
                    button.text = "砍价"
                    button.setBackgroundResource(R.drawable.btn_bargain_bg)
                }
            }
        }

        // The loading container and the button are toggled as a pair, so exactly one of them is
        // visible.
        helper.setGone(R.id.loading_ll, item.isLoading)
        helper.setGone(R.id.item_btn, !item.isLoading)
        if (item.isLoading) {
            // A pivot of 0.5 relative to itself spins the view around its own centre.
            val rotate = RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            // Each full turn takes 800 ms, and it repeats until the view's animation is replaced
            // or cleared.
            rotate.duration = 800
            rotate.repeatCount = Animation.INFINITE
            helper.getView<View>(R.id.loading_view).startAnimation(rotate)
        }

    }

}
