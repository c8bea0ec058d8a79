/*
 * Pairs a read-only DataForPayEntity payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class PayEntity(val `data`: DataForPayEntity, val info: String, val status: Int)
