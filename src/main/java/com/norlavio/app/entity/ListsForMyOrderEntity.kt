/*
 * Keeps one order record as an immutable value, holding nested BargainStartInfo and GoodsInfo
 * objects beside flat string fields for payment, refund, shop and buyer data.
 */
package com.norlavio.app.entity

/**
 * Every property is a non-null val. Amounts, times and flags are all Strings, so callers must
 * parse them before comparing or summing; is_comment is the only Int. Data-class equality and copy
 * cover every constructor property, including both nested objects.
 */
data class ListsForMyOrderEntity(
    val bargainStartInfo: BargainStartInfo,
    val bargain_start_id: String,
    val buy_status: String,
    val code: String,
    val commission: String,
    val completion_time: String,
    val coupon_amount: String,
    val create_time: String,
    val exchange_code: String,
    val goodsInfo: GoodsInfo,
    val goods_id: String,
    val headimgurl: String,
    val id: String,
    val info: String,
    val is_comment: Int,
    val is_commission: String,
    val is_delete: String,
    val is_robot: String,
    val lat: String,
    val lng: String,
    val mid: String,
    val nickname: String,
    val order_amount: String,
    val order_no: String,
    val out_refund_no: String,
    val pay_status: String,
    val pay_time: String,
    val point: String,
    val prepay_id: String,
    val profit_amount: String,
    val real_amount: String,
    val refund_fee: String,
    val refund_id: String,
    val refund_time: String,
    val remark: String,
    val sales_id: String,
    val shop_name: String,
    val shop_id: String,
    val site_id: String,
    val transaction_id: String,
    val use_status: String,
    val use_time: String,
    val validity: String,
    val wechatid: String
)
