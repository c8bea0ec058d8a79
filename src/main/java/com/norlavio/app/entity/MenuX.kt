/*
 * Pairs an item name with a price held as String, not number.
 */
package com.norlavio.app.entity

data class MenuX(
    val name: String,
    val price: String
)
