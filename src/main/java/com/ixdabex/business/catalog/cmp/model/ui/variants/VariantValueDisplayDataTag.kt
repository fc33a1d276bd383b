package com.ixdabex.business.catalog.cmp.model.ui.variants

/** A variant chip's mark: ADD for a variant not yet in the seller catalog, EDIT for one that is. */
enum class VariantValueDisplayDataTag { ADD, EDIT }
