/*
 * Pairs a DataForCoinsDetail payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class CoinsDetailEntity(
         val data: DataForCoinsDetail,
         val info: String,
         val status: Int
)
