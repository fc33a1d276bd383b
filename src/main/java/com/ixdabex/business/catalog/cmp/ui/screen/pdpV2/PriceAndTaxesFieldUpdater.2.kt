package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import kotlinx.coroutines.flow.update

/**
 * Applies an edit to MRP or selling price, then revalidates both fields from the stored state.
 */
internal class PriceAndTaxesFieldUpdater(
    private val viewModel: CatalogStockInwardViewModel,
) : (PriceAndTaxesFields, String) -> Unit {
    private val details get() = viewModel.productDetails
    override fun invoke(priceAndTaxesFields: PriceAndTaxesFields, value: String) {
        val state = viewModel.priceAndTaxes
        when (priceAndTaxesFields) {
            PriceAndTaxesFields.MRP -> state.update { it.copy(mrp = value) }
            PriceAndTaxesFields.SELLING_PRICE -> state.update { it.copy(sellingPrice = value) }
        }
        // Read after the update, so the checks see the new value together with the other field's
        // stored one.
        val current = state.value
        val mrpString = current.mrp
        val sp = current.sellingPrice
        val mrp = RupeeUtil.parseRupees(mrpString)
        val sp2 = RupeeUtil.parseRupees(sp)
        val mrpNudgeConfig = viewModel.mrpNudgeConfig.value
        // Flags an MRP outside the allowed percentage range around the global MRP
        val hasMrpDiff = when {
            mrp <= 0.0 -> false
            mrpNudgeConfig?.brandsWithException?.contains(details.brandName) == true -> {
                false
            }

            else -> {
                // Example: globalMrp 50000 gives 500.0. With allowedRangeInPercentage 20 the range
                // is 400..600, and with no config the 0.5 default gives 250..750.
                val globalMrp = details.globalMrp / 100.0
                val allowedRangeMultiplier =
                    mrpNudgeConfig?.allowedRangeInPercentage?.div(100.0) ?: 0.5
                val minMrp = globalMrp * (1.0 - allowedRangeMultiplier)
                val maxMrp = globalMrp * (1.0 + allowedRangeMultiplier)
                when {
                    details.isInSellerCatalog -> false
                    // A global MRP of -1 or less never raises the nudge.
                    details.globalMrp > -1 &&
                        (mrp < minMrp || mrp > maxMrp) -> true

                    else -> false
                }
            }
        }

        when {
            // Errors are set only when the selling price text is non-empty. Otherwise a zero or
            // unparsed price clears both flags.
            mrp <= 0.0 || sp2 <= 0.0 -> state.update {
                it.copy(
                    mrpWarning = "",
                    mrpError = sp.isNotEmpty() && mrp <= 0.0,
                    sellingPriceError = sp.isNotEmpty() && sp2 <= 0.0,
                    mrpNudgeFlag = hasMrpDiff,
                )
            }

            // Equal MRP and selling price fall through to the valid branch.
            mrp < sp2 -> state.update {
                it.copy(
                    mrpWarning = "SP can\u2019t be more than MRP",
                    mrpError = false,
                    sellingPriceError = true,
                    mrpNudgeFlag = hasMrpDiff,
                )
            }

            else -> state.update {
                it.copy(
                    mrpWarning = "",
                    mrpError = false,
                    sellingPriceError = false,
                    mrpNudgeFlag = hasMrpDiff,
                )
            }
        }
        // Runs after the flags are written, so the warning and the submit state read the updated
        // values.
        viewModel.updatePriceWarning()
        viewModel.updateSubmitEnabled()
    }
}
