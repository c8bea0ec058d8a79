/*
 * Holds a nullable list of ListsForCBDEntity, so readers must treat a null list separately from an
 * empty one.
 */
package com.norlavio.app.entity

data class DataForCBDEntity(
    val lists: List<ListsForCBDEntity>?
)
