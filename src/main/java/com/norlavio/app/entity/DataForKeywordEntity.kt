/*
 * Holds a nullable list of strings, so null and empty are distinct states for callers.
 */
package com.norlavio.app.entity

data class DataForKeywordEntity( val lists: List<String>?)
