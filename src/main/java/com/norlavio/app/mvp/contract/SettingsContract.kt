/*
 * Declares a single view callback that delivers member data to a settings screen. Model adds
 * nothing.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.MemberEntity

interface SettingsContract {
    interface View : IView {
        fun getMemberSuccess(member: MemberEntity)
    }

    interface Model : IModel {
    }
}
