/*
 * Renders a full-width footer for bottom-sheet content: a hairline divider across the top, then
 * one full-width design-system button. The button is built from buttonText and buttonType, and its
 * clicks go straight to onButtonClicked. The column is painted with the theme background and
 * padded by the navigation bar inset, so the button sits above the system navigation bar.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PBThemeV2

@Composable
fun CatalogDefaultBottomBarForBottomSheetContent(
    buttonText: String,
    buttonType: PBButtonTypeV2,
    onButtonClicked: () -> Unit,
) {
    // The background is applied before navigationBarsPadding, so the painted area reaches under
    // the navigation bar inset while the divider and button are pushed above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = PBThemeV2.colors.background,
                shape = RectangleShape,
            )
            .navigationBarsPadding(),
    ) {
        HorizontalDivider(
            thickness = PBThemeV2.spacing.hairline,
            color = PBThemeV2.colors.border,
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PBThemeV2.spacing.medium),
        ) {
            PBButtonV2(
                data = PBButtonDataV2(
                    type = buttonType,
                    text = buttonText,
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = onButtonClicked,
            )
        }
    }
}
