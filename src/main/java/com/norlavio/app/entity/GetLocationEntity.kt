/*
 * Bundles location data with an info string and an integer status.
 */
package com.norlavio.app.entity

data class GetLocationEntity(val data: DataForGetLocationEntity, val info: String, val status: Int)
