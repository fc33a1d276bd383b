/*
 * Lays out the batch management section of the product detail screen as a vertical stack of four
 * cards (stock list, offers, stock alteration and other details), each given the same success
 * state and action handler. AdaptiveViewWrapper chooses between a compact and an expanded layout.
 * Both layouts keep the same card order and the same medium padding and spacing, and differ only
 * in the frames drawn around the cards. Nothing is stored here, so each recomposition with a new
 * uiState redraws all four cards from it.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationCard as StockAlterationCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogOffersCard as renderOffersCard

/**
 * Only the Success variant of the UI state is accepted, so callers must settle loading and error
 * states before reaching this view.
 */
@Composable
fun CatalogBatchManagementView(
    uiState: PDPV2UiState.Success,
    actions: PDPV2ScreenActions,
) {
    // The trailing positional argument is an empty lambda, so no content is passed for that
    // parameter.
    AdaptiveViewWrapper(
        compactView = {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(PincodeBusinessThemeV2.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                horizontalAlignment = Alignment.Start
            ) {
                // Compact cards get no border or extra modifier, and spacedBy puts one medium gap
                // between neighbouring cards but none before the first or after the last.
                CatalogStockListCard(
                    uiState = uiState,
                    actions = actions
                )
                // renderOffersCard is the import alias of CatalogOffersCard, and
                // StockAlterationCard below is the alias of CatalogStockAlterationCard.
                renderOffersCard(
                    uiState = uiState,
                    actions = actions
                )
                StockAlterationCard(
                    uiState = uiState,
                    actions = actions
                )
                CatalogOtherDetailsCompactCard(
                    uiState = uiState,
                    actions = actions,
                )
            }
        },
        expandedView = {
            // Tablet layout draws a bordered, rounded frame around every card
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(PincodeBusinessThemeV2.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                horizontalAlignment = Alignment.Start
            ) {
                // The stock list card takes the border through its own modifier parameter. The
                // other three cards are wrapped in a Box that carries the same border width,
                // colour and corner radius.
                CatalogStockListCard(
                    uiState = uiState,
                    actions = actions,
                    modifier = Modifier.border(
                        PincodeBusinessThemeV2.spacing.borderWidth,
                        PincodeBusinessThemeV2.colors.color02,
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                    )
                )
                // The Box only adds the frame. With TopStart alignment and propagateMinConstraints
                // false, the card keeps its own measured size and sits in the top-left corner.
                Box(
                    modifier = Modifier.border(
                        PincodeBusinessThemeV2.spacing.borderWidth,
                        PincodeBusinessThemeV2.colors.color02,
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                    ),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false
                ) {
                    renderOffersCard(
                        uiState = uiState,
                        actions = actions
                    )
                }
                Box(
                    modifier = Modifier.border(
                        PincodeBusinessThemeV2.spacing.borderWidth,
                        PincodeBusinessThemeV2.colors.color02,
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                    ),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false
                ) {
                    StockAlterationCard(
                        uiState = uiState,
                        actions = actions
                    )
                }
                Box(
                    modifier = Modifier.border(
                        PincodeBusinessThemeV2.spacing.borderWidth,
                        PincodeBusinessThemeV2.colors.color02,
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                    ),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false
                ) {
                    CatalogOtherDetailsCompactCard(
                        uiState = uiState,
                        actions = actions,
                    )
                }
            }
        },
        {}
    )
}
