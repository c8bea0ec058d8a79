/*
 * Bundles goods and shop info, a nullable coupon list, and couponAmount and point as strings.
 */
package com.norlavio.app.entity

data class DataForConfirmOrderEntity(
    val couponAmount: String,
    val goodsInfo: GoodsInfo,
    val myCoupon: List<ListsForMyCouponEntity>?,
    val point: String,
    val shopInfo: ShopInfo
)
