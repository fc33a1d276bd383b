/*
 * Draws one facet entry in a list as a clickable row showing the facet name and an optional count
 * of selected values. When the facet is selected, the row also shows a highlight and an indicator
 * bar at its end. Both flows are collected as Compose state, so the row redraws whenever either
 * one changes. A tap only reports the facet through onSelectionChange. This composable never
 * writes isSelected, so the caller must update that flow for the highlight to change.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.cmp.facets.core.models.FacetRenderData
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun FacetView(
    facet: FacetRenderData,
    isSelected: MutableStateFlow<Boolean>,
    numberOfFacetValuesSelected: StateFlow<Int>,
    onSelectionChange: ((FacetRenderData) -> Unit),
) {
    val isSelection = isSelected.collectAsState().value
    val numSelected = numberOfFacetValuesSelected.collectAsState().value
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
                onSelectionChange(facet)
            })
            .height(IntrinsicSize.Max)
            .background(
                color = if (isSelection) {
                    PincodeBusinessThemeV2.colors.primary
                } else {
                    ExtendedColorPalette.white
                },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        themedText(
            modifier = Modifier
                .padding(horizontal = PincodeBusinessThemeV2.spacing.medium, vertical = PincodeBusinessThemeV2.spacing.small)
                .weight(1f),
            text = facet.name,
            style = if (isSelection) PincodeBusinessThemeV2.typography.body14Bold else PincodeBusinessThemeV2.typography.body14Regular,
            color = if (isSelection) {
                ExtendedColorPalette.white
            } else {
                PincodeBusinessThemeV2.colors.textPrimary
            },
            maxLines = 2,
        )

        // The count is hidden when it is zero or below, so a facet with no selected values shows
        // no number.
        if (numSelected > 0) {
            themedText(
                text = numSelected.toString(),
                style = PincodeBusinessThemeV2.typography.label14Medium,
                modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.medium),
                color = PincodeBusinessThemeV2.colors.textPrimary,
                textAlign = TextAlign.Right,
            )
        }

        // Vertical indicator bar marking the selected facet
        if (isSelection) {
            // Only the start corners are rounded, so the bar's flat side lies flush against the
            // row's end edge.
            Box(
                modifier = Modifier
                    .width(PincodeBusinessThemeV2.spacing.extraSmall)
                    .clip(RoundedCornerShape(topStart = PincodeBusinessThemeV2.cornerRadius.medium, bottomStart = PincodeBusinessThemeV2.cornerRadius.medium))
                    .background(color = ExtendedColorPalette.white)
                    .fillMaxHeight(),
            )
        }
    }
}
