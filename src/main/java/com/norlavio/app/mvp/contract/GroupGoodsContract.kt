/*
 * Declares callbacks for a grouped goods screen: the goods data arrives as one entity, while each
 * bargain, share image and mini-program share result comes back tagged with its goodId so the view
 * can match it to the right item.
 */
package com.norlavio.app.mvp.contract

import android.graphics.Bitmap

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.DataForGroupGoodsEntity

interface GroupGoodsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getGroupGoodsSuccess(entity: DataForGroupGoodsEntity)
        fun startBargin(goodId: String)
        fun showAmountBargin(goodId: String, showPrice: String)
        fun barginSuccess(entity: DataForBarginEntity, goodId: String)
        fun failBargin(goodId: String)
        fun getGoodSharedImgSuccess(imgUrl: String, goodId: String)
        /**
         * The bitmap is nullable, so the view must handle a missing image while still receiving
         * price and goodsName.
         */
        fun genShareMinProgramSuccess(bitmap: Bitmap?, goodId: String, price: String, goodsName: String)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {

    }

}
