/*
 * Empty contract: View and Model add nothing to IView or IModel.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ShareDetailContract {
    interface View : IView {
    }

    interface Model : IModel {
    }
}
