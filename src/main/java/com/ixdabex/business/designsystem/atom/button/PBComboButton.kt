/*
 * Lays out a two-button combo row with the secondary button first and the primary button after a
 * themed gap, routing each button's click to its own callback. PBComboButton forwards to the
 * compact layout for the first data type. The compact layouts stretch both buttons by weight
 * across the row. The non-compact layout instead gives each button a fixed themed width and pushes
 * the pair to the row's end.
 */
package com.ixdabex.business.designsystem.atom.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Public entry point that adds no layout of its own and always uses the compact weighted layout.
 */
@Composable
fun PBComboButton(
    modifier: Modifier,
    data: PBComboButtonData.Horizontal,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    CompactHorizontalComboButton(
        modifier = modifier,
        data = data,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick
    )
}

@Composable
fun CompactHorizontalComboButton(
    modifier: Modifier,
    data: PBComboButtonData.Horizontal,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons read data.primaryButtonWidthWeight, so they split the width left after the
        // gap equally, e.g. a 328dp row with an 8dp gap gives each button 160dp.
        PBButton(
            modifier = Modifier.weight(data.primaryButtonWidthWeight.value, fill = true),
            data = data.secondaryButtonData,
            onClick = onSecondaryClick
        )
        // The gap has a fixed width, so Row subtracts it before dividing the rest between the two
        // weighted buttons.
        Spacer(modifier = Modifier.width(PincodeBusinessTheme.defaultDimens.comboButtonGap))
        PBButton(
            modifier = Modifier.weight(data.primaryButtonWidthWeight.value, fill = true),
            data = data.primaryButtonData,
            onClick = onPrimaryClick
        )
    }
}

@Composable
fun CompactHorizontalComboButton(
    modifier: Modifier,
    data: PBComboButtonDataV2.Horizontal,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Same layout as the first compact version, but built with PBButtonV2 for the V2 data
        // type.
        PBButtonV2(
            modifier = Modifier.weight(data.primaryButtonWidthWeight.value, fill = true),
            data = data.secondaryButtonData,
            onClick = onSecondaryClick
        )
        Spacer(modifier = Modifier.width(PincodeBusinessTheme.defaultDimens.comboButtonGapV2))
        PBButtonV2(
            modifier = Modifier.weight(data.primaryButtonWidthWeight.value, fill = true),
            data = data.primaryButtonData,
            onClick = onPrimaryClick
        )
    }
}

@Composable
fun NonCompactHorizontalComboButton(
    modifier: Modifier,
    data: PBComboButtonDataV2.Horizontal,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Arrangement.End keeps the two fixed-width buttons together at the row's end, so any spare
    // width stays empty before the secondary button.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        PBButtonV2(
            modifier = Modifier.width(PincodeBusinessThemeV2.spacing.comboButtonWidth),
            data = data.secondaryButtonData,
            onClick = onSecondaryClick
        )
        Spacer(modifier = Modifier.width(PincodeBusinessThemeV2.spacing.comboButtonGap))
        PBButtonV2(
            modifier = Modifier.width(PincodeBusinessThemeV2.spacing.comboButtonWidth),
            data = data.primaryButtonData,
            onClick = onPrimaryClick
        )
    }
}
