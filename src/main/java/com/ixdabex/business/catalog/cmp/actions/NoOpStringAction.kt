/*
 * A string handler that ignores its input and always returns null.
 */
package com.ixdabex.business.catalog.cmp.actions

object NoOpStringAction : (String) -> Any? {
    override fun invoke(p1: String): Any? = null
}
