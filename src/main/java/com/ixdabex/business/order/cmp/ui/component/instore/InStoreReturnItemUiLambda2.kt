package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.imagecarousel.defaultImageCard

/**
 * Behaves the same as InStoreReturnItemUiLambda1, since both call defaultImageCard with Modifier.fillMaxSize().
 */
internal object InStoreReturnItemUiLambda2 : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        defaultImageCard(Modifier.fillMaxSize())
    }
}
