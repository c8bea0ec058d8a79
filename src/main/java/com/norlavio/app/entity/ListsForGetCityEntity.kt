package com.norlavio.app.entity

/**
 *
 * Describe: city entity
 *
 */
data class ListsForGetCityEntity (
        val city_id: String,
        val name: String
)
