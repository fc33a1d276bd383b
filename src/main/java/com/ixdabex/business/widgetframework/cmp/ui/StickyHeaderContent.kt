/*
 * Wraps header content as lazy item content that can stack a shadow under the header while
 * loading. The shadow depends on a fixed flag and on a loading State, so only the State can toggle
 * it after the header is built.
 */
package com.ixdabex.business.widgetframework.cmp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class StickyHeaderContent(
    val content: @Composable () -> Unit,
    val showLoader: Boolean,
    val loading: State<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // Header content, followed by a ShadowView when showLoader is set
        // and loading is true.
        Column {
            content()

            // Reading loading.value inside the composable makes the header recompose when loading
            // changes. When showLoader is false, the shadow never appears.
            if (showLoader && loading.value) {
                ShadowView(
                    0.05f,
                    0.0f,
                    false,
                )
            }
        }
    }
}
