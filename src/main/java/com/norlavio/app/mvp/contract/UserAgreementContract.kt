package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface UserAgreementContract {
    interface View : IView {
        /**
         * Receives the agreement or privacy text as a plain string.
         */
        fun getConfigInfoSuccess(text: String)
    }

    interface Model : IModel {
    }
}
