/*
 * Pairs a DataForBuyEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class BuyEntity(
         val data: DataForBuyEntity,
         val info: String,
         val status: Int
)
