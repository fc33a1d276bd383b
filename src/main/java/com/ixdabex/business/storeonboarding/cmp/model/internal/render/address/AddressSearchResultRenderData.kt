/*
 * One address search result with a display title and subtitle, carrying its Place in navData.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render.address

import com.ixdabex.business.framework.base.kmp.model.atlas.Place

data class AddressSearchResultRenderData(
    val id: String,
    val title: String,
    val subTitle: String,
    val navData: Place
)
