/*
 * The order list may be null even when totalPages is set, because the Int is non-null.
 */
package com.norlavio.app.entity

data class DataForMyOrderEntity(val lists: List<ListsForMyOrderEntity>?, val totalPages: Int)
