/*
 * Holds one coupon type record, with every field, including face value and points, kept as a
 * String.
 */
package com.norlavio.app.entity

data class ListsForCouponType(
        val face_value: String,
        val id: String,
        val intro: String,
        val min_use_value: String,
        val name: String,
        val point: String,
        val type: String
)
