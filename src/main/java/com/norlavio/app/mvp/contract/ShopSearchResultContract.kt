/*
 * Declares view callbacks for search results, recommended shops and keywords. Only getKeywords
 * accepts a nullable list, so implementations must handle null there.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.ListsForShopListEntity

interface ShopSearchResultContract {
    interface View : IView {
        fun getSearchShopSuccess(lists: List<ListsForShopListEntity>)
        fun getRecommendShopSuccess(lists: List<ListsForShopListEntity>)
        fun getKeywords(lists: List<String>?)
    }

    interface Model : IModel {
    }
}
