/*
 * Holds a non-null ListsForShopListEntity list, the same field type as DataForSearchShopEntity.
 */
package com.norlavio.app.entity

data class DataForRecommendShopEntity(val lists: List<ListsForShopListEntity>)
