/*
 * Wraps a no-argument action as a function object that forwards each call.
 */
package com.ixdabex.business.commonviews.cmp.map

class UnitActionAdapter(
    val onClick: () -> Unit
) : () -> Unit {
    
    override fun invoke() {
        onClick.invoke()
    }
}
