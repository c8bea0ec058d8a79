/*
 * Goods name and tips text, with a menu list that may be null.
 */
package com.norlavio.app.entity

data class GoodsInfoForOrderInfoEntity(
        val goods_name: String,
        val tips: String,
        val menu: List<Menu>?
)
