/*
 * Shows a product form's image area: a grid of the current images, a status line with counts, and
 * a button that opens a sheet for choosing images from the camera or gallery. Local Compose state
 * holds whether the sheet is open, the three counts and the number of free slots. A keyed effect
 * hands the count holders to ImageCountsUpdater whenever the image list changes. The caption reads
 * those counts, and the free-slot count both hides the button and caps how many files the sheet
 * may return.
 */
package com.ixdabex.business.catalog.cmp.ui.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.ixdabex.business.camera.component.ui.SelectImageOptionView
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.failed_images_count
import com.ixdabex.business.catalog.cmp.pending_images_count
import com.ixdabex.business.catalog.cmp.select_image_title
import com.ixdabex.business.catalog.cmp.uploaded_images_count
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless toward its caller: images come in as a list, and every user action goes back out
 * through the callbacks, except opening and closing the sheet, which is handled here.
 */
@Composable
fun AddImageViewV2(
    buttonName: String,
    productImages: List<ProductDetailsFormImageState>,
    modifier: Modifier,
    openAddImageCameraOptionScreen: () -> Unit,
    onImagesSelectedFromGallery: (List<Any>) -> Unit,
    onRemoveImageClicked: (Any) -> Unit,
    onUploadImagesButtonClicked: () -> Unit,
    onSelectionOptionClicked: (Any) -> Unit,
    onCameraPermissionAsked: () -> Unit,
    onCameraPermissionResult: (Boolean) -> Unit,
    onGalleryPermissionAsked: () -> Unit,
    onGalleryPermissionResult: (Boolean) -> Unit,
    onImageUploadRetryClicked: () -> Unit,
    openSettings: () -> Unit
) {
    // Controls whether the selection sheet is shown. It is set by the button and cleared by the
    // sheet's dismiss and gallery callbacks.
    var showOptions by remember { mutableStateOf(false) }
    // These holders are remembered without keys, so they keep their last values across list
    // changes until the effect below runs again.
    val uploadedCount = remember { mutableStateOf(0) }
    val pendingCount = remember { mutableStateOf(0) }
    val failedCount = remember { mutableStateOf(0) }
    // At most 10 images can be added in total
    val remainingSlots = remember(productImages.size) { mutableIntStateOf(10 - productImages.size) }

    // Keyed on the list itself, so the coroutine is cancelled and restarted whenever a list that
    // is not equal to the last one arrives.
    LaunchedEffect(productImages) {
        ImageCountsUpdater(productImages, pendingCount, uploadedCount, failedCount)(this)
    }

    Column(modifier = modifier) {
        // The grid is composed only for a non-empty list, so an empty form shows just the button.
        if (productImages.isNotEmpty()) {
            BoxWithConstraints {
                AddImageGridContent(productImages, onRemoveImageClicked, onImageUploadRetryClicked)
            }
        }

        // Upload count text (only shown when images exist)
        if (productImages.isNotEmpty()) {
            // With 2 of 5 uploaded, 1 pending and 2 failed, this yields the uploaded text, then "
            // (", the pending text, ", ", the failed text and ")". With nothing uploaded, the line
            // starts directly at " (".
            PBText.themedAnnotatedText(
                text = buildAnnotatedString {
                    // Uploaded count (only if greater than zero)
                    if (uploadedCount.value > 0) {
                        append(
                            stringResource(
                                Res.string.uploaded_images_count,
                                uploadedCount.value.toString(),
                                productImages.size.toString()
                            )
                        )
                    }

                    // Parentheses for status section
                    append(" (")

                    // Pending count
                    withStyle(SpanStyle(color = PincodeBusinessThemeV2.colors.textLink)) {
                        // Pending is appended unconditionally, so the parentheses always hold at
                        // least this part, even when the count is zero.
                        append(
                            stringResource(
                                Res.string.pending_images_count,
                                pendingCount.value.toString()
                            )
                        )
                    }

                    // Failed count (only if greater than zero)
                    if (failedCount.value > 0) {
                        append(", ")
                        withStyle(SpanStyle(color = PincodeBusinessThemeV2.colors.textError)) {
                            append(
                                stringResource(
                                    Res.string.failed_images_count,
                                    failedCount.value.toString()
                                )
                            )
                        }
                    }

                    append(")")
                },
                style = PincodeBusinessThemeV2.typography.caption,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = PincodeBusinessThemeV2.spacing.medium),
                color = PincodeBusinessThemeV2.colors.secondaryText,
                textAlign = TextAlign.Center,
            )
        }

        // Upload button (only shown if can add more images)
        if (remainingSlots.intValue > 0) {
            // With 7 images the slot count is 3 and the button shows. At 10 or more it is zero or
            // negative, and the button is hidden.
            PBButtonV2(
                data = PBButtonDataV2(
                    text = buttonName,
                    type = PBButtonTypeV2.SECONDARY_DEFAULT,
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onUploadImagesButtonClicked.invoke()
                    showOptions = true
                }
            )
        }
    }

    // Options modal
    if (showOptions) {
        // A camera grant reports true and opens the camera screen but leaves the sheet flag set. A
        // gallery pick casts the result to a list, forwards it and closes the sheet.
        SelectImageOptionView(
            hideBottomSheet = { showOptions = false },
            onCameraPermissionGranted = {
                onCameraPermissionResult.invoke(true)
                openAddImageCameraOptionScreen.invoke()
            },
            onImageSelectFromGallery = {
                onImagesSelectedFromGallery.invoke(it as List<Any>)
                showOptions = false
            },
            openSettings = openSettings,
            title = stringResource(Res.string.select_image_title),
            maxFileCount = remainingSlots.intValue
        )
    }
}
