package com.norlavio.app.entity

/**
 *
 * Describe: goods category
 *
 */
data class ListsForGoodsCategory (
        val id: String,
        val name: String
)
