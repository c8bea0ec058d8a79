/*
 * Pairs banner strings and ListsForGoodListEntity items with a totalPages count; all three are
 * non-null.
 */
package com.norlavio.app.entity

data class DataForGroupGoodsEntity(val banner: List<String>, val lists: List<ListsForGoodListEntity>, val totalPages: Int)
