package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState

/** The image preview screen's callbacks: select, delete, add, retry, back (also the continue, unless one is given) and edit of an image. */
class ImageEditCallbacks(
    val onImageSelected: (Int) -> Unit,
    val onDeleteImage: (Int) -> Unit,
    val onAddImage: () -> Unit,
    val onRetryUpload: (Int) -> Unit,
    @JvmField val onBackButtonClicked: () -> Unit,
    val onImageEdit: (ProductDetailsFormImageState) -> Unit = {},
    @JvmField val removeImage: (ProductDetailsFormImageState) -> Unit = {},
    @JvmField val onApplyEditClicked: (ProductDetailsFormImageState) -> Unit = onImageEdit,
    @JvmField val onContinueClicked: () -> Unit = onBackButtonClicked,
    val onKeepOriginalClicked: (ProductDetailsFormImageState) -> Unit = {},
    val onRemoveImageClicked: (ProductDetailsFormImageState) -> Unit = {},
)
