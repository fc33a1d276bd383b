/*
 * A serializable list of localizable store close reasons, saved as a JSON string.
 */
package com.ixdabex.business.home.cmp.chimera

import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import kotlinx.serialization.Serializable

@Serializable
data class StoreCloseReasonsConfig(val storeCloseReasons: List<LocalizableData>)
