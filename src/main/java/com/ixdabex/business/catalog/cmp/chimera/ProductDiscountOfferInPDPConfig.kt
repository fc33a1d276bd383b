/*
 * Serializable offer config with a localizable title and subtitle, plus
 * ProductDiscountOfferSchemeTypeAndConfigMap values keyed by string; decoding needs all three
 * fields, since none has a default.
 */
package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import kotlinx.serialization.Serializable

@Serializable
data class ProductDiscountOfferInPDPConfig(
    val title: LocalizableData,
    val subtitle: LocalizableData,
    val schemeTypeAndConfigMap: Map<String, ProductDiscountOfferSchemeTypeAndConfigMap>,
)
