/*
 * Draws the full-width create-offer button bar and builds its click handler. The latest helper
 * wraps every input in a remembered MutableState and overwrites it on each recomposition. Those
 * states go to OfferSubmitAction, which becomes the button's onClick. The enabled state also sets
 * the button type.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.create_offer
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import org.jetbrains.compose.resources.stringResource

/**
 * The create-offer bar of the selected scheme screen. OfferSubmitAction reads the entries at click
 * time, so each is held in a state that follows the latest value.
 */
@Composable
internal fun CreateOfferBottomBar(
    createAnOfferScreenApiState: Action2,
    renderData: CatalogItemRenderData,
    actions: PDPSelectAnOfferActions,
    isCreateOfferButtonEnabled: Boolean,
    selectedStartDate: Long?,
    selectedEndDate: Long?,
    buyCount: String,
    discountPercentage: String,
    discount: String,
    fixedFinalPrice: String,
) {
    // This is kept as a state rather than a plain Boolean, so the same object sets the button type
    // here and is handed to OfferSubmitAction.
    val enabled = latest(isCreateOfferButtonEnabled)
    // A new OfferSubmitAction is built on every recomposition, but it receives the same remembered
    // state objects each time.
    val onClick = OfferSubmitAction(
        renderData,
        actions,
        enabled,
        latest(selectedStartDate),
        latest(selectedEndDate),
        latest(buyCount),
        latest(discountPercentage),
        latest(discount),
        latest(fixedFinalPrice),
    )
    Box(
        Modifier.fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
            .padding(PincodeBusinessThemeV2.spacing.containerPadding),
    ) {
        // onClick is passed for both button types; only the type follows enabled.value.
        PBButtonV2(
            data = PBButtonDataV2(
                text = stringResource(Res.string.create_offer),
                isLoading = createAnOfferScreenApiState is Action2.Idle,
                type = if (enabled.value) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
        )
    }
}

/**
 * remember keeps one state per call site, seeded with the first value, and apply writes the
 * current argument on every recomposition. For example, buyCount "2" and then "3" leaves the same
 * state object holding "3". Because remember is positional, the latest calls above must run in the
 * same order every time.
 */
@Composable
private fun <T> latest(value: T): MutableState<T> = remember { mutableStateOf(value) }.apply { this.value = value }
