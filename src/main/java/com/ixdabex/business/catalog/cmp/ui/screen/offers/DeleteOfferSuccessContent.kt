/*
 * Lays out a read-only summary of a loaded offer in one full-width column with four labelled
 * sections: scheme, start date, end date and product. Each of the first three sections pairs a
 * HeadingStyle title from the catalog string registry with an OverlineStyle value, followed by a
 * dashed divider. The product section ends with a card instead of a value line. All data comes
 * from the Success state given to the constructor, so callers build this class only once the offer
 * has loaded.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.util.schemeLabel
import com.ixdabex.business.catalog.cmp.vm.pdp.OfferDetailsState
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle.HeadingStyle
import com.ixdabex.business.designsystem.atom.text.PBTextStyle.OverlineStyle
import com.ixdabex.business.designsystem.component.orderitem.DashedLine
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import org.jetbrains.compose.resources.stringResource

/**
 * Renders the details of an offer that has already loaded. It only accepts Success, so it has
 * no loading or error branch.
 */
internal class DeleteOfferSuccessContent(
    private val offerState: OfferDetailsState.Success
) {
    /**
     * Calling the instance runs this composable function, and the state it needs is held as a
     * constructor argument.
     */
    @Composable
    operator fun invoke() {
        // Theme dimensions and the divider colour are read once, so every section shares the same
        // spacing: medium above each value and small around each divider.
        val defaultDimens = PincodeBusinessTheme.defaultDimens
        val spacingMedium = defaultDimens.spacingMedium
        val spacingSmall = defaultDimens.spacingSmall
        val dividerColor = ExtendedColorPalette.dividerColor
        Column(modifier = Modifier.fillMaxWidth()) {
            PBText(
                text = stringResource(CatalogLazyRegistry.offerSchemeTitle.value),
                style = HeadingStyle
            )
            // The scheme text comes from the offer details through the schemeLabel extension, not
            // from a string resource.
            PBText(
                text = offerState.offerDetails.schemeLabel(),
                modifier = Modifier.padding(top = spacingMedium),
                style = OverlineStyle
            )
            DashedLine(
                modifier = Modifier.padding(vertical = spacingSmall),
                color = dividerColor
            )
            PBText(
                text = stringResource(CatalogLazyRegistry.offerStartDateTitle.value),
                style = HeadingStyle
            )
            // Start and end times use the same formatter and pattern, so a change to the date
            // format must be made in both places.
            PBText(
                text = DateTimeUtil.formatRelativeDateTimeDefault(offerState.offerDetails.startTime, "MMM dd, yyyy").toString(),
                modifier = Modifier.padding(top = spacingMedium),
                style = OverlineStyle
            )
            DashedLine(
                modifier = Modifier.padding(vertical = spacingSmall),
                color = dividerColor
            )
            PBText(
                text = stringResource(CatalogLazyRegistry.offerEndDateTitle.value),
                style = HeadingStyle
            )
            PBText(
                text = DateTimeUtil.formatRelativeDateTimeDefault(offerState.offerDetails.endTime, "MMM dd, yyyy").toString(),
                modifier = Modifier.padding(top = spacingMedium),
                style = OverlineStyle
            )
            DashedLine(
                modifier = Modifier.padding(vertical = spacingSmall),
                color = dividerColor
            )
            // No divider follows the product title; the card comes directly after it, with small
            // top padding.
            PBText(
                text = stringResource(CatalogLazyRegistry.offerProductTitle.value),
                style = HeadingStyle
            )
            // Product Card
            OfferProductDetailsCardView(
                data = offerState.catalogItemRenderData,
                price = offerState.offerDetails,
                modifier = Modifier.padding(top = spacingSmall)
            )
        }
    }
}
