/*
 * Renders one product image tile in a form: a card showing either a remote image through
 * RemoteImage or a locally picked file read into bytes and shown with AsyncImage, with an
 * upload-status overlay and a remove button stacked on top. ImageCapturedCardView takes everything
 * it shows from ProductDetailsFormImageState and reports taps through its three callbacks. Its
 * only local state is the bytes of the picked file. ImageCapturedDefaultView is the placeholder
 * drawn while a remote image loads or after it fails.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageSelectionSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_group_51__stroke_
import com.ixdabex.business.designsystem.components.icon_pan_card
import com.ixdabex.business.designsystem.components.retry_icon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.framework.base.kmp.util.ImageUtil
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import org.jetbrains.compose.resources.painterResource

@Composable
@JvmName("ImageCapturedCardView")
fun ImageCapturedCardView(
    imageState: ProductDetailsFormImageState,
    index: Int,
    size: Dp,
    onRemoveImageClicked: () -> Unit,
    onImageClicked: () -> Unit = {},
    onRetryClicked: () -> Unit,
) {
    // Holds the bytes of the local file. It stays null until the effect below finishes reading, so
    // the local branch draws nothing until then.
    var bytes by remember { mutableStateOf<ByteArray?>(null) }

    // Re-runs whenever imageState changes by equality, cancelling a read still in progress. When
    // finalImage is null the block is skipped and bytes keeps whatever it last held.
    LaunchedEffect(imageState) {
        imageState.finalImage?.let { file ->
            bytes = ImageUtil.readBytesFromPlatformFile(file)
        }
    }

    // Box draws its children in order, so the card, then the status overlay, then the remove icon
    // each sit above the previous one. Padding comes before size, so the bottom gap is added
    // outside the square of the given size.
    Box(
        modifier = Modifier
            .padding(bottom = PincodeBusinessThemeV2.spacing.large)
            .size(size)
    ) {
        // The whole card forwards taps to onImageClicked, but while an overlay below covers it,
        // the overlay receives the taps instead.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onImageClicked() },
            shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
            colors = CardDefaults.cardColors(containerColor = PincodeBusinessThemeV2.colors.surface),
            border = BorderStroke(
                PincodeBusinessThemeV2.spacing.xxSmall,
                PincodeBusinessThemeV2.colors.border
            )
        ) {
            val remoteImage = imageState.remoteImage
            // The remote branch needs both a REMOTE source and a non-null remoteImage. REMOTE with
            // a null remoteImage falls through to the local bytes.
            if (imageState.imageSource == ImageSelectionSource.REMOTE && remoteImage != null) {
                var url = remoteImage.image
                if (!url.isNullOrEmpty()) {
                    // A stored value may be a full URL on the current environment's document
                    // store. Its prefix is stripped so buildImageUrl gets a relative path: prefix
                    // plus "a/b.jpg" becomes "a/b.jpg". Values with the other environment's
                    // prefix, or none, pass unchanged, and replace removes every occurrence of the
                    // prefix.
                    val cdnUrlProduction = "https://docs.example/public/"
                    val cdnUrlStagingInternal = "https://stg-docstore.example/public/"
                    val prefix =
                        if (AppVariant.environment == Environment.PRODUCTION) cdnUrlProduction else cdnUrlStagingInternal
                    if (url.startsWith(prefix)) url = url.replace(prefix, "")
                }
                // When buildImageUrl returns null, an empty string is passed instead. Both the
                // loading and error slots show the same placeholder.
                RemoteImage(
                    url = ImageUrlUtil.buildImageUrl(url, ImageType.ITEM_LIST_MEDIUM) ?: "",
                    width = size,
                    height = size,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(
                            RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small)
                        ),
                    loading = { ImageCapturedDefaultView() },
                    error = { ImageCapturedDefaultView() }
                )
            } else {
                bytes?.let {
                    // The description numbers images from one, so index 0 gives product_image_1.
                    // This clip uses the medium corner radius, while the remote image uses the
                    // small one.
                    AsyncImage(
                        model = it,
                        contentDescription = "product_image_${index + 1}",
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // IDLE and UPLOADING both show the spinner overlay, and only FAILED offers a retry. Any
        // other status draws no overlay, leaving the card tappable.
        when (imageState.uploadResultStatus) {
            ImageUploadResultStatus.UPLOADING, ImageUploadResultStatus.IDLE ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.large))
                        .background(PincodeBusinessThemeV2.colors.scrim.copy(alpha = 0.4f))
                        // Swallows taps on the overlay while the upload is pending
                        .clickable { }
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(PincodeBusinessThemeV2.spacing.large)
                            .align(Alignment.Center),
                        color = PincodeBusinessThemeV2.colors.surface,
                        strokeWidth = PincodeBusinessThemeV2.spacing.xSmall
                    )
                }

            // A tap anywhere on this overlay, not only on the icon or label, calls onRetryClicked.
            ImageUploadResultStatus.FAILED ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.large))
                        .background(PincodeBusinessThemeV2.colors.scrim.copy(alpha = 0.4f))
                        .clickable { onRetryClicked() }
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PBIcon(
                            painter = painterResource(Res.drawable.retry_icon),
                            tint = PincodeBusinessThemeV2.colors.surface,
                            size = 16
                        )
                        PBText(
                            text = "Retry",
                            style = PincodeBusinessThemeV2.typography.labelMedium,
                            color = PincodeBusinessThemeV2.colors.surface
                        )
                    }
                }

            else -> {}
        }
        // Declared last, so it draws above either overlay and stays tappable during an upload. The
        // offset moves it right and up by the small corner radius so it straddles the card's
        // top-end corner.
        PBIcon(
            painter = painterResource(Res.drawable.ic_group_51__stroke_),
            modifier = Modifier
                .offset(
                    x = PincodeBusinessThemeV2.cornerRadius.small,
                    y = -PincodeBusinessThemeV2.cornerRadius.small
                )
                .clip(CircleShape)
                .size(PincodeBusinessThemeV2.spacing.xLarge)
                .background(PincodeBusinessThemeV2.colors.surface)
                .align(Alignment.TopEnd)
                .clickable { onRemoveImageClicked() },
            tint = PincodeBusinessThemeV2.colors.iconSecondary
        )
    }
}

/**
 * Fills its parent inside large padding with a fixed drawable. It is shown while RemoteImage loads
 * and when it fails.
 */
@Composable
fun ImageCapturedDefaultView() {
    Image(
        painter = painterResource(Res.drawable.icon_pan_card),
        contentDescription = "item image",
        modifier = Modifier
            .fillMaxSize()
            .padding(PincodeBusinessThemeV2.spacing.large)
    )
}
