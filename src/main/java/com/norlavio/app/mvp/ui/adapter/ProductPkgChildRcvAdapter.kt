/*
 * Shows one menu entry of a package as its name and its price after a yuan sign, e.g. price 12
 * becomes ￥12.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.MenuX

class ProductPkgChildRcvAdapter(resId: Int, datas: List<MenuX> ):BaseQuickAdapter<MenuX,BaseViewHolder>(resId,datas){
    override fun convert(helper: BaseViewHolder, item: MenuX) {

        helper.setText(R.id.name_tv,item.name)
        helper.setText(R.id.price_tv,"￥${item.price}")

    }
}
