/*
 * Wraps a reply carrying a DataForOneCouponOrderEntity payload, info text and status.
 */
package com.norlavio.app.entity

data class OneCouponOrderEntity(
    val data: DataForOneCouponOrderEntity,
    val info: String,
    val status: Int
)
