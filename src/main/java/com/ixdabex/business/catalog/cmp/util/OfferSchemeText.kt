/*
 * Turns a product offer's scheme info into an OfferSchemeType and a short display label. A
 * non-empty display name from the scheme info is used as is. Otherwise the label is built from the
 * resolved type, its quantity and its amount.
 */
package com.ixdabex.business.catalog.cmp.util

import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.framework.base.kmp.util.formatPaise
import kotlin.math.pow
import kotlin.math.round

/**
 * Matches schemeInfo.type to enum constant names exactly, case-sensitively. A type with no match
 * gives UNSUPPORTED_TYPE.
 */
fun GetAllProductOffersDiscountedPrice.resolveSchemeType(): OfferSchemeType {
    val type = schemeInfo.type
    return OfferSchemeType.values()
        .firstOrNull { it.name == type } ?: OfferSchemeType.UNSUPPORTED_TYPE
}

fun GetAllProductOffersDiscountedPrice.schemeLabel(): String {
    val displayName = schemeInfo.schemeDisplayName
    if (!displayName.isNullOrEmpty()) return displayName

    val type = resolveSchemeType()
    return when (type) {
        OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF -> {
            // Rounded to two decimal places
            val factor = 10f.pow(2)
            // For example, 12.3456 times 100 is 1234.56, which rounds to 1235 and divides back to
            // 12.35. A whole value prints with a trailing .0. A null percentage leaves the gap
            // empty, giving "Buy 2 @% Off".
            val pct = schemeInfo.discountPercentage?.let { round(it * factor) / factor }
            "Buy ${schemeInfo.quantity} @${pct ?: ""}% Off"
        }

        OfferSchemeType.BUY_N_FLAT_X_OFF -> {
            // toInt drops any fraction before formatting. A null discount gives "Buy 3 @ Off".
            val discount = schemeInfo.discount
                ?.toInt()
                ?.formatPaise(true, true)
            "Buy ${schemeInfo.quantity} @${discount ?: ""} Off"
        }

        OfferSchemeType.BUY_N_AT_FLAT_X -> {
            val price = schemeInfo.fixedFinalPrice
                ?.toInt()
                ?.formatPaise(true, true)
            "Buy ${schemeInfo.quantity} @${price ?: ""}"
        }

        // Unknown types get an empty label.
        OfferSchemeType.UNSUPPORTED_TYPE -> ""
    }
}
