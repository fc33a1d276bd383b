/*
 * Draws the prescriptions card for an order: a title with the file count, then either a notice
 * that the files cannot be opened or a horizontally scrolling strip of square file tiles.
 * OrderPrescriptionsView reads spacing, corner, colour and type values from PincodeBusinessThemeV2
 * and chooses between the two bodies from isInaccessible. In the tile strip, PDFs show a preview
 * icon and other files load their URL as a cropped remote image. Tapping a tile passes the file
 * and its list position back through onFileSelected.
 */
@file:JvmName("OrderPrescriptionsViewKt")
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.shadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.dataEntryOrderDetails001
import com.ixdabex.business.order.provider.dataEntryOrderDetails004
import com.ixdabex.business.order.provider.dataEntryOrderDetails005
import com.ixdabex.business.order.provider.dataEntryOrderDetails006
import com.ixdabex.business.order.provider.storeModule
import com.ixdabex.business.orderdata.kmp.model.MediaFileType
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Builds the card from prescriptionMedia. When isInaccessible is true, the list is only used for
 * the count in the title, and no tile, and so no click, is produced.
 */
@Composable
fun OrderPrescriptionsView(
    modifier: Modifier = Modifier,
    prescriptionMedia: List<FileDetail>,
    isInaccessible: Boolean,
    onFileSelected: (FileDetail, Int) -> Unit,
    imageSize: Int = 200
) {
    val dimension = PincodeBusinessThemeV2.spacing
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius
    val thisPincodeBusinessColors = PincodeBusinessThemeV2.colors
    val thisPincodeBusinessTypography = PincodeBusinessThemeV2.typography
    // Shadows the Int parameter as a Float so one value serves both the dp sizes and the halved
    // icon size. With the default 200, each tile is 200.dp square and the PDF icon size is 100.
    val imageSize = imageSize.toFloat()
    // With three files the suffix is "(3)". An empty list gives "", so the title still ends with
    // the separating space.
    val numberOfFiles = if (prescriptionMedia.isNotEmpty()) "(${prescriptionMedia.size})" else ""
    // The shadow is applied before clip so it is drawn outside the clipped rounded shape. Vertical
    // padding only is applied here because each child adds its own horizontal inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                color = thisPincodeBusinessColors.shadow,
                cornerRadius = cornerRadius.medium
            )
            .clip(RoundedCornerShape(cornerRadius.medium))
            .border(
                width = dimension.borderWidth,
                color = thisPincodeBusinessColors.border,
                shape = RoundedCornerShape(cornerRadius.medium)
            )
            .background(thisPincodeBusinessColors.surface)
            .padding(vertical = dimension.outerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The count is shown on both branches, even when the files themselves are hidden.
        PBText(
            text = stringResource(Res.string.dataEntryOrderDetails001) + " " + numberOfFiles,
            style = thisPincodeBusinessTypography.titleStyle,
            modifier = Modifier.padding(start = dimension.outerPadding),
            color = thisPincodeBusinessColors.titleColor
        )

        // This branch replaces both the instruction text and the tile strip.
        if (isInaccessible) {
            PrescriptionInaccessibleView(
                modifier = Modifier
                    .padding(horizontal = dimension.innerPadding)
                    .padding(top = dimension.outerPadding)
            )
        } else {
            PBText(
                text = stringResource(Res.string.dataEntryOrderDetails005),
                style = thisPincodeBusinessTypography.bodyStyle,
                modifier = Modifier.padding(start = dimension.outerPadding),
                color = thisPincodeBusinessColors.textColor
            )
            Spacer(modifier = Modifier.height(dimension.outerPadding))
            // The horizontal padding comes after horizontalScroll, so it belongs to the scrolled
            // content and moves with the tiles instead of staying fixed at the edges.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = dimension.outerPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // An empty list yields no tiles, but the instruction text and spacer above are
                // still shown. The index reported is the file's position in prescriptionMedia.
                prescriptionMedia.forEachIndexed { index, file ->
                    val clickableModifier = Modifier.clickable {
                        onFileSelected(file, index)
                    }
                    // The padding comes before border, width and height, so the border and the
                    // fixed size apply to the square inside the gap. The final clip rounds the
                    // preview content to match the border.
                    Column(
                        // Every item after the first is spaced from the previous one
                        modifier = clickableModifier
                            .then(
                                if (index > 0) {
                                    Modifier.padding(start = PincodeBusinessThemeV2.spacing.innerPadding)
                                } else {
                                    Modifier
                                }
                            )
                            .border(
                                width = dimension.borderWidth,
                                color = thisPincodeBusinessColors.border,
                                shape = RoundedCornerShape(cornerRadius.medium)
                            )
                            .width(imageSize.dp)
                            .height(imageSize.dp)
                            .clip(RoundedCornerShape(cornerRadius.medium)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Exact string comparison decides the tile type. Any file whose extension
                        // does not equal the PDF one is treated as an image.
                        if (file.extension == MediaFileType.PDF.extension) {
                            // The preview fills the whole tile and gets an icon half the tile
                            // size.
                            PdfPreview(
                                iconSize = (imageSize / 2).toInt(),
                                modifier = Modifier
                                    .height(imageSize.dp)
                                    .width(imageSize.dp)
                            )
                        } else {
                            // A null or empty URL leaves the tile blank, though it keeps its
                            // border and still responds to taps.
                            file.url?.takeIf { it.isNotEmpty() }?.let { url ->
                                RemoteImage(
                                    url = url,
                                    width = imageSize.dp,
                                    height = imageSize.dp,
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks two rows: a bordered notice with an icon and message, then a shaded box with further
 * text. The modifier has no default, so the caller decides its padding.
 */
@Composable
fun PrescriptionInaccessibleView(modifier: Modifier) {
    val dimension = PincodeBusinessThemeV2.spacing
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius
    val thisPincodeBusinessColors = PincodeBusinessThemeV2.colors
    val thisPincodeBusinessTypography = PincodeBusinessThemeV2.typography
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The border is placed before the inner padding, so the padding sits inside the outline.
        // fillMaxWidth comes last, so the outlined box spans the available width.
        Row(
            modifier = Modifier
                .border(
                    width = dimension.borderWidth,
                    color = thisPincodeBusinessColors.border,
                    shape = RoundedCornerShape(cornerRadius.medium)
                )
                .padding(dimension.innerPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            PBIcon(
                painter = painterResource(Res.drawable.storeModule),
                tint = Color.Unspecified
            )
            PBText(
                text = stringResource(Res.string.dataEntryOrderDetails004),
                style = thisPincodeBusinessTypography.bodyStyle,
                modifier = Modifier.padding(start = dimension.smallPadding),
                color = thisPincodeBusinessColors.textColor
            )
        }
        // The top padding comes before background, so the gap above stays unshaded. The inner
        // padding after background keeps the text inset within the shaded area.
        Row(
            modifier = Modifier
                .padding(top = dimension.outerPadding)
                .background(
                    thisPincodeBusinessColors.surfaceVariant,
                    RoundedCornerShape(cornerRadius.medium)
                )
                .padding(dimension.innerPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text gets the same start padding as the notice text, so both messages line up.
            PBText(
                text = stringResource(Res.string.dataEntryOrderDetails006),
                style = thisPincodeBusinessTypography.bodyStyle,
                modifier = Modifier.padding(start = dimension.smallPadding),
                color = thisPincodeBusinessColors.textColor
            )
        }
    }
}
