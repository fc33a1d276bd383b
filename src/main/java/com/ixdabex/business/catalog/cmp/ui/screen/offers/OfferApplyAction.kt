/*
 * Submits the create-offer form by reading its state holders at click time and passing them to
 * onCreateOfferClicked. Because invoke reads the values, one instance stays current across edits.
 * Empty optional fields become null, and the percent falls back to 0 when it cannot be parsed.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.rupeesToPaise

internal class OfferApplyAction(
    private val renderData: CatalogItemRenderData,
    private val onSubmit: PDPSelectAnOfferActions,
    private val isEnabled: MutableState<Boolean>,
    private val minAmount: MutableState<Long?>,
    private val maxAmount: MutableState<Long?>,
    private val discountPercent: MutableState<String>,
    private val discountAmount: MutableState<String>,
    private val minDiscount: MutableState<String>,
    private val maxDiscount: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Runs only with a listing id and an enabled form. Once both hold, minAmount and maxAmount
        // must be non-null, or the call throws.
        if (renderData.listingId != null && isEnabled.value)
            onSubmit.onCreateOfferClicked.invoke(
                renderData,
                minAmount.value!!,
                maxAmount.value!!,
                discountPercent.value.toIntOrNull() ?: 0,
                if (discountAmount.value.isNotEmpty()) {
                    // Non-numeric text such as "5a" throws NumberFormatException here.
                    discountAmount.value.toDouble()
                } else {
                    null
                },
                if (minDiscount.value.isNotEmpty()) {
                    rupeesToPaise(minDiscount.value)
                } else {
                    null
                },
                if (maxDiscount.value.isNotEmpty()) {
                    rupeesToPaise(maxDiscount.value)
                } else {
                    null
                },
            )
    }
}
