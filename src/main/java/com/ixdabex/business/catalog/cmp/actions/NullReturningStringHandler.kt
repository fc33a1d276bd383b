/*
 * Accepts an id, discards it, and always returns null.
 */
package com.ixdabex.business.catalog.cmp.actions

object NullReturningStringHandler : (String) -> Any? {
    override fun invoke(id: String): Any? {
        return null
    }
}
