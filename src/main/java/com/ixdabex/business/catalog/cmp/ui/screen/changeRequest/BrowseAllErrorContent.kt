/*
 * Renders a full-size error card with the shared error illustration and the generic error title
 * and subtitle. It takes no parameters, so its output depends only on resources, and it is wrapped
 * once as a lambda in BrowseAllErrorLambdaHolder.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogRes
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.illustration_error
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Error card shown on the browse-all change requests screen.
 */
@Composable
internal fun BrowseAllErrorContent() {
    // Both strings are resolved through stringResource from the `.value` of the
    // CatalogStringResources entries, so they follow the current configuration.
    PBErrorCard(
        painterResource(CatalogRes.drawable.illustration_error),
        stringResource(CatalogStringResources.errorTitle.value),
        stringResource(CatalogStringResources.errorSubtitle.value),
        Modifier.fillMaxSize(),
    )
}
