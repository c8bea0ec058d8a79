/*
 * Holds one goods record as an immutable value in which every field, including prices, coordinates
 * and the is_ flags, is a non-null String, so callers must parse numbers and flags themselves.
 */
package com.norlavio.app.entity

/**
 * As a data class, equals, hashCode, toString and copy cover all 37 properties, and since none has
 * a default, every constructor call must supply each one.
 */
data class GoodsForShopListEntity (

    val bargain_amount: String,
    val cbd_id: String,
    val cid: String,
    val city_id: String,
    val coupon_amount: String,
    val current_price: String,
    val examine_time: String,
    val goods_name: String,
    val id: String,
    val image: String,
    val image_list: String,
    val intro: String,
    val is_delete: String,
    val is_eat_in: String,
    val is_examine: String,
    val is_lists_show: String,
    val is_loot_all: String,
    val is_on_sale: String,
    val is_recommend: String,
    val is_refund: String,
    val is_reserve: String,
    val lat: String,
    val limit_day: String,
    val lng: String,
    val menu: String,
    val price: String,
    val reminder: String,
    val rule: String,
    val shop_id: String,
    val site_id: String,
    val take_back: String,
    val time: String,
    val tips: String,
    val today: String,
    val validity: String,
    val video: String,
    val views: String
)
