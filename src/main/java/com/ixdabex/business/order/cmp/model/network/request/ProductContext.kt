/*
 * Public serializable model joining app context, location and source filter; each nested type must
 * itself be serializable for this to compile.
 */
package com.ixdabex.business.order.cmp.model.network.request

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

@Serializable
data class ProductContext(
    val appContext: AppContext,
    val location: Location,
    val sourceFilter: SourceFilter
)
