/*
 * Draws a search bar that only looks like one: a rounded, bordered row with a search icon, a
 * one-line hint and an optional scan icon pinned to the end. Tapping the row or the search icon
 * calls onSearchClick, and only the scan icon calls onScanClick. All colors, spacing and corner
 * radii come from the theme object, and the file name fixes the class Java sees as PBSearchKt.
 */
@file:JvmName("PBSearchKt")

package com.ixdabex.business.designsystem.component.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

/**
 * modifier and hint have no defaults. iconTint colors only the scan icon; the search icon always
 * uses the theme's hint color.
 */
@Composable
@JvmName("PBSearchPreview")
fun PBSearchPreview(
    modifier: Modifier,
    hint: String,
    showScanIcon: Boolean = false,
    iconTint: Color = PincodeBusinessThemeV2.colors.icon,
    onSearchClick: () -> Unit,
    onScanClick: () -> Unit = {}
) {
    // Padding is applied last, so it insets the content, while the click area, ripple, border and
    // background all cover the full row; the interaction source is remembered so it survives
    // recomposition.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onSearchClick() }
            )
            .border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.border,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large)
            )
            .background(
                color = PincodeBusinessThemeV2.colors.background,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large)
            )
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.medium,
                vertical = PincodeBusinessThemeV2.spacing.small
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        //Search Icon
        PBIcon(
            painterResource(e0.y()),
            Modifier.clickable(onClick = { onSearchClick() }),
            tint = PincodeBusinessThemeV2.colors.hint
        )

        //Search Text
        PBText(
            hint,
            PincodeBusinessThemeV2.typography.body,
            Modifier.padding(start = PincodeBusinessThemeV2.spacing.small),
            maxLines = 1,
            color = PincodeBusinessThemeV2.colors.hint
        )

        // The weighted spacer takes the leftover width, pushing the scan icon to the far end
        // whether or not it is shown.
        Spacer(modifier = Modifier.weight(1f))

        //Scanner Icon
        if (showScanIcon) {
            // Padding comes before clickable, so the start gap lies outside the scan icon's tap
            // target.
            PBIcon(
                painterResource(e0.x()),
                Modifier
                    .padding(
                        start = PincodeBusinessThemeV2.spacing.small
                    )
                    .clickable(onClick = { onScanClick() }),
                tint = iconTint
            )
        }
    }
}
