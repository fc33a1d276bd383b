/*
 * Shows one label and value side by side on a full-width row: the key in secondary-coloured
 * caption text and the value in primary-coloured body text, separated by the theme's medium gap.
 * When showDivider is true, a dashed border-coloured line is drawn above the row first, inside the
 * same column.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.orderitem.DashedLine
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun CatalogKeyValuePairView(
    key: String,
    value: String,
    showDivider: Boolean = false,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Off by default; the divider's small top padding and medium bottom padding add space only
        // when it is shown.
        if (showDivider) {
            DashedLine(
                color = PincodeBusinessThemeV2.colors.border,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = PincodeBusinessThemeV2.spacing.small,
                            bottom = PincodeBusinessThemeV2.spacing.medium,
                        ),
            )
        }
        // Children are centred vertically, so a short caption key lines up with the middle of a
        // taller value.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Neither text has a weight, so the key is measured first, and a long key leaves less
            // width for the value.
            PBText(
                text = key,
                style = PincodeBusinessThemeV2.typography.caption,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
            PBText(
                text = value,
                style = PincodeBusinessThemeV2.typography.body,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
    }
}
