/*
 * Groups shop info, a comment count, and nullable comment and goods lists.
 */
package com.norlavio.app.entity

data class DataForShopInfoEntity(
    val commentCount: Int,
    val commentList: List<CommentEntity>?,
    val goodsList: List<ListsForGoodListEntity>?,
    val shopInfo: ShopInfo
)
