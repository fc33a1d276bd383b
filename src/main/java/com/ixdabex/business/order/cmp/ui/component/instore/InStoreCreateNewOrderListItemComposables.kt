/*
 * Holds two composable lambdas, each drawing the design system's default image card sized to fill
 * its parent; as object properties, each is created once and shared by every caller.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.imagecarousel.defaultImageCard

/**
 * Both lambdas render the same default image card with Modifier.fillMaxSize().
 */
internal object InStoreCreateNewOrderListItemComposables {

    val createItemLambda1: @Composable () -> Unit = {
        defaultImageCard(Modifier.fillMaxSize())
    }

    val createItemLambda2: @Composable () -> Unit = {
        defaultImageCard(Modifier.fillMaxSize())
    }
}
