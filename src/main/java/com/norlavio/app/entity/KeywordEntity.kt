/*
 * Wraps a keyword data payload with an info message and an integer status.
 */
package com.norlavio.app.entity

data class KeywordEntity(
    val data:DataForKeywordEntity,
    val info:String,
    val status:Int
)
