/*
 * Picks the bottom-bar icon by screen size. Compact screens get the clearing plus icon wired to
 * both callbacks, while expanded screens use ProductCodesCardLambdas.subtitleIconLambda, which
 * receives neither callback.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.actions.RootDismissAction
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

@Composable
fun SellerCodeFieldBottomBar(onCodeChange: (String) -> Unit, onClick: RootDismissAction) {
    AdaptiveViewWrapper(
        compactView = {
            ProductCodeIconContent(onCodeChange, onClick)
        },
        expandedView = ProductCodesCardLambdas.subtitleIconLambda,
    )
}
