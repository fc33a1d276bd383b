/*
 * Builds the body of an offer-editing screen as a vertical stack: the product's details card, then
 * one offer card picked by schemeType, then a start/end date picker. It keeps no state of its own.
 * Every value arrives as a parameter and every edit leaves through a callback, so a field changes
 * on screen only after the caller stores the new value and recomposes.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.designsystem.theme.Dimens2

/**
 * All values are state owned by the caller, so typed values outlive a scheme switch.
 */
@Suppress("LongParameterList")
@Composable
fun SelectedSchemeTypeContent(
    renderData: CatalogItemRenderData,
    schemeType: OfferSchemeType,
    buyCount: String,
    percentOff: String,
    isFinalSellingPriceError: Boolean,
    flatOff: String,
    flatPrice: String,
    startDate: Long?,
    endDate: Long?,
    onBuyCountChanged: (String) -> Unit,
    onDiscountPercentageChanged: (String) -> Unit,
    onFinalSellingPriceChanged: (Boolean) -> Unit,
    onDiscountChanged: (String) -> Unit,
    onFixedFinalPriceChanged: (String) -> Unit,
    onStartDateSelected: (Long?) -> Unit,
    onEndDateSelected: (Long?) -> Unit,
) {
    // Children appear in a fixed order: product details, the scheme card, then the dates.
    Column(Modifier.fillMaxSize()) {
        // Gets a bare Modifier so it sits flush at the top, while each later card adds a top gap
        // of Dimens2.sectionSpacing.
        OfferProductDetailsCardView(modifier = Modifier, data = renderData)
        // Each scheme writes its own value state, but buyCount and isFinalSellingPriceError
        // are shared, so switching schemes keeps the buy count and the last error flag.
        when (schemeType) {
            // Draws nothing here, so only the product card and the date picker show, and the dates
            // stay editable.
            OfferSchemeType.UNSUPPORTED_TYPE -> Unit
            // The error flag goes in as isSelected, and its Boolean updates return through
            // onFinalSellingPriceChanged. The other two scheme cards are wired the same way.
            OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF ->
                PercentageOffOfferDetailsCardView(
                    modifier = Modifier.padding(top = Dimens2.sectionSpacing),
                    catalogItemRenderData = renderData,
                    quantity = buyCount,
                    onQuantityChange = onBuyCountChanged,
                    discountPercentage = percentOff,
                    onPercentOffChange = onDiscountPercentageChanged,
                    isSelected = isFinalSellingPriceError,
                    onFinalSellingPriceChanged = onFinalSellingPriceChanged)
            // flatOff goes out as discount, and its edits return through onDiscountChanged rather
            // than a callback named after flatOff.
            OfferSchemeType.BUY_N_FLAT_X_OFF ->
                FlatOffOfferDetailsCardView(
                    modifier = Modifier.padding(top = Dimens2.sectionSpacing),
                    catalogItemRenderData = renderData,
                    quantity = buyCount,
                    onQuantityChange = onBuyCountChanged,
                    discount = flatOff,
                    onFlatOffChange = onDiscountChanged,
                    isSelected = isFinalSellingPriceError,
                    onFinalSellingPriceChanged = onFinalSellingPriceChanged)
            OfferSchemeType.BUY_N_AT_FLAT_X ->
                NewSellingPriceOfferDetailsCardView(
                    modifier = Modifier.padding(top = Dimens2.sectionSpacing),
                    catalogItemRenderData = renderData,
                    quantity = buyCount,
                    onQuantityChange = onBuyCountChanged,
                    fixedFinalPrice = flatPrice,
                    onNewSellingPriceChange = onFixedFinalPriceChanged,
                    isSelected = isFinalSellingPriceError,
                    onFinalSellingPriceChanged = onFinalSellingPriceChanged)
        }
        // Shown for every scheme, including UNSUPPORTED_TYPE, and null start or end values pass
        // through unchanged to the picker.
        OfferDurationSelectDatesView(
            modifier = Modifier.padding(top = Dimens2.sectionSpacing),
            selectedStartDate = startDate,
            onStartDateChanged = onStartDateSelected,
            selectedEndDate = endDate,
            onEndDateChanged = onEndDateSelected)
    }
}
