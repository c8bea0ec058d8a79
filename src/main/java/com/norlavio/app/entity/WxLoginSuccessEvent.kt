/*
 * Data class event carrying a single mutable code string.
 */
package com.norlavio.app.entity

data class WxLoginSuccessEvent(var code: String) {
}
