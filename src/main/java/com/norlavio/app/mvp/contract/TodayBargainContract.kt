/*
 * Declares the callbacks a today's-bargain view implements for the goods list, goods share images,
 * bargain progress and results, and a share bitmap. Model adds nothing to IModel.
 */
package com.norlavio.app.mvp.contract

import android.graphics.Bitmap

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.ListsForGoodListEntity

interface TodayBargainContract {
    /**
     * Every callback after the list takes the goodId it concerns. genShareMinProgramSuccess may
     * deliver a null bitmap, which implementations must tolerate.
     */
    interface View : IView {
        /**
         * 获取今日砍价商品成功
         */
        fun getTodayBarginSuccess(lists: List<ListsForGoodListEntity>)

        /**
         * 获取商品分享图片成功
         */
        fun getGoodSharedImgSuccess(imgUrl: String, goodId: String)

        /**
         * 开始砍价
         */
        fun startBargin(goodId: String)

        /**
         * 显示砍价的金额
         */
        fun showAmountBargin(goodId: String, showPrice: String)


        /**
         * 砍价成功
         */
        fun barginSuccess(entity: DataForBarginEntity, goodId: String)

        /**
         * 砍价失败
         */
        fun failBargin(goodId: String)

        /**
         * 创建分享小程序成功
         */
        fun genShareMinProgramSuccess(bitmap: Bitmap?, goodId: String, price: String, goodsName: String)
    }

    interface Model : IModel {
    }
}
