/*
 * Sealed base for facet value payloads; the string and range render-data classes extend it.
 */
package com.ixdabex.business.cmp.facets.core.models

sealed class FacetValueContent
