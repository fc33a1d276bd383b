/*
 * Renders a card for the seller's uploaded proof images. The list drives every branch: a count
 * title and a scrollable thumbnail strip when it has entries, and a generic title plus a "none"
 * message when it is empty. Each thumbnail reports taps to the caller through onImageClick,
 * passing its index and the whole list.
 */
@file:JvmName("DisputeSellerUploadedImagesKt")
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.dropShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.order.provider.Strings
import org.jetbrains.compose.resources.stringResource

/**
 * Card listing the seller's uploaded images as a horizontally scrollable thumbnail strip,
 * or a placeholder text when [uploadedImages] is empty.
 */
@Composable
fun DisputeSellerUploadedImages(
    modifier: Modifier = Modifier,
    uploadedImages: List<String>,
    onImageClick: (index: Int, urls: List<String>) -> Unit,
) {
    // Modifier order matters here: the shadow comes before clip so it is not cut off, and
    // background follows border so the fill stays inside the stroke. The padding is only vertical
    // and start, so the thumbnail row can scroll to the card's right edge without an inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow(
                color = PincodeBusinessThemeV2.colors.color04,
                cornerRadius = PincodeBusinessThemeV2.cornerRadius.radius03,
            )
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.radius03))
            .border(
                width = PincodeBusinessThemeV2.spacing.space01,
                color = PincodeBusinessThemeV2.colors.color14,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.radius03),
            )
            .background(PincodeBusinessThemeV2.colors.color01)
            .padding(vertical = PincodeBusinessThemeV2.spacing.space07)
            .padding(start = PincodeBusinessThemeV2.spacing.space07),
    ) {
        // The title switches on emptiness. For example, three URLs produce the count string
        // formatted with 3, while an empty list produces the plain title with no argument.
        PBText.themedText(
            text = if (uploadedImages.isNotEmpty()) {
                stringResource(Strings.orderComplaintUploadedImagesCount.value, uploadedImages.size)
            } else {
                stringResource(Strings.orderComplaintUploadedImagesTitle.value)
            },
            style = PincodeBusinessThemeV2.typography.title,
            color = PincodeBusinessThemeV2.colors.color23,
        )
        // The same space07 gap follows the title in both branches.
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.space07))
        if (uploadedImages.isEmpty()) {
            // This text supplies its own end padding because the column has none on that side.
            // Without it, CenterHorizontally would center the text off-axis by the start inset.
            PBText.themedText(
                text = stringResource(Strings.orderComplaintProofNone.value),
                style = PincodeBusinessThemeV2.typography.textStyle20,
                modifier = Modifier
                    .padding(bottom = PincodeBusinessThemeV2.spacing.space07)
                    .padding(end = PincodeBusinessThemeV2.spacing.space07)
                    .align(Alignment.CenterHorizontally),
                color = PincodeBusinessThemeV2.colors.color23,
            )
        } else {
            // The Row scrolls horizontally, so any number of thumbnails fits in one line without
            // wrapping. Its scroll position lives in the composition and is lost if the Row leaves
            // it.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
            ) {
                // Tapping the thumbnail at index 2 of five calls onImageClick(2, uploadedImages),
                // so a viewer can open the full set at that image. In each thumbnail, the end
                // padding outside the border spaces the items, and the space04 padding inside the
                // border separates the image from the stroke. Because clickable comes after clip,
                // the tap area and its ripple cover only the clipped, rounded image inside that
                // padding.
                uploadedImages.forEachIndexed { index, url ->
                    RemoteImage(
                        url = url,
                        width = PincodeBusinessThemeV2.spacing.space15,
                        height = PincodeBusinessThemeV2.spacing.space15,
                        contentScale = ContentScale.Inside,
                        modifier = Modifier
                            .padding(end = PincodeBusinessThemeV2.spacing.space06)
                            .border(
                                width = PincodeBusinessThemeV2.spacing.space01,
                                color = PincodeBusinessThemeV2.colors.color14,
                                shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.space07),
                            )
                            .padding(PincodeBusinessThemeV2.spacing.space04)
                            .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.space07))
                            .clickable { onImageClick(index, uploadedImages) },
                        loading = sellerImagePlaceholder,
                        error = sellerImageFallback,
                    )
                }
            }
        }
    }
}
