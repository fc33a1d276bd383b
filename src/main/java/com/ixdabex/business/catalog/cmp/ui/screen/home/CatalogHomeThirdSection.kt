package com.ixdabex.business.catalog.cmp.ui.screen.home

import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.j
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks
import com.ixdabex.business.catalog.cmp.actions.CatalogNavigationActions
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData
import com.ixdabex.business.catalog.cmp.ui.component.listings.NavigationActionInvoker
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/** Content of a catalog home section for [model], wired to [actions]. */
internal class CatalogHomeThirdSection(
    private val model: CatalogHomeViewData,
    private val actions: CatalogActionCallbacks
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val spacing = PincodeBusinessThemeV2.spacing
        // Same modifier chain as the other section classes; changing only one makes the sections'
        // spacing differ.
        CatalogHomeSectionContent(
            modifier = Modifier
                .e(1f)
                .j(
                    top = spacing.itemSpacing,
                    bottom = spacing.screenPadding
                )
                .h(
                    spacing.screenPadding
                ),
            title = model.liveProductCount,
            liveProductsCount = model.oosCount,
            liveProductAction = remember(actions, model) {
                // Rebuilt only when actions or model change, so recompositions otherwise reuse the
                // same instance.
                CatalogNavigationActions(
                    1,
                    actions,
                    model
                )
            },
            outOfStockAction = remember(actions, model) {
                // Also keyed on actions and model, since both are captured.
                CatalogHomeDisputeAction(
                    0,
                    actions,
                    model
                )
            },
            orderAction = remember(actions) {
                // Keyed on actions alone because model is not passed in.
                NavigationActionInvoker(
                    actions,
                    1,
                )
            })
    }
}
