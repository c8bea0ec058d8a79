/*
 * Mutable response holder; data and info may be null, and status defaults to 0.
 */
package com.norlavio.app.entity

data class VerifyEntity(var data: String?, var status: Int = 0, var info: String?) {
}
