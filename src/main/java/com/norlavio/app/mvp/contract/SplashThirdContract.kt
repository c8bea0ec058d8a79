/*
 * Empty contract: neither View nor Model extends IView or IModel further.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface SplashThirdContract {
    interface View : IView {
    }

    interface Model : IModel {
    }
}
