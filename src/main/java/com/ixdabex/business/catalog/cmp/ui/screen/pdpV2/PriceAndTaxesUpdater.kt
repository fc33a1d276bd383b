/*
 * Applies an edited MRP or selling price string to the batch edit view model's UI state,
 * revalidates both prices together, and then refreshes the save state. It writes _uiState twice:
 * first the raw text, then the error flags and nudge flag computed from that updated state, so
 * validation always sees both latest values. When priceAndTaxesData is null every copy keeps it
 * null, so nothing changes but the save refresh.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil

class PriceAndTaxesUpdater(
    private val viewModel: CatalogEditBatchScreenViewModel,
) : (PriceAndTaxesFields, String) -> Unit {
    override fun invoke(
        field: PriceAndTaxesFields,
        value: String,
    ) {
        with(viewModel) {
            val current = _uiState.value
            // Stores the text exactly as typed; parsing happens only for validation below.
            _uiState.value =
                when (field) {
                    PriceAndTaxesFields.MRP ->
                        current.copy(
                            priceAndTaxesData =
                                current.priceAndTaxesData?.copy(
                                    mrp = value,
                                ),
                        )

                    PriceAndTaxesFields.SELLING_PRICE ->
                        current.copy(
                            priceAndTaxesData =
                                current.priceAndTaxesData?.copy(
                                    sellingPrice = value,
                                ),
                        )
                }

            val updated = _uiState.value
            val mrpStr = updated.priceAndTaxesData?.mrp ?: ""
            val spStr = updated.priceAndTaxesData?.sellingPrice ?: ""
            val mrpVal = RupeeUtil.parseRupees(mrpStr)
            val sellingPriceVal = RupeeUtil.parseRupees(spStr)

            val mrpNudgeConfig = mrpNudgeConfig.value
            // The nudge shows when the entered MRP lies outside the allowed range around the global MRP (kept in paise)
            val shouldShowMrpNudge =
                if (mrpVal > 0.0) {
                    // Brands listed as exceptions in the nudge config never get the nudge.
                    if (mrpNudgeConfig?.brandsWithException?.contains(productDetails.brandName) == true) {
                        false
                    } else {
                        // Scaled by 1/100; e.g. 25000 gives 250.0, and with the default 50 percent
                        // range the bounds are 125.0 and 375.0, so an MRP of 400 shows the nudge.
                        val globalMrp = productDetails.globalMrp / 100.0
                        val allowedRange = (mrpNudgeConfig?.allowedRangeInPercentage ?: 50) / 100.0
                        val lowerBound = (1 - allowedRange) * globalMrp
                        val upperBound = (1 + allowedRange) * globalMrp
                        // Products already in the seller catalog, or with a global MRP of -1 or
                        // below, never get the nudge; a global MRP of 0 gives bounds of 0, so any
                        // positive MRP triggers it.
                        !productDetails.isInSellerCatalog &&
                            productDetails.globalMrp > -1 &&
                            (mrpVal < lowerBound || mrpVal > upperBound)
                    }
                } else {
                    false
                }

            when {
                // A non-positive price clears the message, but the field flags are set only once a
                // selling price has been typed, so an MRP edited alone shows no error; e.g. MRP
                // parsed as 0 with SP 50 flags only the MRP.
                mrpVal <= 0.0 || sellingPriceVal <= 0.0 -> {
                    _uiState.value =
                        updated.copy(
                            priceAndTaxesData =
                                updated.priceAndTaxesData?.copy(
                                    errorMessage = "",
                                    hasErrorInMrp = spStr.isNotEmpty() && mrpVal <= 0.0,
                                    hasErrorInSellingPrice = spStr.isNotEmpty() && sellingPriceVal <= 0.0,
                                    shouldShowMRPPriceNudge = shouldShowMrpNudge,
                                ),
                        )
                }
                // Both prices are positive here; e.g. MRP 100 with SP 120 flags only the selling
                // price and shows the message.
                mrpVal < sellingPriceVal -> {
                    _uiState.value =
                        updated.copy(
                            priceAndTaxesData =
                                updated.priceAndTaxesData?.copy(
                                    errorMessage = "SP can’t be more than MRP",
                                    hasErrorInMrp = false,
                                    hasErrorInSellingPrice = true,
                                    shouldShowMRPPriceNudge = shouldShowMrpNudge,
                                ),
                        )
                }
                else -> {
                    _uiState.value =
                        updated.copy(
                            priceAndTaxesData =
                                updated.priceAndTaxesData?.copy(
                                    errorMessage = "",
                                    hasErrorInMrp = false,
                                    hasErrorInSellingPrice = false,
                                    shouldShowMRPPriceNudge = shouldShowMrpNudge,
                                ),
                        )
                }
            }
            // Runs after the final state write, on every branch.
            updateSaveEnabled()
        }
    }
}
