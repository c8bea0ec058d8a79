/*
 * Extends IOException with a mutable status and info, while the exception message itself stays
 * null.
 */
package com.norlavio.app.entity

import java.io.IOException

data class DataResultException(var status: Int, var info: String) : IOException()
