/*
 * Draws a full-width settings card on the theme surface color, with a title above a row. In that
 * row, a left column stacks an optional sub-header, store type and caption, and an optional remote
 * store logo sits on the right. Each text line appears only when its string is not blank. The logo
 * appears only when showStoreLogo is true and a URL is given. If the image reports a retry error,
 * onHideStoreLogo is called, so the caller can switch the logo off on the next recomposition.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage

@Composable
fun FCStoreSettingsItemView(
    modifier: Modifier,
    header: String,
    subHeader: String,
    typography: TypographyV2Data,
    storeType: String,
    showStoreLogo: Boolean,
    storeLogoUrl: String,
    caption: String? = null,
    onHideStoreLogo: () -> Unit,
) {
    val colors = PincodeBusinessThemeV2.colors
    val spacing = PincodeBusinessThemeV2.spacing
    val themeTypography = PincodeBusinessThemeV2.typography
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surface, RectangleShape)
            .padding(spacing.medium)
    ) {
        PBText.themedText(header, themeTypography.title)
        Spacer(modifier = Modifier.height(spacing.small))
        Row {
            // weight(1f) measures the text column after the logo and gives it only the width that
            // is left, so long text wraps instead of pushing the logo out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {

                // The sub-header is the only line styled with the caller's typography. The other
                // lines use fixed theme styles.
                if (subHeader.isNotBlank()) {
                    PBText.themedText(
                        subHeader,
                        typography
                    )
                }

                // A blank value such as "   " is skipped as well as an empty one, and this removes
                // its extra-small top padding too.
                if (storeType.isNotBlank()){
                    PBText.themedText(
                        storeType,
                        themeTypography.label,
                        modifier = Modifier
                            .padding(top = spacing.extraSmall),
                        color = colors.textSecondary
                    )
                }

                // The default null caption and a blank caption both render nothing.
                caption?.let {
                    if (it.isNotBlank()){
                        PBText.themedText(
                            it,
                            themeTypography.caption,
                            modifier = Modifier
                                .padding(top = spacing.extraSmall),
                            color = colors.textTertiary
                        )
                    }
                }

            }

            if (showStoreLogo && storeLogoUrl != "") {
                // The logo is a square of spacing.large on each side, separated from the text by
                // spacing.small. Its onRetryError forwards to onHideStoreLogo.
                RemoteImage(
                    url = storeLogoUrl,
                    width = spacing.large,
                    height = spacing.large,
                    modifier = Modifier.padding(start = spacing.small),
                    onRetryError = { onHideStoreLogo() }
                )
            }

        }
    }
}
