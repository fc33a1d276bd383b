/*
 * Provides receiver extensions for the bottom sheet: one maps a facet value to its selection flow
 * in the view model, and the other records a staff user id in analytics info.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import kotlinx.coroutines.flow.StateFlow

// Looks up the selection state of this facet value by its id.
internal fun (FacetValueRenderData).facetValueLambdaInternal(
    vm: FacetViewModel
): StateFlow<Boolean>? {
    // Yields null when no flow is stored for this id.
    return vm.facetValueSelections[facetValueId]
}

internal fun (AnalyticsInfoBuilder).startFacetCheckoutTriggerLambda(
    staff: Staff
) {
    put(StringAnalyticsConstants.userId, staff.userId)
}
