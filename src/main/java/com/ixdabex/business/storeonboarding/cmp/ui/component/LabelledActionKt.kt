/*
 * Shows an error banner: a full-width row on the error background with the message on the left and
 * a tappable call-to-action on the right, both in the error color.
 */
@file:JvmName("LabelledActionKt")
package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

@Composable
fun FcErrorToast(
    message: String,
    modifier: Modifier,
    cta: String,
    onClick: () -> Unit) {
    // The caller's modifier comes first in the chain, so anything it adds sits outside the
    // background and padding.
    Row(
        modifier = modifier
            .background(ExtendedColorPalette.errorBackground, RectangleShape)
            .fillMaxWidth()
            .padding(Dimens2.contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // End padding keeps a long message from touching the call-to-action.
        PBText(
            text = message,
            color = ExtendedColorPalette.error,
            modifier = Modifier.padding(end = Dimens2.itemSpacing),
            style = PBTextStyle.OverlineStyle
        )
        // Only the call-to-action text handles taps; the message and the rest of the row do not.
        PBText( text = cta,
            color = ExtendedColorPalette.error,
            style = PBTextStyle.ButtonStyle,
            modifier = Modifier.clickable { onClick() }
        )
    }
}
