package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

/** Default content type for super category items followed by spacing: always null. */
val SuperCategoryNullContentTypeAlt: (Any?) -> Nothing? = { null }
