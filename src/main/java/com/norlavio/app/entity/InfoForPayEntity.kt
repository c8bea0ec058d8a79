/*
 * Immutable holder for payment-request fields, such as order number, nonce, signature and an Int
 * timestamp.
 */
package com.norlavio.app.entity

data class InfoForPayEntity (
    val order_no:String,
    val appid:String,
    val noncestr:String,
    val `package`:String,
    val package_android:String,
    val partnerid:String,
    val prepayid:String,
    val sign:String,
    val timestamp:Int
)
