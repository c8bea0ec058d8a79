/*
 * Shows each city entry as a single row by writing its name into city_name_tv; the caller picks
 * the row layout through resId.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.ListsForGetCityEntity

class CitiesRcvAdapter(resId: Int, datas: MutableList<ListsForGetCityEntity>) :
    BaseQuickAdapter<ListsForGetCityEntity, BaseViewHolder>(resId, datas) {

    override fun convert(helper: BaseViewHolder, item: ListsForGetCityEntity) {
        helper.setText(R.id.city_name_tv, item.name)
    }
}
