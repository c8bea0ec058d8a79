/*
 * Holds a non-null list of ListsForCoinsDetail items alongside an Int totalPages count.
 */
package com.norlavio.app.entity

data class DataForCoinsDetail(
    val lists: List<ListsForCoinsDetail>,
    val totalPages: Int
)
