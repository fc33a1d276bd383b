/*
 * Renders the HSN title as a single body-style text in theme color27, with its string resource
 * taken from CatalogLazyRegistry.hsnContentText. CatalogSearchHsnComposables.hsnTitleLambda calls
 * it.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

internal object HsnTitleLambda {
    @Composable
    operator fun invoke() {
        // hsnContentText.value must yield a resource that stringResource can resolve during
        // composition.
        PBText.themedText(
            text = stringResource(CatalogLazyRegistry.hsnContentText.value),
            style = PincodeBusinessThemeV2.typography.body,
            color = PincodeBusinessThemeV2.colors.color27,
        )
    }
}
