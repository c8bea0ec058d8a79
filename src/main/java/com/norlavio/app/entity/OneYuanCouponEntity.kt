/*
 * Wraps a reply carrying a DataForOneYuanCouponEntity payload, info text and status.
 */
package com.norlavio.app.entity

data class OneYuanCouponEntity(
    val data: DataForOneYuanCouponEntity,
    val info: String,
    val status: Int
)
