package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.designsystem.theme.Dimens2

/**
 * All entries are MutableState owned by the caller, so typed values outlive a scheme switch.
 */
@Suppress("LongParameterList")
@Composable
fun SelectedSchemeTypeContent(
    renderData: CatalogItemRenderData,
    schemeType: OfferSchemeType,
    sellingPriceEntry: MutableState<String>,
    percentOffEntry: MutableState<String>,
    isValidSellingPrice: MutableState<Boolean>,
    schemeFlatOffEntry: MutableState<String>,
    specialPriceEntry: MutableState<String>,
    startDateState: MutableState<Long>,
    endDateState: MutableState<Long>,
) {
    Column(Modifier.fillMaxSize()) {
        OfferProductDetailsCardView(modifier = Modifier, data = renderData)
        // Each scheme writes its own value state, but sellingPriceEntry and isValidSellingPrice
        // are shared, so switching schemes keeps the selling price and the last error flag.
        when (schemeType) {
            // An unsupported type shows no offer card, but the product card and dates still
            // render.
            OfferSchemeType.UNSUPPORTED_TYPE -> Unit
            OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF ->
                percentageOffOfferDetailsCardView(
                    modifier = Modifier.padding(top = Dimens2.sectionSpacing),
                    renderData = renderData,
                    sellingPriceValue = sellingPriceEntry.value,
                    onSellingPriceValueChange = { sellingPriceEntry.value = it },
                    percentOffValue = percentOffEntry.value,
                    onPercentOffValueChange = { percentOffEntry.value = it },
                    isError = isValidSellingPrice.value,
                    onFinalSellingPriceError = { isValidSellingPrice.value = it })
            // The card's percentOffValue slot carries the flat-off amount here, not a percentage.
            OfferSchemeType.BUY_N_FLAT_X_OFF ->
                flatOffOfferDetailsCardView(
                    modifier = Modifier.padding(top = Dimens2.sectionSpacing),
                    renderData = renderData,
                    sellingPriceValue = sellingPriceEntry.value,
                    onSellingPriceValueChange = { sellingPriceEntry.value = it },
                    percentOffValue = schemeFlatOffEntry.value,
                    onPercentOffValueChange = { schemeFlatOffEntry.value = it },
                    isError = isValidSellingPrice.value,
                    onFinalSellingPriceError = { isValidSellingPrice.value = it })
            // Here the same slot carries the special price.
            OfferSchemeType.BUY_N_AT_FLAT_X ->
                newSellingPriceOfferDetailsCardView(
                    modifier = Modifier.padding(top = Dimens2.sectionSpacing),
                    renderData = renderData,
                    sellingPriceValue = sellingPriceEntry.value,
                    onSellingPriceValueChange = { sellingPriceEntry.value = it },
                    percentOffValue = specialPriceEntry.value,
                    onPercentOffValueChange = { specialPriceEntry.value = it },
                    isError = isValidSellingPrice.value,
                    onFinalSellingPriceError = { isValidSellingPrice.value = it })
        }
        // Dates show for every scheme; start and end ordering is not checked here.
        OfferDurationSelectDatesView(
            modifier = Modifier.padding(top = Dimens2.sectionSpacing),
            startDate = startDateState.value,
            onStartDateChange = { startDateState.value = it },
            endDate = endDateState.value,
            onEndDateChange = { endDateState.value = it })
    }
}
