/*
 * Shows a map pin's label as a small card. The title sits on top and, only when present, a
 * subtitle sits below it, both centred horizontally. All text and colours come from the passed
 * PinData and the shared palette, so the card keeps no state of its own.
 */
@file:JvmName("PinMarkerTextKt")
package com.ixdabex.business.commonviews.cmp.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.commonviews.cmp.map.model.PinData
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

/**
 * The caller's modifier is put ahead of the card's own sizing, background and padding.
 */
@Composable
fun PinMarkerText(
    modifier: Modifier,
    pinData: PinData,
) {
    // The background is set before the padding, so the padded border is filled with cardBackground
    // as well. The Column repeats that colour for the content area. Width wraps the longer of the
    // two text lines.
    Card(
        modifier =
            modifier
                .wrapContentWidth()
                .background(ExtendedColorPalette.cardBackground)
                .padding(horizontal = Dimens2.cardHorizontal, vertical = Dimens2.vertical),
        shape = RoundedCornerShape(Dimens.unit2),
        content = {
            Column(
                modifier = Modifier.wrapContentHeight().background(ExtendedColorPalette.cardBackground),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title is always drawn, even if it is empty.
                PBText(
                    text = pinData.pinTitle,
                    style = PBTextStyle.TitleStyle,
                    color = ExtendedColorPalette.textPrimary,
                )
                // A null pinSubTitle leaves only the title. A subtitle uses the same style as the
                // title but with the secondary text colour.
                pinData.pinSubTitle?.let {
                    PBText(
                        text = it,
                        style = PBTextStyle.TitleStyle,
                        color = ExtendedColorPalette.textSecondary,
                    )
                }
            }
        },
    )
}
