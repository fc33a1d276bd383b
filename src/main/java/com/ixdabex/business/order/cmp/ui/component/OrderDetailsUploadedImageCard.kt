/*
 * Renders an order's image card: a title with the uploaded-image count, one header status marker,
 * then a single horizontally scrolling strip that shows pending uploads first and finished uploads
 * after. Pending items come from uploadingImages.images and each carries a badge for its own
 * upload status. Uploaded items show a one-based position badge and report their index through
 * onImageClicked. The header marker and the empty-state text both depend on whether each of the
 * two lists is empty, so the caller changes what is shown by changing the lists and showProgress.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.DesignSystemDrawables
import com.ixdabex.business.designsystem.component.card.PBCountCard
import com.ixdabex.business.designsystem.component.imagecarousel.PBImageCarouselView
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.provider.OrderDrawables
import com.ixdabex.business.order.cmp.model.enum_.UploadingImageState
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.orderdata.kmp.model.details.OrderUploadedImagesData
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own: it reads the two lists and showProgress and sends taps back through
 * onImageClicked and onRetryUpload. After a retry, the header changes only when the caller updates
 * the statuses, the lists or showProgress.
 */
@Composable
fun OrderDetailsUploadedImageCard(
    modifier : Modifier,
    uploadingImages: AllUploadingImages,
    uploadedImages: List<OrderUploadedImagesData>,
    onImageClicked: (Int) -> Unit,
    onRetryUpload: () -> Unit,
    showProgress : Boolean = false
) {

    // These are the in-progress uploads. They are drawn before uploadedImages in the strip and are
    // never clickable.
    val images = uploadingImages.images
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius
    val typography = PincodeBusinessThemeV2.typography

    // The shadow is applied before clip, so the rounded clip does not cut it off. Padding is added
    // only at the start, so the scrolling strip reaches the card's right edge, while the header
    // Row adds its own end padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .coloredShadow(color = colors.shadow, borderRadius = cornerRadius.medium)
            .clip(RoundedCornerShape(cornerRadius.medium))
            .border(spacing.borderWidth, colors.border, RoundedCornerShape(cornerRadius.medium))
            .background(colors.background)
            .padding(vertical = spacing.sectionGap)
            .padding(start = spacing.sectionGap)
    ) {
        //Section Title
        val title = if(uploadedImages.isEmpty()) stringResource(LazyServiceRegistry.uploadedImagesTitle.value)
        else stringResource(LazyServiceRegistry.uploadedImagesTitle.value) + " (${uploadedImages.size})"

        // The count suffix in the title counts only uploadedImages. For example, three uploaded
        // and two pending images show the title followed by " (3)", and no uploaded images show
        // the bare title.
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = spacing.sectionGap),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PBText.themedText(
                text = title,
                style = typography.title,
                color = colors.textPrimary)

            // The completion image needs uploaded images and an empty pending list. If any failed
            // upload is still pending, this branch is skipped and the retry branch is shown
            // instead. If pending images are all uploading, or there are no images at all, the
            // header shows no marker.
            if (uploadedImages.isNotEmpty() && images.isEmpty()){
                Image(painterResource(OrderDrawables.uploadComplete.value), contentDescription = null,
                    modifier = Modifier
                        .size(spacing.largeGap))

            } else if (images.any { it.status == UploadingImageState.FAILED }){
                // While showProgress is true, a spinner replaces the retry link, so the link
                // cannot be tapped again. The caller has to set it back to false for the link to
                // return.
                if (showProgress){
                    CircularProgressIndicator(modifier = Modifier.size(spacing.gap))
                } else{
                    PBText.themedText(
                        text = stringResource(LazyServiceRegistry.retryUpload.value),
                        style = typography.caption,
                        modifier = Modifier.clickable { onRetryUpload() },
                        color = colors.color26
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(spacing.gap))

        // The placeholder text appears only when both lists are empty. A single pending image is
        // enough to show the strip instead.
        if (uploadedImages.isEmpty() && images.isEmpty()) {
            PBText.themedText(
                text = stringResource(LazyServiceRegistry.noImagesUploaded.value),
                style = typography.body,
                modifier = Modifier
                    .padding(bottom = spacing.gap)
                    .padding(end = spacing.gap)
                    .align(Alignment.CenterHorizontally),
                color = colors.textSecondary
            )

        } else {

            // Pending and uploaded thumbnails share this one scrolling Row. The remembered scroll
            // state keeps the scroll position across recompositions.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState())
            ) {

                images.forEach { image ->

                    Box {

                        // A remote URL takes precedence over the local bitmap. A pending image
                        // that has both is shown from the URL, and the loading view covers both
                        // loading and load failure.
                        val url = image.url
                        if (url != null) {
                            RemoteImage(
                                url = url,
                                height = spacing.iconSize,
                                width = spacing.iconSize,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .padding(end = spacing.gap)
                                    .clip(RoundedCornerShape(spacing.gap)),
                                loading = { ImageLoadingView(Modifier.fillMaxSize()) },
                                error = { ImageLoadingView(Modifier.fillMaxSize()) }
                            )
                        } else {

                            // The local bitmap is used only when there is no URL.
                            val imageBitmap = image.imageBitmap
                            if (imageBitmap != null) {
                                Image(
                                    bitmap = imageBitmap,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(end = spacing.gap)
                                        .size(spacing.iconSize)
                                        .clip(RoundedCornerShape(spacing.gap)),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                // With neither a URL nor a bitmap, a padded loading view stands in
                                // for the thumbnail, and the status badge is still drawn over it.
                                ImageLoadingView(Modifier.fillMaxSize().padding(spacing.sectionGap))
                            }
                        }

                        // Upload status badge in the top end corner
                        Box(
                            modifier = Modifier
                                .offset(x = -spacing.sectionGap, y = spacing.smallGap)
                                .align(Alignment.TopEnd)
                        ) {
                            // Only UPLOADING and FAILED produce a badge. A pending image in any
                            // other state shows no badge.
                            when (image.status) {
                                UploadingImageState.UPLOADING -> {
                                    CircularProgressIndicator(
                                        modifier = Modifier.width(Dimens2.statusIconSize).height(Dimens2.statusIconSize),
                                        color = colors.progressIndicatorColor
                                    )
                                }

                                // The red error icon on a thumbnail matches the header's retry
                                // branch, which checks for the same FAILED status.
                                UploadingImageState.FAILED -> {
                                    PBIcon(
                                        painter = painterResource(DesignSystemDrawables.errorIcon.value),
                                        modifier = Modifier.size(Dimens2.statusIconSize),
                                        contentDescription = null,
                                        tint = colors.statusError
                                    )
                                }
                            }
                        }
                    }
                }

                // The index is the position within uploadedImages alone. For example, with two
                // pending images ahead of it, tapping the first uploaded thumbnail still calls
                // onImageClicked(0).
                uploadedImages.forEachIndexed { index, uploadedImage ->

                    Box {
                        val imageUrl = uploadedImage.imageUrl
                        if (imageUrl != null) {
                            RemoteImage(
                                url = imageUrl,
                                height = spacing.iconSize,
                                width = spacing.iconSize,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .padding(end = spacing.gap)
                                    .clip(RoundedCornerShape(spacing.gap))
                                    .clickable {
                                        // Only thumbnails that have a URL are clickable, and this
                                        // passes the same index used for the badge number, minus
                                        // one.
                                        onImageClicked(index)
                                    },
                                loading = { ImageLoadingView(Modifier.fillMaxSize()) },
                                error = { ImageLoadingView(Modifier.fillMaxSize()) }
                            )
                        } else {
                            // An uploaded entry without imageUrl gets a loading view that does not
                            // respond to taps. It still keeps its numbered badge, so the badge
                            // numbers stay continuous.
                            ImageLoadingView(Modifier.fillMaxSize().padding(spacing.sectionGap))
                        }

                        // One-based position badge of the uploaded image
                        PBCountCard(
                            modifier = Modifier
                                .offset(cornerRadius.medium, cornerRadius.medium),
                            count = "${index + 1}",
                            color = Color.Transparent
                        )
                    }
                }
            }
        }
    }
}
