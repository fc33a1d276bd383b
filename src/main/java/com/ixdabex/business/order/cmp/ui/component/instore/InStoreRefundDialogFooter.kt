/*
 * Draws the footer of the in-store refund dialog: a themed divider above a full-width, padded row
 * whose single primary button sits at the trailing end. The disabled flag only chooses which
 * button type is passed, and the same click handler is wired in either case.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun InStoreRefundDialogFooter(
    text: String,
    action: () -> Unit,
    disabled: Boolean = false
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Separates the footer from the content above it, with the same theme thickness and colour
        // as the divider inside the refund dialog body.
        HorizontalDivider(
            thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
            color = PincodeBusinessThemeV2.colors.dividerColor
        )

        // fillMaxWidth gives the row free space, so Arrangement.End can push the button to the
        // trailing edge; a row that only wraps its content would leave nothing to arrange.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding,
                    vertical = PincodeBusinessThemeV2.spacing.verticalPadding
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, disabled = true passes PRIMARY_DISABLED and false passes
            // PRIMARY_DEFAULT; the text is shown as given.
            PBButtonV2(
                data =
                    PBButtonDataV2(
                        type = if (disabled) PBButtonTypeV2.PRIMARY_DISABLED else PBButtonTypeV2.PRIMARY_DEFAULT,
                        text = text
                    ),
                onClick = { action() }
            )
        }
    }
}
