/*
 * Holds a non-null ListsForShopListEntity list with no totalPages field.
 */
package com.norlavio.app.entity

data class DataForSearchShopEntity(val lists: List<ListsForShopListEntity>)
