package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil

class PriceAndTaxesFieldUpdater(private val viewModel : CatalogStockInwardHistoryViewModel) : (PriceAndTaxesFields, String) -> Unit {

    /**
     * Only an MRP edit changes state. A selling-price edit still revalidates the current pair and
     * recomputes the nudge and error flags.
     */
    override fun invoke(priceAndTaxesFields: PriceAndTaxesFields, value: String) {
        val vm = viewModel
        when (priceAndTaxesFields) {
            PriceAndTaxesFields.MRP -> {
                vm.priceAndTaxesFlow.value =
                    vm.priceAndTaxesStateFlow.value.copy(mrp = value)
            }

            PriceAndTaxesFields.SELLING_PRICE -> {
                // Selling price is not updated from this field
            }
        }
        val state = vm.priceAndTaxesFlow.value
        val mrp = RupeeUtil.parseRupees(state.mrp)
        val sp = RupeeUtil.parseRupees(state.sellingPrice)
        val nudgeConfig = vm.mrpNudgeConfigFlow.value
        val showNudge = run {
            // Check if MRP nudge should be shown based on configuration
            if (!(mrp > 0)) return@run false
            if (nudgeConfig?.brandsWithException?.contains(vm.productDetails.brandName) == true) return@run false
            // globalMrp is divided by 100. With globalMrp 20000 and the default 50% range, base is
            // 200.0, and an MRP outside 100.0..300.0 counts as out of range.
            val base = vm.productDetails.globalMrp / 100.0
            val low = base * (1.0 - (nudgeConfig?.allowedRangeInPercentage ?: 50) / 100.0)
            val high = base * (1.0 + (nudgeConfig?.allowedRangeInPercentage ?: 50) / 100.0)
            // Only products not in the seller catalog, with globalMrp above -1, can get the nudge.
            val isOutOfRange = vm.productDetails.isInSellerCatalog.not() && vm.productDetails.globalMrp > -1 && (mrp < low || mrp > high)
            isOutOfRange
        }
        // MRP and selling-price errors are flagged only once a selling price has been entered.
        if(mrp <= 0 || sp <= 0) {
            vm.priceAndTaxesFlow.value = state.copy(
                error = "",
                mrpError = state.sellingPrice.isNotEmpty() && mrp <= 0,
                sellingPriceError = state.sellingPrice.isNotEmpty() && sp <= 0,
                showNudge = showNudge
            )
        } else if (mrp < sp) {
            vm.priceAndTaxesFlow.value = state.copy(
                error = "SP can\u2019t be more than MRP",
                mrpError = false,
                sellingPriceError = true,
                showNudge = showNudge
            )
        } else {
            vm.priceAndTaxesFlow.value = state.copy(
                error = "",
                mrpError = false,
                sellingPriceError = false,
                showNudge = showNudge
            )
        }
        // These run after the state is written, so they see the new prices and flags.
        vm.updatePurchaseFlag()
        vm.refreshSubmitEnabled()
    }

}
