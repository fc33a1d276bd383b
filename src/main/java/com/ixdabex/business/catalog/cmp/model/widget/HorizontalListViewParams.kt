/*
 * Carries spacing, text, link and click settings for a horizontal list of product cards, each with
 * a default.
 */
package com.ixdabex.business.catalog.cmp.model.widget

import kotlinx.serialization.Serializable

/**
 * Fields absent from serialized input take these defaults, e.g. maximumProductCard becomes 10.
 */
@Serializable
data class HorizontalListViewParams(
    val topMargin: Int = 8,
    val bottomMargin: Int = 0,
    val topPadding: Int = 16,
    val bottomPadding: Int = 16,
    val horizontalPadding: Int = 16,
    val titleDetails: String? = null,
    val subTitleDetails: String? = null,
    val buttonText: String? = null,
    val deeplink: String? = null,
    val onButtonClick: () -> Unit = {},
    val cornerRadius: Int = 12,
    val maximumProductCard: Int = 10,
)
