/*
 * Dispatches an untyped one-argument callback by an integer kind, with both the kind and the
 * target fixed at construction. Kind 0 treats its argument as a chosen HSN radio option: it logs a
 * bottom-sheet CTA click against the details view model, then writes the option's HSN data into
 * the form state. Kind 1 stores a query string in a Compose MutableState. The handler keeps no
 * state of its own, so callers must pair each kind with a target of the matching type or the casts
 * throw ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ListingHsnAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory

/**
 * Runs one of several small callbacks, chosen by [kind], against [target].
 */
class DetailsActionHandler(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> kotlin.run {
            val option = p1 as CatalogHsnRadioOption
            val vm = target as CatalogViewItemDetailsScreenViewModel
            // The click is tracked before the form changes, sending the selected option's HSN
            // together with the product's unit and listing IDs and the view model's source.
            vm.analytics.actionAnalytics.tracker.track(
                category = PincodeBusinessAnalyticsCategory.CATALOG,
                event = PincodeBusinessAnalyticsEvent.PDP_HSN_BOTTOM_SHEET_CTA_CLICKED,
                properties = AnalyticsEventFactory.create(
                    ListingHsnAnalytics(
                        pageId = CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName,
                        source = vm.source,
                        productUnitId = vm.productDetails.unitId,
                        productListingId = vm.productDetails.listingId,
                        hsn = option.hsnData.hsn,
                    ),
                ),
            )
            // Only the hsn field changes; copy keeps every other form field as it was.
            vm.mutableFormState.value = vm.mutableFormState.value.copy(hsn = option.hsnData)
            // Save enablement is recomputed after the new form value is set, so the check sees the
            // chosen HSN.
            vm.updateSaveEnabled()
            Unit
        }
        1 -> kotlin.run {
            // An argument that is not a String fails this cast with ClassCastException.
            val query = p1 as String
            (target as MutableState<String>).value = query
            Unit
        }
        else -> kotlin.run {
            // The descriptor body it pointed at is internal to kotlinx.serialization; no caller uses this kind.
            val index = p1 as Int
            throw UnsupportedOperationException("descriptor $target $index")
        }
    }
}
