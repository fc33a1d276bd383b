/*
 * Bundles the address search screen's callbacks for result selection, current location, closing
 * and query edits.
 */
package com.ixdabex.business.storeonboarding.cmp.action

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSearchResultRenderData

class AddressSearchScreenActions(
    val onSelect: (AddressSearchResultRenderData) -> Unit,
    val onUseCurrentLocationClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onQueryChange: (String) -> Unit,
)
