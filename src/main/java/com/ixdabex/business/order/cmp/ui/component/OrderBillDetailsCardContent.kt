/*
 * Wraps bill details view data in an object whose invoke draws the card body, so the data is fixed
 * when the object is built and drawn each time it is called in composition. The label comes from
 * shared string resources, and the amount is shown exactly as given.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.model.ui.orderdetails.BillDetailsViewData
import com.ixdabex.business.order.provider.order_amount_label
import org.jetbrains.compose.resources.stringResource

/**
 * Content of the order bill details card: a label and the order amount, shown only when an amount is present.
 */
class OrderBillDetailsCardContent(val details: BillDetailsViewData) {
    @Composable
    operator fun invoke() {
        // A null amount emits nothing at all, so the card body is empty rather than showing a
        // label with a blank value.
        if (details.orderAmount != null) {
            // Full width with SpaceBetween pins the label to the start edge and the amount to the
            // end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                PBText(
                    text = stringResource(Res.string.order_amount_label),
                    style = PincodeBusinessThemeV2.typography.cardLabel,
                    color = PincodeBusinessThemeV2.colors.cardText,
                )
                PBText(
                    text = details.orderAmount,
                    style = PincodeBusinessThemeV2.typography.cardValue,
                    color = PincodeBusinessThemeV2.colors.cardText,
                )
            }
        }
    }
}
