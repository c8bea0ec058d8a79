/*
 * Wraps a DataForConfirmOrderForOneYuanCouponEntity payload together with an info text and an Int
 * status.
 */
package com.norlavio.app.entity

data class ConfirmOrderForOneYuanCouponEntity(
    val data: DataForConfirmOrderForOneYuanCouponEntity,
    val info: String,
    val status: Int
)
