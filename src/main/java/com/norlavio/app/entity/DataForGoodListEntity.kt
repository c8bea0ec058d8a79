/*
 * Pairs a list of ListsForGoodListEntity items with an Int totalPages.
 */
package com.norlavio.app.entity

data class DataForGoodListEntity(
    val lists: List<ListsForGoodListEntity>,
    val totalPages: Int
)
