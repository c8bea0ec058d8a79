/*
 * Bundles goods category data with an info string and an integer status.
 */
package com.norlavio.app.entity

data class GoodsCategoryEntity(val data: DataForGoodsCategory, val info: String, val status: Int)
