/*
 * Immutable holder carrying one string, the share image value, compared by value.
 */
package com.norlavio.app.entity

data class InfoForShareImage(
    val share_image:String
)
