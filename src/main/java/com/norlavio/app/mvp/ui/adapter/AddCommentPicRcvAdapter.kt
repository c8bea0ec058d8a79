/*
 * Shows the picture URLs of a comment being written, one row each, loaded with rounded corners
 * through the app's image loader. A tap on a row's delete icon goes to whatever child-click
 * listener the adapter's owner has set.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R

class AddCommentPicRcvAdapter(resId: Int, datas: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // This is registered on every bind, so a tap on the delete icon reaches the child-click
        // listener together with this row's position.
        helper.addOnClickListener(R.id.delete_iv)

        val appComponent = ArmsUtils.obtainAppComponentFromContext(mContext)//这里其实可以定义成全局的
        val imageLoader = appComponent.imageLoader()//用来载入 http 图片
        imageLoader.loadImage(
            mContext.applicationContext,
            ImageConfigImpl.builder()
                .url(item)
                .placeholder(R.drawable.image_placeholder)//占位符
                .errorPic(R.drawable.image_placeholder)//错误占位符
                .roundRadius(true, 6)
                .imageView(helper.getView(R.id.item_iv))
                .build()
        )
    }
}
