/*
 * Holds goods and shop info, an Int commentCount and a nullable comment list.
 */
package com.norlavio.app.entity

data class DataForGoodsInfoEntity(
    val commentCount: Int,
    val commentList: List<CommentEntity>?,
    val goodsInfo: GoodsInfo,
    val shopInfo: ShopInfo
)
