/*
 * Holds the Android version, tip and download strings, plus an integer is_update value.
 */
package com.norlavio.app.entity

data class DataForUpdateEntity(
    val android_download: String,
    val android_tip: String,
    val android_version: String,
    val is_update: Int
)
