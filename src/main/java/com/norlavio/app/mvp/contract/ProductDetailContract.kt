/*
 * Declares the callbacks a product detail view implements to receive goods info, a passed purchase
 * check, goods share images, bargain progress and results, and a share bitmap. The Model side adds
 * nothing to IModel.
 */
package com.norlavio.app.mvp.contract

import android.graphics.Bitmap

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.DataForGoodsInfoEntity

interface ProductDetailContract {
    /**
     * Every bargain and share callback takes the goodId it concerns. genShareMinProgramSuccess can
     * receive a null bitmap, so implementations must handle that case.
     */
    interface View : IView {
        /**
         * 获取商品详情成功
         */
        fun getGoodsInfo(goodsInfo: DataForGoodsInfoEntity)

        /**
         * 检查购买状态通过
         */
        fun checkBuyStatusPass()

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
