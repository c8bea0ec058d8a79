/*
 * Has a single non-null list of ListsForHeaderAdv, and data-class equality compares it element by
 * element.
 */
package com.norlavio.app.entity

data class DataForHeadAdv(val lists: List<ListsForHeaderAdv>)
