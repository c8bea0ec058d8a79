/*
 * Declares view callbacks for coupon types, member data and a completed sign-in, the last with no
 * payload. Model adds nothing to IModel.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.ListsForCouponType
import com.norlavio.app.entity.MemberEntity

interface SignInContract {
    interface View : IView {
        fun getCouponTypeSuccess(couponTypes: List<ListsForCouponType>)
        fun getMemberSuccess(member: MemberEntity)
        fun signInSuccess()
    }

    interface Model : IModel {
    }
}
