@file:OptIn(InternalResourceApi::class)

package org.jetbrains.compose.resources

/** Optimizer-named builder of a [ResourceItem] (qualifiers, path, offset, size), as the suppliers call it. */
class n(qualifiers: Set<*>, path: String, offset: Long, size: Long) {
    @Suppress("UNCHECKED_CAST")
    val item = ResourceItem(qualifiers as Set<Qualifier>, path, offset, size)
}

internal fun Set<*>.resourceItems(): Set<ResourceItem> = mapTo(LinkedHashSet()) { if (it is n) it.item else it as ResourceItem }
