package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.Y
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.component.imagecarousel.defaultImageCard

/**
 * Behaves the same as InStoreReturnItemUiLambda1, since both call defaultImageCard with Y.c_3.
 */
internal object InStoreReturnItemUiLambda2 : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        defaultImageCard(Y.c_3)
    }
}
