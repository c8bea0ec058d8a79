/*
 * Holds one recommended goods record, mostly as strings, with a few var fields (bargain count and
 * flag, current price, views, isLoading) that can change after creation; extending
 * SimpleBannerInfo lets it serve as an XBanner slide.
 */
package com.norlavio.app.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * ones and isLoading.
 */
data class ListsForRecommendGoodsEntity(

    val bargain_amount: String,

    var bargain_count: String,

    val cbd_id: String,

    val cid: String,

    val city_id: String,

    val coupon_amount: String,

    var current_price: String,
    val examine_time: String,
    val goods_name: String,
    val id: String,
    val image: String,
    val image_list: String,
    val intro: String,
    var is_bargain: Int,
    val is_coupon: Int, // 是否是优惠券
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
    val meters: Double,
    val price: String,
    val reminder: String,
    val rule: String,
    val shop_id: String,
    val shop_name: String,
    val site_id: String,
    val take_back: String,
    val time: String,
    val tips: String,
    val today: String,
    val validity: String,
    val video: String,
    var views: String,


    var isLoading: Boolean
) : SimpleBannerInfo() {
    /**
     * Supplies the slide image straight from image, with no checks.
     */
    override fun getXBannerUrl(): String {
        return image
    }
}
