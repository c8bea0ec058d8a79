/*
 * Pairs an amount kept as a String with a price kept as a Double.
 */
package com.norlavio.app.entity

data class DataForBarginEntity(
    val amount: String,
    val price: Double
)
