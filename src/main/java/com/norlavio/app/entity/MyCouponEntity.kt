/*
 * Wraps a coupon reply: a DataForMyCouponEntity payload, info text and status.
 */
package com.norlavio.app.entity

data class MyCouponEntity(
    val data: DataForMyCouponEntity,
    val info: String,
    val status: Int
)
