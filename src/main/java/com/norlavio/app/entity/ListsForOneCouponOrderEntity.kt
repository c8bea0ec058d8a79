/*
 * Holds one order row's fields as plain strings, so amount and end time stay unparsed.
 */
package com.norlavio.app.entity

data class ListsForOneCouponOrderEntity(
    val order_no: String,
    val image: String,
    val shop_name: String,
    val goods_name: String,
    val end_time: String,
    val pay_type: String,
    val real_amount: String
)
