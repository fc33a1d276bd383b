/*
 * Two conditional pieces of the partial fulfilment list, an order header and a retry footer, each
 * emitting nothing when its condition is false. The header only reads OrderDetailsViewData and
 * forwards the prescription tap callback untouched. The footer takes its button style and spacing
 * from the theme and its label from the provider module's strings.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.OrderPrescriptionsView
import com.ixdabex.business.order.provider.retry
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import org.jetbrains.compose.resources.stringResource
import com.ixdabex.business.order.provider.Res as ProviderRes

/** The partial fulfilment list's order header: a prescription order's prescriptions, as on the order details. */
@Composable
internal fun PartialFulfilmentOrderHeader(orderDetails: OrderDetailsViewData, onPrescriptionSelected: (FileDetail, Int) -> Unit) {
    // A non-prescription order emits no header at all.
    if (orderDetails.isPrescriptionOrder) {
        // Expiry is decided by the view data's arePrescriptionsExpired and passed in as
        // isInaccessible; nothing is filtered here.
        OrderPrescriptionsView(
            prescriptionMedia = orderDetails.finalPrescriptionUrls,
            isInaccessible = orderDetails.arePrescriptionsExpired,
            onFileSelected = onPrescriptionSelected,
        )
    }
}

/** The list's last item: a retry button while showFooter holds, nothing otherwise. */
@Composable
internal fun PartialFulfilmentFooter(showFooter: Boolean, onRetry: () -> Unit) {
    // With showFooter false no button exists, so onRetry cannot be triggered from this footer.
    if (showFooter) {
        // The button is full width with the theme's content padding on all sides, and its label
        // comes from ProviderRes rather than this module's Res.
        PBButton(
            data = PBButtonDataV2(type = PBButtonTypeV2.SECONDARY_DEFAULT, text = stringResource(ProviderRes.string.retry)),
            modifier = Modifier.fillMaxWidth().padding(PincodeBusinessThemeV2.spacing.contentPadding),
            onClick = onRetry,
        )
    }
}
