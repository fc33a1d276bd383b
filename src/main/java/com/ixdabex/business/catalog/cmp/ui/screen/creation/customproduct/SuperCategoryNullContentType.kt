package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

/** Default content type for super category items: always null. */
val SuperCategoryNullContentType: (Any?) -> Nothing? = { null }
