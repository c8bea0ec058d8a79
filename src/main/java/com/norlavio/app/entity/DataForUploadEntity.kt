/*
 * Wraps a single InfoForUploadEntity value in one immutable data class.
 */
package com.norlavio.app.entity

data class DataForUploadEntity(val info: InfoForUploadEntity)
