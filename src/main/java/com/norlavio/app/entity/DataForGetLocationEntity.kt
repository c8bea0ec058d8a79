/*
 * Holds city id, name and position as strings, with is_city as an Int.
 */
package com.norlavio.app.entity

data class DataForGetLocationEntity(
    val city_id: String,
    val city_name: String,
    val is_city: Int,
    val position: String
)
