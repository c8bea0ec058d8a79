/*
 * Wraps a login reply: a Data payload, info text and integer status.
 */
package com.norlavio.app.entity

data class LoginEntity(
    val data: Data,
    val info: String,
    val status: Int
)
