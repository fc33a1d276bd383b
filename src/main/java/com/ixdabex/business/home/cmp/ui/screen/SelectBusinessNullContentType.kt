/*
 * Content-type function that returns null for every position.
 */
package com.ixdabex.business.home.cmp.ui.screen

internal object SelectBusinessNullContentType : (Any?) -> Nothing? {
    override fun invoke(position: Any?): Nothing? = null
}
