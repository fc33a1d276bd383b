/*
 * Adapts a one-argument callback to one of three actions chosen by kind: 0 logs a
 * subcategory-selected analytics event, then selects that subcategory and shows search; 1 updates
 * vendor details; any other value passes the text of a TextFieldValue to a printer value-change
 * callback. target and p1 are cast to the types each kind expects, so a mismatch throws
 * ClassCastException when invoked.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.CategoryAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.printer.component.actions.PrinterActions
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

/**
 * kind is fixed at construction and target must match it, for example a PrinterActions for kind 2
 * or any higher value.
 */
class CatalogSelectionLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        if (this.kind != 0) {
            if (this.kind == 1) {
                (target as CatalogStockInwardHistoryViewModel).updateVendorDetails(p1 as CatalogVendorDetailsEntity)
            } else {
                (target as PrinterActions).onValueChange.invoke((p1 as TextFieldValue).text)
            }
        } else {
            val item = p1 as CatalogSubCategoryViewData
            val viewModel = target as SelectProductCategoryViewModel
            val tracker = viewModel.analytics.actionAnalytics
            val screenName = CatalogScreen.CATALOG_SELECT_PRODUCT_CATEGORY_SCREEN.screenName
            // The event records the tapped item's id and name before setSelectedSubCategory changes any
            // state.
            tracker.tracker.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.CATALOG_SELECT_PRODUCT_CATEGORY_SCREEN_SUB_CATEGORY_SELECTED,
                AnalyticsEventFactory.create(CategoryAnalytics(screenName, item.id, item.name)),
            )
            viewModel.setSelectedSubCategory(item)
            // This is set only after setSelectedSubCategory returns, so the new selection is
            // already in place when search becomes visible.
            viewModel.isSearchVisible.value = true
        }
        // Every branch ends here, so the declared Any result is always Unit.
        return Unit
    }
}
