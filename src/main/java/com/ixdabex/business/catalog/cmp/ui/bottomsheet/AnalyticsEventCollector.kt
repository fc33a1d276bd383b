/*
 * Turns facet-sheet analytics events into tracking calls for the catalog listings screen. Each
 * AnalyticsEventsData passed to emit is routed by its eventType. Some branches fill an
 * AnalyticsInfoBuilder with the page id, the category id and null listing and unit ids, then send
 * it through analyticsManager.track under the CATALOG category. The selection-style branches hand
 * off to facetsAnalytics.trackFilterClick instead. The collector keeps no state of its own and
 * reads its analytics objects and page id from the screen view model on every event.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel
import com.ixdabex.business.cmp.facets.core.models.FacetEventType
import com.ixdabex.business.cmp.facets.core.models.AnalyticsEventsData
import com.ixdabex.business.cmp.facets.core.models.FacetAnalyticsData
import com.ixdabex.business.cmp.facets.core.models.FacetSelections
import com.ixdabex.business.cmp.facets.core.models.QuickFacetAnalyticsData
import com.ixdabex.business.cmp.facets.core.models.QuickFacetValueAnalyticsData
import com.ixdabex.business.cmp.facets.transformation.FacetMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts as a FlowCollector so it can be passed straight to collect on the facet view model's
 * analytics flow; categoryId is fixed per instance and may be null.
 */
class AnalyticsEventCollector(
    private val screenViewModel: BaseCatalogProductListingsViewModel, private val categoryId: String?
) : FlowCollector<AnalyticsEventsData> {

    /**
     * Runs once per emitted event. The lookups below happen again on each call, so a page id that
     * changes on the view model shows up in the next event.
     */
    override suspend fun emit(value: AnalyticsEventsData) {
        val filterAnalytics = screenViewModel.analytics.facetsAnalytics
        val category = PincodeBusinessAnalyticsCategory.CATALOG
        val pageId = screenViewModel.getPageId()
        val analyticsManager = screenViewModel.analytics.pdpAnalytics.analyticsManager
        // An event type without a branch here is ignored and tracks nothing.
        when (value.eventType) {
            FacetEventType.FACET_CONFIRM_CLICK -> {
                // The cast is a precondition: for this event type eventData must be a
                // FacetSelections, or the cast throws ClassCastException.
                val facetSelections = (value.eventData as FacetSelections).selections
                // The mapped selections are sent as the plain toString form of whatever
                // FacetMapper returns.
                val selectionsStr = FacetMapper.toSelectedFacetMetas(facetSelections).toString()
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.facetType, "FILTER")
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                // Every branch that builds its own payload passes null for listingId and unitId in
                // the same way.
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                // When the string form is empty, the facetSelections key is left out of the
                // payload instead of being sent as an empty value.
                if (selectionsStr.isNotEmpty()) {
                    builder.putString(StringAnalyticsConstants.facetSelections, selectionsStr)
                }
                // categoryId is passed through as given, including null.
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_CONFIRM_CLICKED, builder)
            }

            // eventData must be a FacetAnalyticsData here; the facet name goes under the
            // productCategory key, not facetName.
            FacetEventType.FACET_CATEGORY_SELECT -> {
                val data = value.eventData as FacetAnalyticsData
                val filterCategoryName = data.facetName
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.productCategory, filterCategoryName)
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_CATEGORY_CLICKED, builder)
            }

            FacetEventType.QUICK_FACET_VALUE_SELECT -> {
                val data = value.eventData as QuickFacetValueAnalyticsData
                // A selection is tracked as a filter click. A deselection builds its own
                // FILTER_DESELECTED payload with the same "QUICK_FILTER" type, the facet name and
                // the index.
                if (data.isSelected) {
                    filterAnalytics.trackFilterClick(
                        "QUICK_FILTER",
                        data.facetName,
                        data.index,
                        pageId,
                        category,
                        categoryId
                    )
                } else {
                    val facetName = data.facetName
                    val builder = AnalyticsInfoBuilder()
                    builder.putString(StringAnalyticsConstants.facetType, "QUICK_FILTER")
                    builder.putString(StringAnalyticsConstants.facetName, facetName)
                    builder.putString(StringAnalyticsConstants.pageId, pageId)
                    builder.putString(StringAnalyticsConstants.listingId, null)
                    builder.putString(StringAnalyticsConstants.unitId, null)
                    // The index is the only integer value in any payload built here.
                    builder.putInt(IntAnalyticsConstants.index, data.index)
                    builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                    analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_DESELECTED, builder)
                }
            }

            // Different from QUICK_FACET_VALUE_SELECT: it uses the "QUICK_FACET" type and the
            // quickFacetName of a QuickFacetAnalyticsData. It has no deselect path.
            FacetEventType.QUICK_FACET_SELECT -> {
                val quickFacetDetails = value.eventData as QuickFacetAnalyticsData
                filterAnalytics.trackFilterClick(
                    "QUICK_FACET",
                    quickFacetDetails.quickFacetName,
                    quickFacetDetails.index,
                    pageId,
                    category,
                    categoryId
                )
            }

            // This event reads no eventData. The type, the name and the index are fixed literals.
            FacetEventType.FILTER_SELECT -> {
                filterAnalytics.trackFilterClick(
                    "FILTER",
                    "FILTER",
                    1,
                    pageId,
                    category,
                    categoryId
                )
            }

            // The clear-all and close branches below all send the same four keys and differ only
            // in the event constant. Adding a key to one does not change the others.
            FacetEventType.FACET_CLEAR_ALL_CLICK -> {
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_CLEAR_ALL_CLICKED, builder)
            }

            FacetEventType.FACET_CLEAR_ALL_CLEAR_CLICK -> {
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_CLEAR_ALL_CLEAR_CLICKED, builder)
            }

            FacetEventType.FACET_CLEAR_ALL_CANCEL_CLICK -> {
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_CLEAR_ALL_CANCEL_CLICKED, builder)
            }

            FacetEventType.FACET_CLOSE_CLICK -> {
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_CLOSE_CLICKED, builder)
            }

            FacetEventType.FACET_CLOSE_DISCARD_CLICK -> {
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_CLOSE_DISCARD_CLICKED, builder)
            }

            FacetEventType.FACET_CLOSE_APPLY_CLICK -> {
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_CLOSE_APPLY_CLICKED, builder)
            }

            // Same payload as FACET_CATEGORY_SELECT, with the facet name under productCategory,
            // but sent as FILTER_NO_RESULT. eventData must be a FacetAnalyticsData.
            FacetEventType.FACET_NO_RESULT -> {
                val data = value.eventData as FacetAnalyticsData
                val filterCategoryName = data.facetName
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.productCategory, filterCategoryName)
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_NO_RESULT, builder)
            }

            // The error event carries no detail from eventData, only the page and category ids.
            FacetEventType.FACET_ERROR -> {
                val builder = AnalyticsInfoBuilder()
                builder.putString(StringAnalyticsConstants.listingId, null)
                builder.putString(StringAnalyticsConstants.unitId, null)
                builder.putString(StringAnalyticsConstants.pageId, pageId)
                builder.putString(StringAnalyticsConstants.categoryId, categoryId)
                analyticsManager.track(category, PincodeBusinessAnalyticsEvent.FILTER_ERROR, builder)
            }
        }
    }
}
