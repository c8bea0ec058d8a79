/*
 * Holds one response: a DataForUploadEntity payload, info text and status.
 */
package com.norlavio.app.entity

data class UploadEntity(
        val `data`: DataForUploadEntity,
        val info: String,
        val status: Int
)
