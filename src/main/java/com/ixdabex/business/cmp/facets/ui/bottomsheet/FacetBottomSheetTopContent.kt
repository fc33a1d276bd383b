/*
 * Draws the header of the facet bottom sheet: a row with the heading text at the start and a close
 * icon at the end, followed by a full-width divider. Tapping the icon calls onCloseClicked. The
 * composable holds no state of its own.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes
import com.ixdabex.business.designsystem.components.ic_close
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_fl_facets.generated.resources.Res
import org.lornelio.cmp_fl_facets.generated.resources.facet_bottom_sheet_header

@Composable
public fun FacetBottomSheetTopContent(onCloseClicked: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the heading to the start and the icon to the end. The medium padding
        // applies on every side of the row, inside its background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.backgroundPrimary)
                .padding(PincodeBusinessThemeV2.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            themedText(
                text = stringResource(Res.string.facet_bottom_sheet_header),
                style = PincodeBusinessThemeV2.typography.heading,
                color = PincodeBusinessThemeV2.colors.contentPrimary,
            )
            // The clickable modifier is on the icon alone, so the tap target is only the size-20
            // icon, with no extra touch padding around it.
            PBIcon(
                painterResource(DesignSystemRes.drawable.ic_close),
                Modifier.clickable { onCloseClicked() },
                size = 20,
                tint = PincodeBusinessThemeV2.colors.contentPrimary
            )
        }
        // The divider sits outside the padded row, so it spans the full header width instead of
        // being inset by the row's padding.
        Divider(
            modifier =
                Modifier.fillMaxWidth(), color = PincodeBusinessThemeV2.colors.divider
        )
    }
}
