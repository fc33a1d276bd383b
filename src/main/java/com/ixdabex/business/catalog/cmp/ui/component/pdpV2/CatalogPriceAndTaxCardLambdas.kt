/*
 * Holds the two label composables for the price and tax card, each drawing a string resource as
 * caption text in the theme's color10. Callers pass these lambdas into the card's label slots
 * instead of building the text themselves.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

import org.jetbrains.compose.resources.stringResource

/**
 * Lambdas used by the price and tax card.
 */
internal object CatalogPriceAndTaxCardLambdas {

    /**
     * Declared as a val on an object, so every caller receives the same lambda instance rather
     * than a new one each time.
     */
    val taxLabelLambda: @Composable () -> Unit = @Composable {
        PBText.themedText(
            text = stringResource(androidx.localbroadcastmanager.content.a.p()),
            style = PincodeBusinessThemeV2.typography.caption11Regular,
            modifier = Modifier,
            textColor = PincodeBusinessThemeV2.colors.color10,
        )
    }

    val priceLabelLambda: @Composable () -> Unit = @Composable {
        PBText.themedText(
            text = stringResource(androidx.localbroadcastmanager.content.a.p()),
            style = PincodeBusinessThemeV2.typography.caption11Regular,
            modifier = Modifier,
            textColor = PincodeBusinessThemeV2.colors.color10,
        )
    }
}
