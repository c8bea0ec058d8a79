/*
 * Holds one response: a DataForTodayBargainEntity payload, info text and status.
 */
package com.norlavio.app.entity

data class TodayBargainEntity(
        val `data`: DataForTodayBargainEntity,
        val info: String,
        val status: Int
)
