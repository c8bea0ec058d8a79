/*
 * Immutable record of a bargain's ids, price, rule, status and time fields.
 */
package com.norlavio.app.entity

data class BargainStartInfo(
    val goods_id: String,
    val id: String,
    val price: String,
    val rule: String,
    val status: String,
    val time: String,
    val ymd: String
)
