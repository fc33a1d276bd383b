/*
 * Adapts a plain composable into lazy list item content, calling it and ignoring the item scope it
 * is given.
 */
package com.ixdabex.business.widgetframework.cmp.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ComposableItemContent(
    val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        content()
    }
}
