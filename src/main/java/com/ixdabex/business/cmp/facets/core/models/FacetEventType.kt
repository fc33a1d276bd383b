package com.ixdabex.business.cmp.facets.core.models

/**
 * The facet UI events that are sent to analytics.
 */
enum class FacetEventType {
    FACET_CATEGORY_SELECT,
    FACET_CLEAR_ALL_CANCEL_CLICK,
    FACET_CLEAR_ALL_CLEAR_CLICK,
    FACET_CLEAR_ALL_CLICK,
    FACET_CLOSE_APPLY_CLICK,
    FACET_CLOSE_CLICK,
    FACET_CLOSE_DISCARD_CLICK,
    FACET_CONFIRM_CLICK,
    FACET_ERROR,
    FACET_NO_RESULT,
    FILTER_SELECT,
    QUICK_FACET_SELECT,
    QUICK_FACET_VALUE_SELECT
}
