/*
 * Holds one response whose data is a plain string, plus info and status.
 */
package com.norlavio.app.entity

data class UpdateMemberEntity(
        val `data`: String,
        val info: String,
        val status: Int
)
