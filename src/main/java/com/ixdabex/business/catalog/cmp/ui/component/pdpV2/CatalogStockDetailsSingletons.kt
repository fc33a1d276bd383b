/*
 * Holds fixed composable slot contents for a stock-details card: several label texts, an empty
 * placeholder and two default image previews. Each lambda is created once with the object, so
 * callers can pass the same instance every time. Strings and theme values are read only when a
 * lambda runs inside composition.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.localbroadcastmanager.content.a
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.ui.component.common.ImageCapturedCardView
import com.ixdabex.business.catalog.cmp.ui.component.common.ImageCapturedDefaultView
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * Composable lambdas used by CatalogStockDetailsCard.kt.
 */
object CatalogStockDetailsSingletons {

    /**
     * Every text lambda here except stockPaddedText uses the cardLabel style with color10 and a
     * bare Modifier.
     */
    val stockTitleText: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(a.d()),
            style = PincodeBusinessThemeV2.typography.cardLabel,
            color = PincodeBusinessThemeV2.colors.color10,
            modifier = Modifier,
        )
    }

    /**
     * Empty slot content.
     */
    val emptyPlaceholder: @Composable () -> Unit = { }

    /**
     * The resource comes from CatalogLazyRegistry.product_remaining_txt.value, which is read each
     * time this lambda composes.
     */
    val stockSubtitleText: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(CatalogLazyRegistry.product_remaining_txt.value),
            style = PincodeBusinessThemeV2.typography.cardLabel,
            color = PincodeBusinessThemeV2.colors.color10,
            modifier = Modifier,
        )
    }

    /**
     * Uses the same resource and styling as stockHintText, so the two lambdas show identical text.
     */
    val stockNoteText: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(a.p()),
            style = PincodeBusinessThemeV2.typography.cardLabel,
            color = PincodeBusinessThemeV2.colors.color10,
            modifier = Modifier,
        )
    }

    /**
     * Kept as a separate value from stockNoteText, so changing one does not change the other.
     */
    val stockHintText: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(a.p()),
            style = PincodeBusinessThemeV2.typography.cardLabel,
            color = PincodeBusinessThemeV2.colors.color10,
            modifier = Modifier,
        )
    }

    /**
     * Shows the text behind product_out_of_stock_txt with the shared label styling.
     */
    val stockLabelText: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(CatalogLazyRegistry.product_out_of_stock_txt.value),
            style = PincodeBusinessThemeV2.typography.cardLabel,
            color = PincodeBusinessThemeV2.colors.color10,
            modifier = Modifier,
        )
    }

    /**
     * Unlike the other texts, this one uses the sectionTitle style, passes no color and adds large
     * start and top padding from the theme spacing.
     */
    val stockPaddedText: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(CatalogLazyRegistry.product_Ends_soon_txt.value),
            style = PincodeBusinessThemeV2.typography.sectionTitle,
            modifier = Modifier
                .padding(start = PincodeBusinessThemeV2.spacing.large, top = PincodeBusinessThemeV2.spacing.large),
        )
    }

    /**
     * Both image lambdas call ImageCapturedDefaultView with no arguments, so they render the same
     * default view.
     */
    val imageCardPreview: @Composable () -> Unit = { ImageCapturedDefaultView() }

    val imageCardPreviewAlt: @Composable () -> Unit = { ImageCapturedDefaultView() }
}
