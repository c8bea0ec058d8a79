/*
 * Pairs a read-only DataForShareImage payload with an info string and integer status.
 */
package com.norlavio.app.entity

data class ShareImageEntity(val `data`: DataForShareImage, val info: String, val status: Int)
