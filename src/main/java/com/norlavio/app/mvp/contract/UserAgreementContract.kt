package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface UserAgreementContract {
    interface View : IView {
        /**
         * Receives the agreement text as a plain string.
         */
        fun getConfigInfoSuccess(agreement: String)
    }

    interface Model : IModel {
    }
}
