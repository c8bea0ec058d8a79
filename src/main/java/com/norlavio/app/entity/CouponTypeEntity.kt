/*
 * Wraps a DataForCouponType payload together with an info text and an Int status.
 */
package com.norlavio.app.entity

data class CouponTypeEntity(
    val data: DataForCouponType,
    val info: String,
    val status: Int
)
