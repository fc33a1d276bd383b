/*
 * Shows one line of themed search-results text inside a lazy list. It resolves the given string
 * resource and pads it at the start, top and bottom but not at the end.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun LazyItemScope.SearchResultsTextItem(stringResource: StringResource) {
    // The text color is set explicitly to color24 rather than left to the text style.
    PBText.themedText(
        text = stringResource(stringResource),
        textStyle = PincodeBusinessThemeV2.typography.bodyText,
        modifier = Modifier.padding(
            start = PincodeBusinessThemeV2.spacing.medium,
            top = PincodeBusinessThemeV2.spacing.medium,
            bottom = PincodeBusinessThemeV2.spacing.small
        ),
        textColor = PincodeBusinessThemeV2.colors.color24
    )
}
