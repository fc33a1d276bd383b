/*
 * Renders the stock alteration title as a bottom sheet top bar with no close button. Dismiss
 * requests from the bar go to an empty handler, so the bar itself never closes anything.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdabex.business.catalog.cmp.CatalogSearchResourceSupplier
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.stock_alteration_title
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultTopBarForBottomSheetContent
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun StockAlterationButtonContent() = CatalogDefaultTopBarForBottomSheetContent(
    title = stringResource(Res.string.stock_alteration_title),
    onDismissRequest = {},
    showCloseButton = false
)
