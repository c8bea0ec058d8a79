/*
 * Wraps an order reply: a DataForMyOrderEntity payload, info text and status.
 */
package com.norlavio.app.entity

data class MyOrderEntity(
    val data: DataForMyOrderEntity,
    val info: String,
    val status: Int
)
