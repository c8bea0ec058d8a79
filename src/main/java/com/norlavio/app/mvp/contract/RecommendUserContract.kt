package com.norlavio.app.mvp.contract

import android.graphics.Bitmap

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.MemberEntity

interface RecommendUserContract {
    interface View : IView {
        fun getMemberSuccess(member: MemberEntity)
        /**
         * Delivers the member and a generated shop share bitmap. Neither may be null.
         */
        fun genShareMinProgramForShopSuccess(bitmap: Bitmap)
    }

    interface Model : IModel {
    }
}
