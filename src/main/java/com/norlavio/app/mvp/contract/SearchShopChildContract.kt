/*
 * Declares view callbacks for paged shop loading: one signal when a load starts, one when it ends,
 * and the loaded list with its total page count.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.ListsForShopListEntity

interface SearchShopChildContract {
    interface View : IView {
        fun getShopListSuccess(lists: List<ListsForShopListEntity>, totalPages: Int)
        fun endLoadPageData()
        fun startLoadPageData()
    }

    interface Model : IModel {
    }
}
