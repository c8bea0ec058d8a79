/*
 * Declares view callbacks for verification-code receipt and login success; the model adds nothing
 * to IModel.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface BindPhoneContract {
    interface Model : IModel

    interface View : IView {
        fun getVerCodeSuccess()

        fun loginSuccess()
    }

}
