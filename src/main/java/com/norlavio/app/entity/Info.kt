/*
 * Member profile data, where point and oneCouponCount are strings but invitation_point and is_sign
 * are Ints.
 */
package com.norlavio.app.entity

data class Info(
        val headimgurl: String,
        val invitation_point: Int,
        val is_sign: Int,
        val member_id: Int,
        val nickname: String,
        val oneCouponCount: String,
        val point: String,
        val sign_day: String,
        val tel: String,
        val code: String,
        val id: String
)
