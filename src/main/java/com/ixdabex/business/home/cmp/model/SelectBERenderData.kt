/*
 * Wraps the non-null list of SelectBEItemRenderData entries to render.
 */
package com.ixdabex.business.home.cmp.model

data class SelectBERenderData(
    val businessEntities: List<SelectBEItemRenderData>
)
