/*
 * Bundles city data with an info string and an integer status.
 */
package com.norlavio.app.entity

data class GetCityEntity(val data: DataForGetCityEntity, val info: String, val status: Int)
