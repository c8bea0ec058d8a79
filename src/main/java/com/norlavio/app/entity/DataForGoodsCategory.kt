/*
 * Wraps a MutableList, so anyone holding this object can change its items and its equality.
 */
package com.norlavio.app.entity

data class DataForGoodsCategory(
    val lists: MutableList<ListsForGoodsCategory>
)
