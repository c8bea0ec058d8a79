/*
 * Pairs a group-goods payload with an info message and integer status.
 */
package com.norlavio.app.entity

data class GroupGoodsEntity(
        val `data`: DataForGroupGoodsEntity,
        val info: String,
        val status: Int
)
