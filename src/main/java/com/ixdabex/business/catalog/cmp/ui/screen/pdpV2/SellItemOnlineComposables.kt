/*
 * Supplies one composable lambda, an error card that fills the available space. Its icon, title
 * and subtitle are looked up through registry values each time the card composes, then loaded with
 * painterResource and stringResource.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Error content shown on the sell-item-online screen.
 */
object SellItemOnlineComposables {

    /**
     * The icon comes from ServiceRegistry, while both texts come from CatalogLazyRegistry.
     */
    val sellItemErrorComposable: @Composable () -> Unit = {
        PBErrorCard(
            modifier = Modifier
                .fillMaxSize(),
            icon = painterResource(ServiceRegistry.errorIcon.value),
            title = stringResource(CatalogLazyRegistry.sellItemErrorTitle.value),
            subTitle = stringResource(CatalogLazyRegistry.sellItemErrorMessage.value),
        )
    }
}
