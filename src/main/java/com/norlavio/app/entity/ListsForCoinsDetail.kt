/*
 * Immutable entry of amount, remark, time and type, all kept as strings.
 */
package com.norlavio.app.entity

data class ListsForCoinsDetail(
    val amount:String,
    val remark:String,
    val time:String,
    val type:String
)
