/*
 * Holds a String payload with an info text and an Int status; data class equality compares all
 * three.
 */
package com.norlavio.app.entity

data class CommonSimpleEntity(
    val data: String,
    val info: String,
    val status: Int
)
