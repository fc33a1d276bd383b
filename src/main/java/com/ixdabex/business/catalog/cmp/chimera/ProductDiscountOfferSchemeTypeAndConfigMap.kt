/*
 * Serializable record holding a required localizable title and subtitle, plus an optional remove
 * integer that stays null when the input omits it.
 */
package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import kotlinx.serialization.Serializable

@Serializable
data class ProductDiscountOfferSchemeTypeAndConfigMap(
    val remove : Int? = null,
    val title: LocalizableData,
    val subtitle: LocalizableData
)
