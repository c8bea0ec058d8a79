/*
 * Pairs a read-only DataForSearchShopEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class SearchShopEntity(val `data`: DataForSearchShopEntity, val info: String, val status: Int)
