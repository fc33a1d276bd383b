/*
 * Renders the gift description as themed body text that fills the width, on a rounded card
 * background with the theme's medium spacing as inner padding.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/** The buyer's note on the order, shown as it was written on a plain card. */
@Composable
internal fun ChristmasGiftCard(modifier: Modifier, giftDescription: String) {
    // The caller's modifier comes first in the chain. background comes before padding, so the card
    // colour covers the padded area and only the text is inset.
    themedText(
        text = giftDescription,
        modifier = modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.cardBackground, RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
            .padding(PincodeBusinessThemeV2.spacing.medium),
        style = PincodeBusinessThemeV2.typography.bodyText,
        color = PincodeBusinessThemeV2.colors.bodyText,
    )
}
