/*
 * Holds one coupon record as an immutable data class. Every field except image_list and
 * surplusCount is a String, so values that look numeric, such as face_value, price, lat and lng,
 * stay as text that callers must parse themselves.
 */
package com.norlavio.app.entity

/**
 * The generated equals, hashCode and copy use all of these properties, and copy shares the same
 * image_list reference.
 */
data class InfoForOneYuanCouponEntity(val cbd_id: String, val cid: String, val city_id: String,
                                      val end_time: String, val examine_time: String,
                                      val face_value: String, val goods_name: String,
                                      val id: String, val image: String, val image_list: List<String>,
                                      val intro: String, val is_examine: String, val lat: String,
                                      val lng: String, val min_use_value: String, val number: String,
                                      val point: String, val price: String, val shop_id: String,
                                      val site_id: String, val start_time: String, val surplusCount:Int,
                                      val time: String, val tips: String)
