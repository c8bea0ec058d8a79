/*
 * Immutable pair of file name and URL strings, compared by value.
 */
package com.norlavio.app.entity

data class InfoForUploadEntity(
    val filename:String,
    val url:String
)
