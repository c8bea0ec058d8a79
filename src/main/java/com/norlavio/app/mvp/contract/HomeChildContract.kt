/*
 * Declares callbacks for a home tab: header ads, a paged goods list and recommended goods each
 * load through their own callback. Bargaining and sharing report back per goodId. The ForRecommend
 * variants also pass the widget that started the action, so the result can update that widget
 * directly.
 */
package com.norlavio.app.mvp.contract

import android.graphics.Bitmap

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.ListsForGoodListEntity
import com.norlavio.app.entity.ListsForHeaderAdv
import com.norlavio.app.entity.ListsForRecommendGoodsEntity

interface HomeChildContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getHeadAdvSuccess(lists: List<ListsForHeaderAdv>)
        /**
         * totalPages comes together with each page's list rather than through a separate callback.
         */
        fun getGoodsListSuccess(lists: List<ListsForGoodListEntity>, totalPages: Int)
        fun startLoadPageData()
        fun startBargin(goodId: String)
        fun showAmountBargin(goodId: String, showPrice: String)
        fun barginSuccess(entity: DataForBarginEntity, goodId: String)
        fun failBargin(goodId: String)
        fun getGoodSharedImgSuccess(imgUrl: String, goodId: String)
        fun genShareMinProgramSuccess(bitmap: Bitmap?, goodId: String, price: String, goodsName: String)
        fun endLoadPageData()
        fun getRecommendSuccess(lists: List<ListsForRecommendGoodsEntity>)
        /**
         * The parameter type is written as android.view.View in full because the nested View
         * interface shadows the short name inside this contract.
         */
        fun barginSuccessForRecommend(entity: DataForBarginEntity, goodId: String, view: android.view.View)
        fun startBarginForRecommend(goodId: String, view: android.view.View)
        fun failBarginForRecommend(goodId: String, view: android.view.View)
        fun showAmountBarginForRecommend(goodId: String, showPrice: String, view: android.view.View)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {

    }

}
