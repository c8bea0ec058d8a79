/*
 * Declares the callbacks a shop detail view implements for shop info, goods share images, bargain
 * progress and results, and share bitmaps for both goods and the shop. Model adds nothing to
 * IModel.
 */
package com.norlavio.app.mvp.contract

import android.graphics.Bitmap

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.DataForShopInfoEntity

interface ShopDetailContract {
    /**
     * The goods callbacks take the goodId they concern. Both share-bitmap callbacks accept a null
     * Bitmap. The shop variant passes a title and shopId instead of goods fields.
     */
    interface View : IView {
        /**
         * 获取商铺信息成功
         */
        fun getShopInfoSuccess(shopInfoEntity: DataForShopInfoEntity)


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
         * 创建商品砍价分享小程序成功
         */
        fun genShareMinProgramSuccess(bitmap: Bitmap?, goodId: String, price: String, goodsName: String)

        /**
         * 创建商铺分享小程序成功
         */
        fun genShareMinProgramForShopSuccess(bitmap: Bitmap?, title: String, shopId: String)

    }

    interface Model : IModel {
    }
}
