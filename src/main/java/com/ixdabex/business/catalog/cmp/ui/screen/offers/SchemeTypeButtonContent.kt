/*
 * Renders the create-offer button at the bottom of the offer screen and wires its click to an
 * OfferSubmitAction built from the form's state holders. The caller owns these state objects and
 * shares them with the action, so a click acts on whatever the form holds at that moment. The
 * button style follows isEnabledState on each recomposition.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.create_offer
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.network.token.topBorder
import org.jetbrains.compose.resources.stringResource

/**
 * Holds the form's state holders so Content can hand them to the submit action.
 */
internal class SchemeTypeButtonContent(
    private val action: Action2,
    private val renderData: CatalogItemRenderData,
    private val onSubmit: PDPSelectAnOfferActions,
    private val isEnabledState: MutableState<Boolean>,
    private val minAmountState: MutableState<Long?>,
    private val maxAmountState: MutableState<Long?>,
    private val discountAmountState: MutableState<String>,
    private val minDiscountState: MutableState<String>,
    private val maxDiscountState: MutableState<String>,
    private val percentState: MutableState<String>,
) {
    @Composable
    fun Content() {
        // Background comes before padding, so it fills the padded area. navigationBarsPadding
        // comes last, so the button sits above the system navigation bar while the background
        // reaches behind it.
        Box(
            Modifier.fillMaxWidth(1.0f)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                .topBorder(PincodeBusinessThemeV2.spacing.borderWidth, color = Color.Transparent)
                .padding(PincodeBusinessThemeV2.spacing.containerPadding)
                .navigationBarsPadding(),
        ) {
            // Reading isEnabledState.value here makes the button restyle whenever the flag
            // changes.
            PBButtonV2(
                PBButtonDataV2(
                    type =
                        if (isEnabledState.value) PBButtonTypeV2.PRIMARY_DEFAULT
                        else PBButtonTypeV2.PRIMARY_DISABLED,
                    text = stringResource(Res.string.create_offer),
                    isLoading = action is Action2.Idle,
                    hasSmallHeight = false,
                ),
                Modifier.fillMaxWidth(1.0f),
                remember(renderData, onSubmit) {
                    // Kept across recompositions until renderData or onSubmit changes. The state
                    // objects need no key because the action reads their current values on each
                    // click.
                    OfferSubmitAction(
                        renderData,
                        onSubmit,
                        isEnabledState,
                        minAmountState,
                        maxAmountState,
                        discountAmountState,
                        minDiscountState,
                        maxDiscountState,
                        percentState,
                    )
                },
            )
        }
    }
}
