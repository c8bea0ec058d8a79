/*
 * Bundles an order's start_time, end_time, validity, exchange_code and use_status strings with
 * nested goods and shop entities in one immutable record.
 */
package com.norlavio.app.entity

data class InfoForOrderInfoEntity(val end_time: String, val validity: String,
                                  val exchange_code: String, val goodsInfo: GoodsInfoForOrderInfoEntity,
                                  val shopInfo: ShopInfoForOrderInfoEntity, val start_time: String,
                                  val use_status: String)
