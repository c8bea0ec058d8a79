/*
 * The ShopInfo list is nullable, so readers must handle null separately from an empty list.
 */
package com.norlavio.app.entity

data class DataForHomeRecommendShopEntity(val lists: List<ShopInfo>?)
