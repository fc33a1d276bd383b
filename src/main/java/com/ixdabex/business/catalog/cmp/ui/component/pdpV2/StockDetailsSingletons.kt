/*
 * Holds one shared composable that shows the stock details label. It resolves the label through
 * stringResource from CatalogLazyRegistry and draws it in the theme's label style and color27.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * As an object, it creates the lambda once and lets every caller reuse it.
 */
object StockDetailsSingletons {
    /** Stock details label text. */
    val stockDetailsTextLambda: @Composable () -> Unit = {
        themedText(
            stringResource(CatalogLazyRegistry.stockDetailsLabel.value),
            PincodeBusinessThemeV2.typography.labelStyle,
            Modifier,
            color = PincodeBusinessThemeV2.colors.color27,
        )
    }
}
