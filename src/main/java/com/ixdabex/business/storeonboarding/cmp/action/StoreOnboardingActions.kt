package com.ixdabex.business.storeonboarding.cmp.action

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSearchResultRenderData

/**
 * The caller must supply every handler; none has a default.
 */
class StoreOnboardingActions(
    val onAddressSelected: (AddressSearchResultRenderData) -> Unit,
    val onPreview: () -> Unit,
    val onAction: () -> Unit,
    val onQueryChanged: (String) -> Unit,
)
