/*
 * Bundles a payload with an info string and integer status, compared by value.
 */
package com.norlavio.app.entity

data class GoodsCommentEntity(
    val data: DataForGoodsCommentEntity,
    val info: String,
    val status: Int
)
