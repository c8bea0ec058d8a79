/*
 * Wraps one required Info value; copy() is the way to derive a changed instance.
 */
package com.norlavio.app.entity

data class DataForMember(val info: Info)
