/*
 * Shows one address search result as a tappable two-line entry: the title in overline style above
 * the subtitle in heading style and secondary colour, each limited to one line.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSearchResultRenderData

@Composable
fun AddressSearchResultItem(
    addressSearchResultRenderData: AddressSearchResultRenderData,
    onClick: (AddressSearchResultRenderData) -> Unit,
) {
    // clickable comes before padding, so the padded area is part of the touch target, not just the
    // text.
    Column(
        modifier =
            Modifier
                .clickable(onClick = { onClick(addressSearchResultRenderData) })
                .padding(
                    all = PincodeBusinessTheme.dimens.spacingM,
                ),
        horizontalAlignment = Alignment.Start,
    ) {
        text(
            text = addressSearchResultRenderData.title,
            style = PBTextStyle.OverlineStyle,
            maxLines = 1,
        )
        text(
            text = addressSearchResultRenderData.subTitle,
            style = PBTextStyle.HeadingStyle,
            maxLines = 1,
            color = ExtendedColorPalette.secondaryText,
        )
    }
}
