package com.norlavio.app.entity

/**
 * 不需要从json中解析data字段的时候使用
 */

data class BaseSimpleEntity(
         val info: String,
         val status: Int
)
