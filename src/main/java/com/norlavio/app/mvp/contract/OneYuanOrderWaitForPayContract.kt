/*
 * Declares view callbacks for a one-yuan coupon order awaiting payment: confirm-order data, then
 * two payment outcomes. Since both outcomes carry the same payload type, the view can tell them
 * apart only by which callback is called.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.DataForConfirmOrderForOneYuanCouponEntity
import com.norlavio.app.entity.InfoForPayEntity

interface OneYuanOrderWaitForPayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getConfirmOrderSuccess(entity: DataForConfirmOrderForOneYuanCouponEntity)
        /**
         * paySuccess and pointBySuccess both receive InfoForPayEntity.
         */
        fun paySuccess(wxPayEntity: InfoForPayEntity)
        fun pointBySuccess(payInfo: InfoForPayEntity)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {

    }

}
