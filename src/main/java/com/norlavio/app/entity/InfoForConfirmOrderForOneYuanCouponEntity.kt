package com.norlavio.app.entity

/**
 * 一元购-详情－确认订单-参数
 */
data class InfoForConfirmOrderForOneYuanCouponEntity(
        val cbd_id: String,
        val cid: String,
        val city_id: String,
        val end_time: String,
        val examine_time: String,
        val face_value: String,
        val goods_name: String,
        val shop_name: String,
        val id: String,
        val image: String,
        val image_list: String,
        val intro: String,
        val is_examine: String,
        val lat: String,
        val lng: String,
        val min_use_value: String,
        val number: String,
        val point: String,
        val price: String,
        val shop_id: String,
        val site_id: String,
        val start_time: String,
        val time: String,
        val tips: String)
