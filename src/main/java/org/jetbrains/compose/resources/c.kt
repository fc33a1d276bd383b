@file:OptIn(InternalResourceApi::class)

package org.jetbrains.compose.resources

/** Optimizer-named builder of a [DrawableResource]: `c("drawable:key", items)`. */
class c(id: String, items: Set<*>) {
    val resource = DrawableResource(id, items.resourceItems())
}
