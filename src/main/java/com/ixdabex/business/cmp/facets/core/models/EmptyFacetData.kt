/*
 * Field-less FacetData variant; as a plain class, each instance equals only itself.
 */
package com.ixdabex.business.cmp.facets.core.models

class EmptyFacetData: FacetData
