/*
 * Pairs a DataForBarginEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class BarginEntity(
         val data: DataForBarginEntity,
         val info: String,
         val status: Int
)
