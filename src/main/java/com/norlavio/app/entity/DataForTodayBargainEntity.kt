/*
 * Pairs a list of goods list entries with an integer totalPages count.
 */
package com.norlavio.app.entity

data class DataForTodayBargainEntity(val lists: List<ListsForGoodListEntity>, val totalPages: Int)
