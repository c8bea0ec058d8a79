/*
 * Named place record with city, province, latitude, longitude, visibility and sort fields, all
 * held as strings.
 */
package com.norlavio.app.entity

data class ListsForCBDEntity(
    val city_id: String,
    val id: String,
    val is_show: String,
    val lat: String,
    val lng: String,
    val name: String,
    val province_id: String,
    val sort: String
)
