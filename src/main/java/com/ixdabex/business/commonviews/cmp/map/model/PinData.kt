package com.ixdabex.business.commonviews.cmp.map.model

/** The label shown over a map pin: the title always, the subtitle only when present. */
data class PinData(
    val pinTitle: String,
    val pinSubTitle: String? = null,
)
