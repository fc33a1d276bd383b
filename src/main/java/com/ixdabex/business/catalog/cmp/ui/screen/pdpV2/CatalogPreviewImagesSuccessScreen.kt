/*
 * Renders the product image preview step as a list of cards, one per image. Each card shows the
 * remote or locally read picture, a 1-based position badge and per-image controls.
 * ProductPreviewImagesSuccessScreen holds the confirmation-dialog state and hands each
 * ImagePreviewCardView its callbacks. A remove or keep-original click only records which image is
 * pending; the ImageEditCallbacks action runs after the dialog is confirmed, while apply-edit
 * calls its action at once. The bottom button is enabled only while no image in the list is still
 * processing.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import coil3.compose.AsyncImage
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.CatalogResources
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageSelectionSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.framework.base.kmp.util.ImageUtil
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Draws one square card whose side is the given width. The card shows a spinner overlay while
 * processing is in progress. Otherwise, when the upload status is NOT_SELECTED, it shows a remove
 * icon and an apply-edit or keep-original button. The position badge is drawn in every state.
 */
@Composable
@JvmName("ImagePreviewCardView")
fun ImagePreviewCardView(
    imageState: ProductDetailsFormImageState,
    index: Int,
    width: Dp,
    onRemoveImageClicked: () -> Unit,
    onKeepOriginalClicked: () -> Unit,
    onApplyEditClicked: () -> Unit,
) {
    // Holds the bytes of the local final image for AsyncImage; it stays null until the effect
    // below has read the file, and nothing local is drawn before then.
    var bytes by remember { mutableStateOf<ByteArray?>(null) }

    // Reruns whenever imageState changes by equality; when finalImage is null the bytes keep
    // whatever value they last had.
    LaunchedEffect(imageState) {
        imageState.finalImage?.let {
            bytes = ImageUtil.readBytesFromPlatformFile(it)
        }
    }

    Box(modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.medium).width(width)) {
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.medium),
            colors = CardDefaults.cardColors(containerColor = PincodeBusinessThemeV2.colors.primary),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            // Loads from the server only when the source is REMOTE and a remote image exists;
            // every other case falls back to the locally read bytes.
            if (imageState.imageSource == ImageSelectionSource.REMOTE && imageState.remoteImage != null) {
                RemoteImage(
                    url =
                        ImageUrlUtil.buildImageUrl(
                            imageId = imageState.remoteImage!!.image,
                            ImageType.ITEM_LIST_MEDIUM,
                        ) ?: "",
                    width = width,
                    height = width,
                    contentScale = ContentScale.Crop,
                    modifier =
                        Modifier.fillMaxSize().clip(
                            RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small),
                        ),
                    loading = {},
                    error = {},
                )
            } else {
                // Nothing is composed here while bytes is null, so the card shows only its
                // container colour until the read finishes.
                bytes?.run {
                    AsyncImage(
                        model = this,
                        contentDescription = "product_preview_image_${index + 1}",
                        modifier =
                            Modifier.fillMaxSize().clip(
                                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small),
                            ),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        // The processing overlay takes precedence: while it shows, neither the remove icon nor the
        // edit button is composed, so the user cannot act on an image that is still being
        // processed.
        if (imageState.processingIsInProgress) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.medium))
                        .background(
                            PincodeBusinessThemeV2.colors.scrim.copy(alpha = 0.4f),
                        ),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.width(PincodeBusinessThemeV2.spacing.medium).align(Alignment.Center),
                    color = PincodeBusinessThemeV2.colors.primary,
                    strokeWidth = PincodeBusinessThemeV2.spacing.extraSmall,
                )
            }
        } else if (imageState.uploadResultStatus == ImageUploadResultStatus.NOT_SELECTED) {
            // The positive x and negative y offsets push the remove icon out past the card's
            // top-end corner. A tap only reports the click upward; the screen asks for
            // confirmation before anything is removed.
            PBIcon(
                painter = painterResource(e0.g()),
                modifier =
                    Modifier
                        .offset(
                            x = PincodeBusinessThemeV2.cornerRadius.small,
                            y = -PincodeBusinessThemeV2.cornerRadius.small,
                        )
                        .clip(CircleShape)
                        .background(PincodeBusinessThemeV2.colors.background)
                        .align(Alignment.TopEnd)
                        .clickable {
                            onRemoveImageClicked()
                        },
                tint = PincodeBusinessThemeV2.colors.color09,
                size = 32,
            )
            // Pins the action button across the bottom of the card, inset by the small spacing on
            // every side.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(1f)
                        .padding(PincodeBusinessThemeV2.spacing.small),
            ) {
                // The label and the callback share one test. If finalImage equals selectedImage,
                // the button reads apply-edit and calls onApplyEditClicked; otherwise it reads
                // keep-original and calls onKeepOriginalClicked.
                PBButton(
                    data =
                        PBButtonDataV2(
                            type = PBButtonTypeV2.SECONDARY_DEFAULT,
                            text = if (imageState.finalImage == imageState.selectedImage) stringResource(CatalogResources.applyEditText.value) else stringResource(
                                CatalogResources.keepOriginalText.value,
                            ),
                        ),
                    modifier = Modifier.fillMaxWidth(1f),
                    onClick = {
                        if (imageState.finalImage == imageState.selectedImage) {
                            onApplyEditClicked()
                        } else {
                            onKeepOriginalClicked()
                        }
                    },
                )
            }
        }
        // The positive offsets move the position badge slightly inward from the card's top-start
        // corner, the opposite direction from the remove icon.
        Box(
            modifier =
                Modifier
                    .offset(
                        x = PincodeBusinessThemeV2.cornerRadius.small,
                        y = PincodeBusinessThemeV2.cornerRadius.small,
                    )
                    .align(Alignment.TopStart)
                    .clip(CircleShape),
        ) {
            // Read here because the theme values are composable accessors and cannot be read
            // inside the draw and layout lambdas below.
            val badgeColor = PincodeBusinessThemeV2.colors.background
            val badgePadding = PincodeBusinessThemeV2.spacing.extraSmall
            PBText(
                text = (index + 1).toString(),
                style = PBTextStyle.NoteStyle,
                modifier =
                    Modifier
                        .drawBehind { drawCircle(color = badgeColor) }
                        .then(
                            // Square badge around the number, padded on every side
                            Modifier.layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints)
                                // Makes the badge a square that fits the longer side of the text
                                // plus padding on both sides. For example, with text measuring
                                // 10×14 px and 4 px padding, the side is 14 + 8 = 22 px and the
                                // text sits at (6, 4). Because drawBehind comes before this
                                // modifier, the circle fills the whole 22 px square.
                                val paddingPx = badgePadding.roundToPx()
                                val diameter = maxOf(placeable.width, placeable.height) + paddingPx * 2
                                layout(diameter, diameter) {
                                    placeable.place(
                                        (diameter - placeable.width) / 2,
                                        (diameter - placeable.height) / 2,
                                    )
                                }
                            },
                        ),
            )
        }
    }
}

