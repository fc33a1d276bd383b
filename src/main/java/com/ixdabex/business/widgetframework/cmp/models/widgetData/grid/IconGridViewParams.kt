/*
 * Holds layout and content settings for an icon grid widget that kotlinx can serialize, with
 * defaults of four items per row and 16 for padding.
 */
package com.ixdabex.business.widgetframework.cmp.models.widgetData.grid

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The transient onButtonClick is never encoded, so a decoded instance gets the empty default until
 * a caller supplies one, for example through copy.
 */
@Serializable
data class IconGridViewParams(
    val topMargin: Int = 8,
    val bottomMargin: Int = 0,
    val topPadding: Int = 16,
    val bottomPadding: Int = 16,
    val horizontalPadding: Int = 16,
    val titleDetails: String? = null,
    val subTitleDetails: String? = null,
    val buttonText: String? = null,
    val deeplink: String? = null,
    @Transient
    val onButtonClick: () -> Unit = {},
    val itemsPerRow: Int = 4
)
