/*
 * Single non-null InfoForPayEntity; equality and hashCode depend only on it.
 */
package com.norlavio.app.entity

data class DataForPayEntity(val info: InfoForPayEntity)
