/*
 * Wraps a single InfoForShareImage value in one immutable data class.
 */
package com.norlavio.app.entity

data class DataForShareImage (
        val info: InfoForShareImage
)
