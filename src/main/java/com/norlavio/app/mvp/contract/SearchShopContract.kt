/*
 * Declares one view callback that receives the goods categories for shop search. Model adds
 * nothing to IModel.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.ListsForGoodsCategory

interface SearchShopContract {
    interface View : IView {
        fun getCategorySuccess(categories:List<ListsForGoodsCategory>)
    }

    interface Model : IModel {
    }
}
