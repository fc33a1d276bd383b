/*
 * Renders a full-width column with a title and three fixed offer scheme rows. Each row's title and
 * subtitle are looked up in the optional config's map by the enum constant's name, and fall back
 * to the enum's own string resources. Tapping a row passes that row's OfferSchemeType to
 * onSchemeTypeSelected. The class only holds these inputs and is drawn by calling it as a
 * composable through invoke.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import org.jetbrains.compose.resources.stringResource

/**
 * When pdpOfferConfig is null, every row falls back to its default resources.
 */
class SelectAnOfferNoSchemeTypeContent(
    private val pdpOfferConfig: ProductDiscountOfferInPDPConfig?,
    private val onSchemeTypeSelected: (OfferSchemeType) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The row order is fixed here and not taken from the config map, so map entries for other
        // keys are never shown.
        Column(modifier = Modifier.fillMaxWidth()) {
            PBText(
                text = stringResource(CatalogLazyRegistry.selectAnOfferTitle.value),
                style = PBTextStyle.OverlineStyle
            )
            // The lookup key is the constant's name string, for example
            // "BUY_N_FLAT_X_PERCENT_OFF". A missing key, a null title or a null defaultValue all
            // fall through to stringResource. Title and subtitle fall back independently, so one
            // can come from config while the other comes from resources.
            SelectAnOfferNoSchemeTypeItemView(
                icon = OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF.icon,
                title = pdpOfferConfig?.schemeTypeAndConfigMap?.get(OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF.name)?.title?.defaultValue
                    ?: stringResource(OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF.defaultTitle),
                subtitle = pdpOfferConfig?.schemeTypeAndConfigMap?.get(OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF.name)?.subtitle?.defaultValue
                    ?: stringResource(OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF.defaultSubtitle),
                isDivider = true
            ) {
                // The trailing lambda is the row's click action, and it reports only the scheme
                // type.
                onSchemeTypeSelected.invoke(
                    OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF
                )
            }
            SelectAnOfferNoSchemeTypeItemView(
                icon = OfferSchemeType.BUY_N_FLAT_X_OFF.icon,
                title = pdpOfferConfig?.schemeTypeAndConfigMap?.get(OfferSchemeType.BUY_N_FLAT_X_OFF.name)?.title?.defaultValue
                    ?: stringResource(OfferSchemeType.BUY_N_FLAT_X_OFF.defaultTitle),
                subtitle = pdpOfferConfig?.schemeTypeAndConfigMap?.get(OfferSchemeType.BUY_N_FLAT_X_OFF.name)?.subtitle?.defaultValue
                    ?: stringResource(OfferSchemeType.BUY_N_FLAT_X_OFF.defaultSubtitle),
                isDivider = true
            ) {
                onSchemeTypeSelected.invoke(
                    OfferSchemeType.BUY_N_FLAT_X_OFF
                )
            }
            // Only this last row passes isDivider = false, while the first two pass true.
            SelectAnOfferNoSchemeTypeItemView(
                icon = OfferSchemeType.BUY_N_AT_FLAT_X.icon,
                title = pdpOfferConfig?.schemeTypeAndConfigMap?.get(OfferSchemeType.BUY_N_AT_FLAT_X.name)?.title?.defaultValue
                    ?: stringResource(OfferSchemeType.BUY_N_AT_FLAT_X.defaultTitle),
                subtitle = pdpOfferConfig?.schemeTypeAndConfigMap?.get(OfferSchemeType.BUY_N_AT_FLAT_X.name)?.subtitle?.defaultValue
                    ?: stringResource(OfferSchemeType.BUY_N_AT_FLAT_X.defaultSubtitle),
                isDivider = false
            ) {
                // The callback fires on every tap, with no guard against repeated selection.
                onSchemeTypeSelected.invoke(
                    OfferSchemeType.BUY_N_AT_FLAT_X
                )
            }
        }
    }
}
