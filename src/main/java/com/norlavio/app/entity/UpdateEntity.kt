/*
 * Holds one response: a DataForUpdateEntity payload, info text and status.
 */
package com.norlavio.app.entity

data class UpdateEntity(
        val `data`: DataForUpdateEntity,
        val info: String,
        val status: Int
)
