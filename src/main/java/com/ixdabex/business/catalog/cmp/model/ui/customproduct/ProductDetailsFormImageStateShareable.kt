/*
 * Serializable state of one form image: its selection source, an optional remote image, and an
 * upload status that defaults to NOT_SELECTED.
 */
package com.ixdabex.business.catalog.cmp.model.ui.customproduct

import com.ixdabex.business.catalog.cmp.model.network.Image
import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsFormImageStateShareable(
    val imageSource: ImageSelectionSource,
    val remoteImage: Image? = null,
    val uploadResultStatus: ImageUploadResultStatus = ImageUploadResultStatus.NOT_SELECTED,
)
