/*
 * Renders a full-width partial fulfilment button as a composable lambda, so an instance can be
 * passed wherever composable content is expected. Its style and label are worked out on each
 * invocation from the items list, the enabled flag and the shared confirmedState. A click only
 * sets the shared dialogVisible flag to true.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

import org.jetbrains.compose.resources.stringResource

class PartialFulfilmentButtonContent(
    private val enabled: Boolean,
    private val items: List<PartialFulfilmentAction>,
    private val orderDetails: OrderDetailsViewData,
    private val viewModel: PartialFulfilmentScreenViewModel,
    private val actions: PartialFulfilmentActions,
    private val confirmedState: MutableState<Boolean>,
    private val dialogVisible: MutableState<Boolean>,
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {

        // The label depends only on items: an empty list uses the primary string, otherwise the
        // secondary one, whatever the two flags hold.
        PBButton(
            data = PBButtonDataV2(
                type = if (confirmedState.value || !enabled) {
                    if (items.isEmpty()) {
                        PBButtonTypeV2.PRIMARY_DEFAULT
                    } else PBButtonTypeV2.SECONDARY_DEFAULT
                } else PBButtonTypeV2.PRIMARY_DISABLED,
                text = if (items.isEmpty())
                    stringResource(OrderStrings.partialFulfilmentPrimaryButton)
                else stringResource(OrderStrings.partialFulfilmentSecondaryButton),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { dialogVisible.value = true }
        )
    }
}
