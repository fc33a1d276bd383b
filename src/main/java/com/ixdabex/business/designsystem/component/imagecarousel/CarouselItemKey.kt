package com.ixdabex.business.designsystem.component.imagecarousel

/**
 * Always returns null; an index outside items still throws.
 */
class CarouselItemKey(private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is reported for it
        items[index]
        return null
    }
}
