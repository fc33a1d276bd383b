package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.Y
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.component.imagecarousel.defaultImageCard

/**
 * Both lambdas render the same default image card with Y.c_3.
 */
internal object InStoreCreateNewOrderListItemComposables {

    val createItemLambda1: @Composable () -> Unit = {
        defaultImageCard(Y.c_3)
    }

    val createItemLambda2: @Composable () -> Unit = {
        defaultImageCard(Y.c_3)
    }
}
