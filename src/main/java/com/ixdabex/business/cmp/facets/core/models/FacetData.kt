/*
 * Sealed marker for facet payloads, so its implementors must be declared in this module and
 * package.
 */
package com.ixdabex.business.cmp.facets.core.models

sealed interface FacetData
