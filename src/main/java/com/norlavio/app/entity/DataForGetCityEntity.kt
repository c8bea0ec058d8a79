/*
 * Wraps a read-only list of ListsForGetCityEntity items as one value.
 */
package com.norlavio.app.entity

data class DataForGetCityEntity(
    val lists: List<ListsForGetCityEntity>
)
