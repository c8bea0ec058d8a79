/*
 * Binds each keyword string into a list row's text view and registers the row's image view for the
 * adapter's child-click callback.
 */
package com.norlavio.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.app.R

class KeyWordsRcvAdapter(resId: Int, datas:List<String>):BaseQuickAdapter<String,BaseViewHolder>(resId,datas) {
    override fun convert(helper: BaseViewHolder, item: String) {

        helper.setText(R.id.item_tv,item)
        helper.addOnClickListener(R.id.item_iv)
    }
}
