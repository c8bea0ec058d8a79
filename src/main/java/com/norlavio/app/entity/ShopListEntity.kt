/*
 * Pairs a read-only DataForShopListEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class ShopListEntity(val `data`: DataForShopListEntity, val info: String, val status: Int)
