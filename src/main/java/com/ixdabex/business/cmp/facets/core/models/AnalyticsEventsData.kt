/*
 * Pairs a facet event type with the facet payload it carries.
 */
package com.ixdabex.business.cmp.facets.core.models

data class AnalyticsEventsData(val eventType: FacetEventType, val eventData: FacetData)
