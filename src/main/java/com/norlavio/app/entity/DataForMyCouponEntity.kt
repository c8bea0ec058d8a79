/*
 * Unlike the order wrappers here, this coupon list is non-null, while totalPages holds the page
 * count.
 */
package com.norlavio.app.entity

data class DataForMyCouponEntity(val lists: List<ListsForMyCouponEntity>, val totalPages: Int)
