/*
 * Holds one goods record in a data class; prices, ids, coordinates and most flags are strings, so
 * callers must parse them before doing arithmetic.
 */
package com.norlavio.app.entity

/**
 * Only is_bargain and isLoading are mutable, and since they sit in the primary constructor,
 * changing either alters equals and hashCode; menu and oneCouponInfo are the only nullable
 * properties.
 */
data class GoodsInfo(
    val bargain_amount: String,
    val bargain_count: String,
    val cbd_id: String,
    val cid: String,
    val city_id: String,
    val coupon_amount: String,
    val current_price: String,
    val examine_time: String,
    val goods_name: String,
    val id: String,
    val image: String,
    val image_list: List<String>,
    val intro: String,
    var is_bargain: Int,
    val is_coupon: Int,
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
    val menu: List<Menu>?,
    val oneCouponInfo: OneYuanCoupon?,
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
    val views: String,
    var isLoading: Boolean
)
