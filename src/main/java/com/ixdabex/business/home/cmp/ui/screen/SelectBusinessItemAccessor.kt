/*
 * Maps a position, given as any Number, to the content type computed for the list item at that
 * index.
 */
package com.ixdabex.business.home.cmp.ui.screen

internal class SelectBusinessItemAccessor(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? = invoke((position as Number).toInt())

    fun invoke(index: Int): Any? = contentType(items[index])
}
