/*
 * Wraps a DataForConfig payload together with an info text and an Int status.
 */
package com.norlavio.app.entity

data class ConfigInfoEntity(
    val data: DataForConfig,
    val info: String,
    val status: Int
)
