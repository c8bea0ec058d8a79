/*
 * Both parts are required, so a value cannot be built without coupon info and shop info.
 */
package com.norlavio.app.entity

data class DataForOneYuanCouponEntity(val info: InfoForOneYuanCouponEntity, val shopInfo: ShopInfo)
