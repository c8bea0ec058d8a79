/*
 * Pairs a read-only DataForRecommendGoodsEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class RecommendGoodsEntity(val `data`: DataForRecommendGoodsEntity, val info: String, val status: Int)
