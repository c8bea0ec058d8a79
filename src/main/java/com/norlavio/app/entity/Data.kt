/*
 * Carries a mobile string and a token string, plus isBindTel as an Int rather than a Boolean.
 */
package com.norlavio.app.entity

data class Data(
    val mobile: String,
    val token: String,
    val isBindTel: Int
)
