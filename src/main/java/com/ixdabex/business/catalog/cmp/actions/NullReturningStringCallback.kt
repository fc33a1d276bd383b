/*
 * Ignores the given id and always returns null.
 */
package com.ixdabex.business.catalog.cmp.actions

object NullReturningStringCallback : (String) -> Any? {
    override fun invoke(id: String): Any? {
        return null
    }
}
