/*
 * Bundles goods list data with an info string and an integer status.
 */
package com.norlavio.app.entity

data class GoodListEntity(val data: DataForGoodListEntity, val info: String, val status: Int)
