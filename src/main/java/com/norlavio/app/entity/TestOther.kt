/*
 * Declares an empty class with no state, constructor parameters or methods.
 */
package com.norlavio.app.entity

class TestOther {
}
