/*
 * Holds a list of CommentEntity items, a String count and an Int totalPages.
 */
package com.norlavio.app.entity

data class DataForGoodsCommentEntity(
    val count: String,
    val lists: List<CommentEntity>,
    val totalPages: Int
)
