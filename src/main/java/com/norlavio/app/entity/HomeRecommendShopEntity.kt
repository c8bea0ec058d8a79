/*
 * Pairs a recommended-shop payload with an info message and integer status.
 */
package com.norlavio.app.entity

data class HomeRecommendShopEntity(
        val `data`: DataForHomeRecommendShopEntity,
        val info: String,
        val status: Int
)
