/*
 * Non-null list of recommended goods items, with no page count unlike the paged wrappers.
 */
package com.norlavio.app.entity

data class DataForRecommendGoodsEntity(val lists: List<ListsForRecommendGoodsEntity>)
