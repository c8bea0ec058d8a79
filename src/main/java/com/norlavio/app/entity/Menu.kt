/*
 * Groups a category name with its ordered list of MenuX entries.
 */
package com.norlavio.app.entity

data class Menu(
    val category_name: String,
    val menu: List<MenuX>
)
