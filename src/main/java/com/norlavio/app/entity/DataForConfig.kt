/*
 * Groups four non-null strings: agreement, privacy, service_number and service_wechat.
 */
package com.norlavio.app.entity

data class DataForConfig(
    val agreement: String,
    val privacy: String,
    val service_number: String,
    val service_wechat: String
)
