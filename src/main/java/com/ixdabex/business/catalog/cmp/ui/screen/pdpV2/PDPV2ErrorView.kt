/*
 * Shows a full-screen error state for the product details page. It has a header row with a back
 * icon and the product-details title, and under it a centred error card. The card's title and
 * subtitle come from the error type: UNABLE_TO_FETCH_DATA gets its own pair of strings, and every
 * other type falls back to the generic pair. Nothing here changes state itself. Back and refresh
 * go only to the screen actions, onBackPressed and onRefreshPageClicked.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdp.PDPBottomSheetUIStateErrorType
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun PDPV2ErrorView(
    uiState: PDPV2UiState.Error,
    actions: PDPV2ScreenActions,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = PincodeBusinessThemeV2.colors.background, shape = RectangleShape),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = PincodeBusinessThemeV2.spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The end padding comes before clickable, so the gap to the title is outside the tap
            // area.
            PBIcon(
                modifier = Modifier
                    .padding(end = PincodeBusinessThemeV2.spacing.medium)
                    .clickable { actions.onBackPressed() },
                painter = painterResource(com.google.android.gms.measurement.internal.e0.v()),
                tint = PincodeBusinessThemeV2.colors.textPrimary,
            )
            PBText(
                text = stringResource(CatalogStringResources.productDetailsTitle),
                style = PBTextStyle.HeadingStyle,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
        // In the outer column this takes the height left below the header row and centres the card
        // within it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = PincodeBusinessThemeV2.spacing.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and subtitle use matching whens on errorType, so they always come from the
            // same pair of strings.
            PBErrorCard(
                icon = painterResource(com.google.android.gms.measurement.internal.e0.z()),
                title = when (uiState.errorType) {
                    PDPBottomSheetUIStateErrorType.UNABLE_TO_FETCH_DATA -> stringResource(CatalogStringResources.unableToFetchDataTitle)
                    else -> stringResource(CatalogStringResources.genericErrorTitle)
                },
                subTitle = when (uiState.errorType) {
                    PDPBottomSheetUIStateErrorType.UNABLE_TO_FETCH_DATA -> stringResource(CatalogStringResources.unableToFetchDataSubtitle)
                    else -> stringResource(CatalogStringResources.genericErrorSubtitle)
                },
                modifier = Modifier.fillMaxSize(),
                buttonText = stringResource(CatalogStringResources.refreshButtonText),
                action = actions.onRefreshPageClicked,
            )
        }
    }
}
