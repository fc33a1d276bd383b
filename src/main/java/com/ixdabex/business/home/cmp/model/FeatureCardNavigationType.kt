package com.ixdabex.business.home.cmp.model

/**
 * Where a home feature card leads when tapped.
 */
enum class FeatureCardNavigationType {
    DISPUTES,
    CATALOG,
    ORDER_HISTORY,
    PROMOTION,
}
