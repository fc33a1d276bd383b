/*
 * Builds the heading above the search results. It starts with a localised count from a string
 * resource that is given the combined size of both lists. Next comes the trimmed query in quotes,
 * set in the highlight typography. The whole text is drawn in the body style with medium padding
 * at the start, top and bottom.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

@Composable
private fun LazyItemScope.SearchResultsCountHeader(
    primaryItems: List<OrderItem>,
    secondaryItems: List<OrderItem>,
    query: String,
) {
    val annotatedString = buildAnnotatedString {
        // The count is the primary size plus the secondary size, for example 3 primary and 2
        // secondary items pass 5 to the resource.
        append(
            stringResource(
                LazyServiceRegistry.searchResultsCount.value,
                primaryItems.size + secondaryItems.size
            )
        )
        withStyle(
            style = SpanStyle(
                fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.highlightText.font)),
                fontSize = PincodeBusinessThemeV2.typography.highlightText.fontSize,
                fontWeight = PincodeBusinessThemeV2.typography.highlightText.fontWeight
            )
        ) {
            // The leading space separates the quote from the count text, and trimming means a
            // query typed as "  milk " appears as "milk" in quotes.
            append(" \"${query.trim()}\"")
        }
    }

    PBText.themedAnnotatedText(
        text = annotatedString,
        style = PincodeBusinessThemeV2.typography.bodyText,
        modifier = Modifier.padding(
            start = PincodeBusinessThemeV2.spacing.medium,
            top = PincodeBusinessThemeV2.spacing.medium,
            bottom = PincodeBusinessThemeV2.spacing.medium
        ),
        color = PincodeBusinessThemeV2.colors.color23

    )
}
