/*
 * Revalidates the price form after each MRP or selling-price edit, for either a stock inward
 * history view model or a stock inward view model. The updater writes the edited text into that
 * view model's priceAndTaxesFlow, parses MRP and selling price with RupeeUtil, and computes an MRP
 * nudge flag by checking whether MRP lies outside a percentage band around the product's
 * globalMrp. It then writes the error flags and message back into the same flow. Only after that
 * write does it call the view model's refresh methods, so they read the validated state.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import kotlinx.coroutines.flow.update

/**
 * The constructor is private, and each public constructor fills exactly one of the two view model
 * slots, so one of them is always null.
 */
internal class PriceAndTaxesFieldUpdater private constructor(
    private val historyViewModel: CatalogStockInwardHistoryViewModel?,
    private val inwardViewModel: CatalogStockInwardViewModel?,
) : (PriceAndTaxesFields, String) -> Unit {
    constructor(viewModel: CatalogStockInwardHistoryViewModel) : this(viewModel, null)

    constructor(viewModel: CatalogStockInwardViewModel) : this(null, viewModel)

    override fun invoke(priceAndTaxesFields: PriceAndTaxesFields, value: String) {
        // The inward path returns early. Otherwise the history slot was set by its constructor, so
        // the !! cannot fail.
        if (inwardViewModel != null) return invokeInward(inwardViewModel, priceAndTaxesFields, value)
        val vm = historyViewModel!!
        when (priceAndTaxesFields) {
            PriceAndTaxesFields.MRP -> {
                vm.priceAndTaxesFlow.value =
                    vm.priceAndTaxes.value.copy(mrp = value)
            }

            // On the history path a SELLING_PRICE edit changes nothing stored, but validation
            // below still runs on the current values.
            PriceAndTaxesFields.SELLING_PRICE -> {
                // Selling price is not updated from this field
            }
        }
        // Read back after the MRP write so that parsing and validation see the value just entered.
        val state = vm.priceAndTaxesFlow.value
        val mrp = RupeeUtil.parseRupees(state.mrp)
        val sp = RupeeUtil.parseRupees(state.sellingPrice)
        val nudgeConfig = vm.mrpNudgeConfigFlow.value
        // Example: globalMrp 20000 gives base 200.0; with a 50 percent range, low is 100.0 and
        // high is 300.0. An MRP of 350 then shows the nudge, unless the product is already in the
        // seller catalog or its brand is listed as an exception.
        val showNudge = run {
            // Check if MRP nudge should be shown based on configuration
            if (!(mrp > 0)) return@run false
            if (nudgeConfig?.brandsWithException?.contains(vm.productDetails.brandName) == true) return@run false
            val base = vm.productDetails.globalMrp / 100.0
            val low = base * (1.0 - (nudgeConfig?.allowedRangeInPercentage ?: 50) / 100.0)
            val high = base * (1.0 + (nudgeConfig?.allowedRangeInPercentage ?: 50) / 100.0)
            // A globalMrp of -1 or less turns the nudge off whatever the MRP is.
            vm.productDetails.isInSellerCatalog.not() && vm.productDetails.globalMrp > -1 && (mrp < low || mrp > high)
        }
        // Errors are flagged only once a selling price has been typed. An MRP that parses to zero
        // or less with an empty selling price clears both flags.
        if(mrp <= 0 || sp <= 0) {
            vm.priceAndTaxesFlow.value = state.copy(
                errorMessage = "",
                hasErrorInMrp = state.sellingPrice.isNotEmpty() && mrp <= 0,
                hasErrorInSellingPrice = state.sellingPrice.isNotEmpty() && sp <= 0,
                shouldShowMRPPriceNudge = showNudge
            )
        } else if (mrp < sp) {
            // Example: MRP 100 with selling price 120 marks only the selling-price field and sets
            // the message.
            vm.priceAndTaxesFlow.value = state.copy(
                errorMessage = "SP can\u2019t be more than MRP",
                hasErrorInMrp = false,
                hasErrorInSellingPrice = true,
                shouldShowMRPPriceNudge = showNudge
            )
        } else {
            vm.priceAndTaxesFlow.value = state.copy(
                errorMessage = "",
                hasErrorInMrp = false,
                hasErrorInSellingPrice = false,
                shouldShowMRPPriceNudge = showNudge
            )
        }
        // These run after the flow write so that they see the final error flags.
        vm.updatePurchaseFlag()
        vm.updateSubmitEnabled()
    }

    private fun invokeInward(viewModel: CatalogStockInwardViewModel, priceAndTaxesFields: PriceAndTaxesFields, value: String) {
        val details = viewModel.productDetails
        val state = viewModel.priceAndTaxesFlow
        when (priceAndTaxesFields) {
            // update applies the copy atomically against the flow's current value, unlike the
            // read-then-assign writes on the history path.
            PriceAndTaxesFields.MRP -> state.update { it.copy(mrp = value) }
            PriceAndTaxesFields.SELLING_PRICE -> state.update { it.copy(sellingPrice = value) }
        }
        val current = state.value
        val mrpString = current.mrp
        val sp = current.sellingPrice
        val mrp = RupeeUtil.parseRupees(mrpString)
        val sp2 = RupeeUtil.parseRupees(sp)
        val mrpNudgeConfig = viewModel.mrpNudgeConfigFlow.value
        // Flags an MRP outside the allowed percentage range around the global MRP
        val hasMrpDiff = when {
            mrp <= 0.0 -> false
            mrpNudgeConfig?.brandsWithException?.contains(details.brandName) == true -> {
                false
            }

            else -> {
                val globalMrp = details.globalMrp / 100.0
                val allowedRangeMultiplier =
                    mrpNudgeConfig?.allowedRangeInPercentage?.div(100.0) ?: 0.5
                val minMrp = globalMrp * (1.0 - allowedRangeMultiplier)
                val maxMrp = globalMrp * (1.0 + allowedRangeMultiplier)
                when {
                    // Checked after the band is built, so a product in the seller catalog never
                    // gets the nudge, however far its MRP strays.
                    details.isInSellerCatalog -> false
                    details.globalMrp > -1 &&
                        (mrp < minMrp || mrp > maxMrp) -> true

                    else -> false
                }
            }
        }

        when {
            // Same rule as the history path: with an empty selling-price string, neither field is
            // flagged even when MRP is invalid.
            mrp <= 0.0 || sp2 <= 0.0 -> state.update {
                it.copy(
                    errorMessage = "",
                    hasErrorInMrp = sp.isNotEmpty() && mrp <= 0.0,
                    hasErrorInSellingPrice = sp.isNotEmpty() && sp2 <= 0.0,
                    shouldShowMRPPriceNudge = hasMrpDiff,
                )
            }

            mrp < sp2 -> state.update {
                it.copy(
                    errorMessage = "SP can\u2019t be more than MRP",
                    hasErrorInMrp = false,
                    hasErrorInSellingPrice = true,
                    shouldShowMRPPriceNudge = hasMrpDiff,
                )
            }

            else -> state.update {
                it.copy(
                    errorMessage = "",
                    hasErrorInMrp = false,
                    hasErrorInSellingPrice = false,
                    shouldShowMRPPriceNudge = hasMrpDiff,
                )
            }
        }
        // Called after the final state.update so the warning and submit state reflect this edit's
        // validation.
        viewModel.updatePriceWarning()
        viewModel.updateSubmitEnabled()
    }
}
