/*
 * Pairs a goods-info payload with an info message and integer status.
 */
package com.norlavio.app.entity

data class GoodsInfoEntity(
        val `data`: DataForGoodsInfoEntity,
        val info: String,
        val status: Int
)
