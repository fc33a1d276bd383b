/*
 * A String callback that ignores its argument and does nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

internal class NoOpStringHandler : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
