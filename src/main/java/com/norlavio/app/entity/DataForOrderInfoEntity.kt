/*
 * Single non-null InfoForOrderInfoEntity; equality and hashCode depend only on it.
 */
package com.norlavio.app.entity

data class DataForOrderInfoEntity(val info: InfoForOrderInfoEntity)
