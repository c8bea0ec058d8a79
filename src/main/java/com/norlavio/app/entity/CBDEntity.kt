/*
 * Pairs a DataForCBDEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class CBDEntity(
         val data: DataForCBDEntity,
         val info: String,
         val status: Int
)
