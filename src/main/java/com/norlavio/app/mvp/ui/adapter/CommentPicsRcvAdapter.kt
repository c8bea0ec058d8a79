/*
 * Shows a comment's pictures as equal squares and opens a full-screen preview when one is tapped.
 * The square size is worked out once in init from the screen width and reused on every bind. A tap
 * hands the preview the whole URL list, with the tapped position as the start index.
 */
package com.norlavio.app.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cc.shinichi.library.ImagePreview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class CommentPicsRcvAdapter(
    resId: Int,
    datas: List<String>,
    context: Context
) : BaseQuickAdapter<String, BaseViewHolder>(resId, datas) {

    /**
     * A single LayoutParams object is built in init and assigned to every picture view this
     * adapter binds.
     */
    private val layoutParams: LinearLayout.LayoutParams

    init {
        // three square pictures per row
        val screenWidth = (ScreenUtils.getScreenSize(context)[0] - AutoSizeUtils.dp2px(context, 90F)) / 3
        layoutParams = LinearLayout.LayoutParams(screenWidth,screenWidth)
        // The 10dp top and right margins make the gaps between neighbouring pictures.
        layoutParams.setMargins(0,AutoSizeUtils.dp2px(context,10F),AutoSizeUtils.dp2px(context,10F),0)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.comment_pic_iv)
        imageView.layoutParams = layoutParams

        val appComponent = ArmsUtils.obtainAppComponentFromContext(mContext)//这里其实可以定义成全局的
        val imageLoader = appComponent.imageLoader()//用来载入 http 图片
        imageLoader.loadImage(
            mContext.applicationContext,
            ImageConfigImpl.builder()
                .url(item)
                .placeholder(R.drawable.image_placeholder)//占位符
                .errorPic(R.drawable.image_placeholder)//错误占位符
                .isCenterCrop(true)
                .imageView(helper.getView(R.id.comment_pic_iv))
                .build()
        )
        // adapterPosition is read when the tap happens, not at bind time, so the preview opens at
        // the picture's current place in data. The download button is hidden.
        helper.getView<View>(R.id.comment_pic_iv).setOnClickListener {
            ImagePreview.getInstance()
            .setContext(mContext)
            .setIndex(helper.adapterPosition)
            .setImageList(data)
            .setShowDownButton(false)
            .start()
        }
    }
}
