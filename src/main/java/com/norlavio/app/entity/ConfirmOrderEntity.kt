/*
 * Wraps a DataForConfirmOrderEntity payload together with an info text and an Int status.
 */
package com.norlavio.app.entity

data class ConfirmOrderEntity(
    val data: DataForConfirmOrderEntity,
    val info: String,
    val status: Int
)