/**
 * Sets up the preview screen's state, dialogs and layout, and turns each card's clicks into
 * ImageEditCallbacks actions.
 */
@Composable
fun ProductPreviewImagesSuccessScreen(
    actions: ImageEditCallbacks,
    productImages: List<ProductDetailsFormImageState>,
) {
    // Starts false, so the bottom button stays disabled until the effect below has checked the
    // list once.
    var buttonEnabled by remember { mutableStateOf(false) }

    // A non-null value is the image awaiting keep-original confirmation; the dialog below is shown
    // exactly while this is set.
    var selectedKeepOriginal by remember { mutableStateOf<ProductDetailsFormImageState?>(null) }
    // A non-null value is the image awaiting removal confirmation; it works the same way as
    // selectedKeepOriginal.
    var selectedRemoveImage by remember { mutableStateOf<ProductDetailsFormImageState?>(null) }

    // Recomputed whenever the image list changes. For example, three images with one still
    // processing give a count of 1, so the button stays disabled.
    LaunchedEffect(productImages) {
        buttonEnabled =
            productImages.count { it.processingIsInProgress } == 0
    }
    // Confirm runs the action and then clears the selection, while dismiss only clears it; either
    // way the dialog closes on the next composition.
    if (selectedKeepOriginal != null) {
        PBActionConfirmationDialogNew(
            title = stringResource(CatalogResources.keepOriginalDialogTitle.value),
            subTitle = stringResource(CatalogResources.keepOriginalDialogMessage.value),
            onDismiss = { selectedKeepOriginal = null },
            onConfirm = {
                selectedKeepOriginal?.let { actions.onKeepOriginalClicked(it) }
                selectedKeepOriginal = null
            },
        )
    }
    // Same flow as the keep-original dialog, but confirming calls onRemoveImageClicked for the
    // pending image.
    if (selectedRemoveImage != null) {
        PBActionConfirmationDialogNew(
            title = stringResource(CatalogResources.removeImageDialogTitle.value),
            subTitle = stringResource(CatalogResources.removeImageDialogMessage.value),
            onDismiss = { selectedRemoveImage = null },
            onConfirm = {
                selectedRemoveImage?.let { actions.onRemoveImageClicked(it) }
                selectedRemoveImage = null
            },
        )
    }
    // BoxWithConstraints supplies maxWidth, which is used to size each card.
    BoxWithConstraints {
        val spacing = PincodeBusinessThemeV2.spacing.medium
        // Compact window widths divide the space by 2 and all other widths by 6.
        val columns =
            if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) 2 else 6
        // Subtracts three spacing gaps before dividing. For example, a 360 dp width with 16 dp
        // spacing on a compact window gives (360 − 48) / 2 = 156 dp per card.
        val itemWidth = (maxWidth - spacing * 3) / columns

        // The bottom bar wraps the current buttonEnabled value in a new state object each time the
        // bar is composed.
        Scaffold(
            topBar = {
                PreviewImagesAppBarContent(actions, productImages).Content()
            },
            bottomBar = {
                PreviewImagesButton(mutableStateOf(buttonEnabled), actions)()
            },
            containerColor = PincodeBusinessThemeV2.colors.background,
        ) { padding ->
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) {
                // Cards are stacked one per row in a Column, so the column count affects only each
                // card's width. The index passed in is what the badge and the content description
                // show, plus one.
                productImages.forEachIndexed { index, imageState ->
                    ImagePreviewCardView(
                        imageState = imageState,
                        index = index,
                        width = itemWidth,
                        onRemoveImageClicked = { selectedRemoveImage = imageState },
                        onKeepOriginalClicked = { selectedKeepOriginal = imageState },
                        onApplyEditClicked = { actions.onApplyEditClicked(imageState) },
                    )
                }
            }
        }
    }
}
