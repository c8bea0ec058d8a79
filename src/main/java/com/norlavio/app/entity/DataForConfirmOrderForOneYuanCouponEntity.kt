/*
 * Wraps one non-null info object as this data class's only field.
 */
package com.norlavio.app.entity

data class DataForConfirmOrderForOneYuanCouponEntity(
    val info: InfoForConfirmOrderForOneYuanCouponEntity
)
