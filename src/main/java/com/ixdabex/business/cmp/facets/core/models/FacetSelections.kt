/*
 * Wraps a FacetSelectionsData so a whole selection state can travel as FacetData.
 */
package com.ixdabex.business.cmp.facets.core.models

data class FacetSelections(val selections: FacetSelectionsData): FacetData
