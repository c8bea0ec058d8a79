/*
 * Renders each menu category as a title above a nested vertical list of its entries, which
 * ProductPkgChildRcvAdapter handles.
 */
package com.norlavio.app.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R
import com.norlavio.app.entity.Menu

class ProductPkgRcvAdapter (resId: Int, datas: List<Menu> ):BaseQuickAdapter<Menu,BaseViewHolder>(resId,datas){
    override fun convert(helper: BaseViewHolder, item: Menu) {

        helper.setText(R.id.menu_title_tv,item.category_name)

        // A new child adapter and layout manager are made on every bind, so a recycled row always
        // shows the current category's entries.
        val productPkgChildRcvAdapter = ProductPkgChildRcvAdapter(R.layout.item_of_product_package, item.menu)
        val rcv = helper.getView<RecyclerView>(R.id.menu_child_rcv)
        rcv.layoutManager = LinearLayoutManager(mContext)
        rcv.adapter = productPkgChildRcvAdapter
    }
}
