/*
 * Wraps a member reply: a DataForMember payload, info text and integer status.
 */
package com.norlavio.app.entity

data class MemberEntity(
    val data: DataForMember,
    val info: String,
    val status: Int
)
