/*
 * Maps the product form's image callbacks onto the wider callback set of AddImageViewV2 and passes
 * the image list through as given. The form callbacks get typed values back by narrowing. Gallery
 * permission results and open-settings requests do nothing here, and picking a selection option
 * only dismisses the picker.
 */
package com.ixdabex.business.catalog.cmp.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import io.github.vinceglb.filekit.core.PlatformFile

/**
 * The basic info card's product images: the image grid and upload options of [AddImageViewV2].
 * The keyboard is hidden before the add or camera flow opens; a retry re-uploads the failed images.
 */
@Composable
fun CatalogProductImagesSection(
    title: String,
    productImages: List<ProductDetailsFormImageState>,
    modifier: Modifier,
    onAddImageClick: () -> Unit,
    onImageClick: (ProductDetailsFormImageState) -> Unit,
    onRemoveImage: (ProductDetailsFormImageState) -> Unit,
    hideKeyboard: () -> Unit,
    onCameraClick: () -> Unit,
    onGalleryClick: (List<PlatformFile>) -> Unit,
    onImageCaptured: (ByteArray) -> Unit,
    onCameraPermissionResult: (Boolean) -> Unit,
    onRetryUpload: (ProductDetailsFormImageState) -> Unit,
    onDismissImagePicker: () -> Unit,
    onSetPrimaryImage: (ProductDetailsFormImageState) -> Unit,
) {
    // The remove cast throws if AddImageViewV2 passes anything other than
    // ProductDetailsFormImageState, while filterIsInstance silently drops gallery items that are
    // not a PlatformFile. Both permission prompts also hide the keyboard. Retry sends each FAILED
    // image to onRetryUpload in list order, so with no failures nothing is called.
    AddImageViewV2(
        buttonName = title,
        productImages = productImages,
        modifier = modifier,
        openAddImageCameraOptionScreen = { hideKeyboard(); onCameraClick() },
        onImagesSelectedFromGallery = { onGalleryClick(it.filterIsInstance<PlatformFile>()) },
        onRemoveImageClicked = { onRemoveImage(it as ProductDetailsFormImageState) },
        onUploadImagesButtonClicked = { hideKeyboard(); onAddImageClick() },
        onSelectionOptionClicked = { onDismissImagePicker() },
        onCameraPermissionAsked = hideKeyboard,
        onCameraPermissionResult = onCameraPermissionResult,
        onGalleryPermissionAsked = hideKeyboard,
        onGalleryPermissionResult = {},
        onImageUploadRetryClicked = {
            productImages.filter { it.uploadResultStatus == ImageUploadResultStatus.FAILED }.forEach(onRetryUpload)
        },
        openSettings = {},
    )
}
