/*
 * Lays out the same full-width catalog home top view as the other sections, with live and
 * out-of-stock counts, but binds the three card clicks to a different set of handler objects. Each
 * handler is remembered against the values it is built from.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/** Content of a catalog home section for [model], wired to [actions]. */
internal class CatalogHomeSecondSection(
    private val model: CatalogHomeViewData,
    private val actions: CatalogActionCallbacks
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val spacing = PincodeBusinessThemeV2.spacing
        // The padding chain gives itemSpacing on top and largeMedium on the bottom, left and
        // right.
        CatalogHomeStaticHomeTopView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = spacing.itemSpacing,
                    bottom = spacing.largeMedium
                )
                .padding(
                    horizontal = spacing.largeMedium
                ),
            liveProductsCount = model.liveProductCount,
            oosProductsCount = model.oosCount,
            onLiveProductsCardClicked = remember(actions, model) {
                // Keyed on actions and model, so the handler is rebuilt when the model changes.
                // The cast fails at runtime if the object is not a zero-argument function.
                CatalogHomeActionHandler2(
                        0,
                        actions,
                        model
                    ) as () -> Unit
            },
            onOOSProductsCardClicked = remember(actions, model) {
                FacetFilterSelectAction(
                    0,
                    actions,
                    model
                ) as () -> Unit
            },
            onChangeRequestsCardClicked = remember(actions) {
                // Keyed on actions alone, since only actions are passed in.
                CatalogHomeBackAction(
                    actions,
                    0,
                ) as () -> Unit
            })
    }
}
