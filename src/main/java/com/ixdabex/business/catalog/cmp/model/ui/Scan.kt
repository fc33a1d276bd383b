package com.ixdabex.business.catalog.cmp.model.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Scan context holding the [ean] code of a product.
 * */
@Serializable
@SerialName("SCAN")
data class Scan(val ean: String) : PDPBottomSheetContextData()
