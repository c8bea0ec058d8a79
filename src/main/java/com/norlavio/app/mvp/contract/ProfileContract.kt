/*
 * Declares view callbacks for a sent verification code, loaded member data and closing the screen.
 * Model adds nothing to IModel.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.MemberEntity

interface ProfileContract {
    interface View : IView {
        fun getVerCodeSuccess()
        fun getMemberSuccess(member: MemberEntity)
        fun finishMyself()
    }

    interface Model : IModel {
    }
}
