/*
 * Holds a single non-null order_no string, keeping the underscore name as declared.
 */
package com.norlavio.app.entity

data class DataForBuyEntity(
    val order_no: String
)
