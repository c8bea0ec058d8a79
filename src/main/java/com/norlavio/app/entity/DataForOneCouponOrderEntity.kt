/*
 * Has the same shape as DataForMyOrderEntity, with a nullable list and a non-null totalPages.
 */
package com.norlavio.app.entity

data class DataForOneCouponOrderEntity(val lists: List<ListsForOneCouponOrderEntity>?, val totalPages: Int)
