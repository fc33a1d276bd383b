/*
 * Builds the horizontal primary and secondary button pair for the partial fulfilment flow. The
 * primary text and style depend on whether the action list is empty and on the missing-items flag.
 * The primary click is a remembered PartialFulfilmentSubmitClick. The secondary click clears
 * loading and sets isShortageFlowSubmittable to true through setStateValue.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.NonCompactHorizontalComboButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBComboButtonDataV2
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PartialFulfilmentButtonsContent(
    items: List<PartialFulfilmentAction?>,
    isEnabled: Boolean,
    orderDetails: OrderDetailsViewData,
    viewModel: PartialFulfilmentScreenViewModel,
    actions: PartialFulfilmentActions,
    missingItems: MutableState<Boolean>,
    stateLis: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    isShortageFlowSubmittable: MutableState<Boolean>
) {
    // Rebuilt on every recomposition and reads missingItems.value. If missingItems is false and
    // isEnabled is true, the primary button is PRIMARY_DISABLED whatever the list holds. Otherwise
    // an empty list gives PRIMARY_DEFAULT and a non-empty list gives SECONDARY_DEFAULT; for
    // example, missingItems true with two items gives SECONDARY_DEFAULT.
    val btnData =
        PBComboButtonDataV2.Horizontal(
            primaryButtonData = PBButtonDataV2(
                text = if (items.isEmpty()) stringResource(OrderStrings.primaryButtonEmptyListText.value) else stringResource(OrderStrings.primaryButtonText.value),
                type = if (!missingItems.value && isEnabled) PBButtonTypeV2.PRIMARY_DISABLED  else if (items.isEmpty()) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.SECONDARY_DEFAULT,
            ),
            secondaryButtonData = PBButtonDataV2(
                text = stringResource(OrderStrings.secondaryButtonText.value),
                type = PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT,
            ),
        )
    NonCompactHorizontalComboButton(
        modifier = Modifier
            .fillMaxWidth(),
        data = btnData,
        onPrimaryClick = remember(orderDetails, viewModel, actions) {
            // stateLis is not a key, so the click keeps the holder captured at the last rebuild;
            // the keyless secondary click likewise keeps its first loading and submittable
            // holders.
            PartialFulfilmentSubmitClick(
                stateLis, actions, orderDetails, viewModel
            ) as () -> Unit
        },
        onSecondaryClick = remember {
            { loading.value = false; setStateValue(isShortageFlowSubmittable, true) }
        }
    )
}
