@file:OptIn(InternalResourceApi::class)

package org.jetbrains.compose.resources

/** Optimizer-named builder of a [StringResource]: `u(items, "string:key", "key")`. */
class u(items: Set<*>, id: String, key: String) {
    val resource = StringResource(id, key, items.resourceItems())
}
