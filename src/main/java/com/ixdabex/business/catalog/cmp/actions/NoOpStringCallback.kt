/*
 * A shared string callback that discards its argument and returns null.
 */
package com.ixdabex.business.catalog.cmp.actions

object NoOpStringCallback : (String) -> Any? {
    override fun invoke(p1: String): Any? = null
}
