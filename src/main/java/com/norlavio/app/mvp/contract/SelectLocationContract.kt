/*
 * Declares three view callbacks, for business district data, a location entity and recommended
 * shops. Each arrives as its own entity object. The Model interface adds no members beyond IModel.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.DataForCBDEntity
import com.norlavio.app.entity.DataForGetLocationEntity
import com.norlavio.app.entity.DataForHomeRecommendShopEntity

interface SelectLocationContract {
    interface View : IView {
        fun getCBDSuccess(entity: DataForCBDEntity)
        fun getLocationSuccess(location:DataForGetLocationEntity)
        fun getRecommendShopSuccess(entity: DataForHomeRecommendShopEntity)
    }

    interface Model : IModel {
    }
}
