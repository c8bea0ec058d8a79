package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.ListsForCoinsDetail

/**
 * Contract for showing invitation log entries. Model adds nothing to IModel.
 */
interface RecommendDetailContract {
    interface View : IView {
        fun getInvitationLogSuccess(lists: List<ListsForCoinsDetail>)
    }

    interface Model : IModel {
    }
}
