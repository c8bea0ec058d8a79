/*
 * Wraps a read-only list of ListsForCouponType items; equality compares that list.
 */
package com.norlavio.app.entity

data class DataForCouponType(
    val lists: List<ListsForCouponType>
)
