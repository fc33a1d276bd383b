/*
 * Renders the default image card stretched to fill all available space, as a single reusable
 * composable instance.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.imagecarousel.defaultImageCard

internal object InStoreReturnItemUiLambda1 : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        defaultImageCard(Modifier.fillMaxSize())
    }
}
