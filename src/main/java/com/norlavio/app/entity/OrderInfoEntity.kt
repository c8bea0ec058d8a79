/*
 * Pairs a read-only DataForOrderInfoEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class OrderInfoEntity(val `data`: DataForOrderInfoEntity, val info: String, val status: Int)
