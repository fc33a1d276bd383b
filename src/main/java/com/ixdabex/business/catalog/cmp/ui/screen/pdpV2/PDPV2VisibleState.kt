package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

/** Which overlay the product page shows over its content. */
enum class PDPV2VisibleState { DEFAULT, IMAGE_CAROUSEL, REPORT_PRODUCT }
