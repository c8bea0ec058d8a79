/*
 * Treats each string as an image URL and loads it into a circular image view through the app
 * component's image loader, using the placeholder both while loading and when loading fails.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R

class SharedPersonsRcvAdapter(resId: Int, datas:List<String>):BaseQuickAdapter<String,BaseViewHolder>(resId,datas){
    override fun convert(helper: BaseViewHolder, item: String) {
        // The application context is passed to the loader, while mContext is used only to reach
        // the app component.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                mContext.applicationContext,
                ImageConfigImpl
                        .builder()
                        .url(item)
                        .placeholder(R.drawable.image_placeholder)
                        .errorPic(R.drawable.image_placeholder)
                        .isCircle(true)
                        .imageView(helper.getView(R.id.item_iv))
                        .build())

    }

}
