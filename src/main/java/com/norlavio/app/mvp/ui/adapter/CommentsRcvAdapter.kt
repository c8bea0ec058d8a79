/*
 * Lists user reviews. Each row shows a round avatar, the nickname, the time, the text and a star
 * rating. When the review has pictures, the row also shows a three-column nested grid filled by
 * CommentPicsRcvAdapter. That nested adapter and its layout manager are rebuilt on every bind from
 * the review's own image list.
 */
package com.norlavio.app.mvp.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.entity.CommentEntity
import com.willy.ratingbar.ScaleRatingBar

class CommentsRcvAdapter(resId: Int, datas: MutableList<CommentEntity>) :
    BaseQuickAdapter<CommentEntity, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: CommentEntity) {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(mContext)//这里其实可以定义成全局的
        val imageLoader = appComponent.imageLoader()//用来载入 http 图片
        imageLoader.loadImage(
            mContext.applicationContext,
            ImageConfigImpl.builder()
                .url(item.headimgurl)
                .placeholder(R.drawable.image_placeholder)//占位符
                .errorPic(R.drawable.image_placeholder)//错误占位符
                .isCircle(true)
                .imageView(helper.getView(R.id.user_avatar_iv))
                .build()
        )
        helper.setText(R.id.user_name_tv, item.nickname)
        helper.setText(R.id.time_tv, item.time)
        helper.setText(R.id.comment_content_tv, item.comment)
        val ratingBar = helper.getView<ScaleRatingBar>(R.id.ratingBar)
        // The score is converted to Float because the rating bar takes a float rating.
        ratingBar.setRating(item.score.toFloat())
        val picsRcv = helper.getView<RecyclerView>(R.id.pics_rcv)
        val pics = item.image

        // A null or empty image list makes the nested grid gone, so it takes no space. setGone
        // shows the view only when passed true.
        if (pics == null || pics.isEmpty()) {
            helper.setGone(R.id.pics_rcv,false)
        } else {
            helper.setGone(R.id.pics_rcv,true)
            // A fresh adapter on each bind means a recycled row shows this review's pictures, not
            // those of the review it held before.
            val adapter = CommentPicsRcvAdapter(R.layout.item_of_comment_pic_show,pics,mContext)
            picsRcv.layoutManager = GridLayoutManager(mContext,3)
            picsRcv.adapter = adapter
        }
    }
}
