/*
 * Pairs a read-only DataForRecommendShopEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class RecommendShopEntity(val `data`: DataForRecommendShopEntity, val info: String, val status: Int)
