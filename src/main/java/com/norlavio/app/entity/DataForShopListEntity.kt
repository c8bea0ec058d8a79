/*
 * Pairs a list of shop list entries with an integer totalPages count.
 */
package com.norlavio.app.entity

data class DataForShopListEntity(val lists: List<ListsForShopListEntity>, val totalPages: Int)
