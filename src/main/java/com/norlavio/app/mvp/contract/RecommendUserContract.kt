package com.norlavio.app.mvp.contract

import android.graphics.Bitmap

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.MemberEntity

interface RecommendUserContract {
    interface View : IView {
        fun getMemberSuccess(member: MemberEntity)
        /**
         * Delivers the generated shop share bitmap, or null when it could not be made.
         */
        fun genShareMinProgramForShopSuccess(bitmap: Bitmap?)
    }

    interface Model : IModel {
    }
}
