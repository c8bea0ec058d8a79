/*
 * Pairs a goods name with its id, both kept as strings.
 */
package com.norlavio.app.entity

data class OneYuanCoupon(
    val goods_name: String,
    val id: String
)
