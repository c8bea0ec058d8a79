/*
 * Declares two view callbacks, one for the city list and one for a location result, delivered
 * separately. Model adds nothing to IModel.
 */
package com.norlavio.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.norlavio.app.entity.DataForGetLocationEntity
import com.norlavio.app.entity.ListsForGetCityEntity

interface SelectCityContract {
    interface View : IView {
        fun getCitySuccess(lists: List<ListsForGetCityEntity>)
        fun getLocationSuccess(entity: DataForGetLocationEntity)
    }

    interface Model : IModel {
    }
}
