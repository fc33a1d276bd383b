/*
 * Renders the body of a bottom sheet that shows one catalog change request, taken entirely from a
 * CatalogCRDetailsBottomSheetContext. The entry composable puts a header in the Scaffold top bar,
 * an optional action button in the bottom bar, and a scrolling column in the middle. That column
 * stacks a status tag, a product card, and a titled list of request attributes. Every child reads
 * the same context. Only two callbacks leave this file: the button passes the whole context back
 * up, and the header's close icon asks for dismissal.
 */
@file:JvmName("CatalogCRDetailsBottomSheetContentKt")
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.catalog_cr_create_product_request
import com.ixdabex.business.catalog.cmp.catalog_cr_cta_edit_cr
import com.ixdabex.business.catalog.cmp.catalog_cr_cto_rectify
import com.ixdabex.business.catalog.cmp.catalog_cr_edit_product_request
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem
import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext
import com.ixdabex.business.catalog.cmp.ui.component.changerequest.CatalogCRStatusView as CatalogStatusTagV2
import com.ixdabex.business.catalog.cmp.ui.component.changerequest.CatalogKeyValuePairView as PreviousDetailsLow
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardDefaultImageView
import com.ixdabex.business.catalog.cmp.ui.component.common.PBButtonWithIcon
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon as Icon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.PlatformContent
import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CatalogCRDetailsBottomSheetContent(
    context: CatalogCRDetailsBottomSheetContext,
    onCRDetailsBottomSheetCTAClicked: (CatalogCRDetailsBottomSheetContext) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Remembered so the scroll offset survives recomposition. Without it, the details column would
    // jump back to the top whenever the context changes.
    val scrollState = rememberScrollState()
    // paddingValues from the Scaffold is applied to the column before verticalScroll, so the top
    // and bottom bars sit outside the scrolled area. The horizontal padding comes after the scroll
    // and so applies to the scrolled content itself.
    Scaffold(
        modifier = Modifier
            .background(PincodeBusinessThemeV2.colors.background),
        topBar = {
            CatalogCRDetailsBottomSheetContentTopView(context, onDismissRequest)
        },
        bottomBar = {
            val shouldShowBottomCta = context.catalogCRItem.requestTypes.firstOrNull() != "CREATE" || context.catalogCRItem.hasGlobalInfo || context.catalogCRItem.status != "UNDER_REVIEW"
            if (shouldShowBottomCta) {
                // The button is hidden only when all three checks fail. For example, requestTypes
                // ["CREATE"], hasGlobalInfo false and status "UNDER_REVIEW" give no button.
                // Changing any one of them, such as status "REJECTED", shows it. An empty
                // requestTypes list makes firstOrNull null, which is not "CREATE", so the button
                // shows.
                CatalogCRDetailsBottomSheetContentBottomView(context, onCRDetailsBottomSheetCTAClicked)
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(PincodeBusinessThemeV2.colors.background)
                .padding(paddingValues)
                .verticalScroll(scrollState)
                .padding(horizontal = PincodeBusinessThemeV2.spacing.large, vertical = 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Order matters here: the status and product card come first, then the request details
            // beneath them, both inside the same scroll.
            CatalogCRDetailsBottomSheetContentStatusAndProductCardView(context)
            CatalogCRDetailsBottomSheetContentRequestDetailsView(context)
        }
    }
}

@Composable
internal fun CatalogCRDetailsBottomSheetContentBottomView(
    context: CatalogCRDetailsBottomSheetContext,
    onCRDetailsBottomSheetCTAClicked: (CatalogCRDetailsBottomSheetContext) -> Unit,
) {
    // The label depends only on status. "REJECTED" uses the rectify string, and every other
    // status, including null, uses the edit string. The callback receives the same context this
    // sheet was built from.
    PBButtonWithIcon(
        text = when (context.catalogCRItem.status) {
            "REJECTED" -> stringResource(Res.string.catalog_cr_cto_rectify)
            else -> stringResource(Res.string.catalog_cr_cta_edit_cr)
        },
        onClick = remember(context, onCRDetailsBottomSheetCTAClicked) {
            { onCRDetailsBottomSheetCTAClicked(context) }
        },
        buttonType = PBButtonTypeV2.PRIMARY_DEFAULT
    )
}

/**
 * Shows a heading chosen from the request types, then one key/value row per attribute built from
 * the original and requested details.
 */
@Composable
internal fun CatalogCRDetailsBottomSheetContentRequestDetailsView(
    context: CatalogCRDetailsBottomSheetContext
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        val requestTypes = context.catalogCRItem.requestTypes
        val shoppingCatalogRequest = context.catalogCRItem.shoppingCatalogRequest

        // Only the second request type selects a titled variant, and only when the list has at
        // least two entries. For example, ["UPDATE", "INWARD_BATCH_CREATION"] gives "Request
        // Details (Stock Inward)", while a one-element list always gives the plain title.
        val requestDetailsTitle = when {
            requestTypes.size > 1 && requestTypes[1] == "SELLABLE_BATCH_UPDATE" -> {
                // A null shoppingCatalogRequest or any other updateFlow falls through to the Batch
                // Edit title.
                if (shoppingCatalogRequest?.updateFlow == "STOCK_ALTER") {
                    "Request Details (Stock Alteration)"
                } else {
                    "Request Details (Batch Edit)"
                }
            }

            requestTypes.size > 1 && requestTypes[1] == "INWARD_BATCH_UPDATE" -> "Request Details (Stock Inward Edit)"
            requestTypes.size > 1 && requestTypes[1] == "INWARD_BATCH_CREATION" -> "Request Details (Stock Inward)"

            else -> "Request Details"
        }

        PBText(
            text = requestDetailsTitle,
            style = PincodeBusinessThemeV2.typography.titleSmall,
            modifier = Modifier
                .fillMaxWidth(),
            maxLines = 1,
            color = PincodeBusinessThemeV2.colors.textPrimary
        )
        // extraSmall spacing separates the attribute rows, and medium vertical padding separates
        // the block from the heading above.
        Column(
            modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.extraSmall)
        ) {
            // Both the original details and the requested details go to
            // CatalogCRItem.buildDisplayAttributes, and its (label, value) pairs are rendered in
            // the order returned.
            val displayAttributes = CatalogCRItem.buildDisplayAttributes(
                context.catalogCRItem.originalRequestDetails,
                context.catalogCRItem.shoppingCatalogRequest
            )

            // A colon is appended to each label here, so the labels returned do not carry their
            // own. An empty list renders the heading with no rows.
            displayAttributes.forEach { (label, value) ->
                PreviousDetailsLow(
                    key = "$label:",
                    value = value
                )
            }
        }
    }
}

@Composable
internal fun CatalogCRDetailsBottomSheetContentStatusAndProductCardView(
    context: CatalogCRDetailsBottomSheetContext
) {
    // A null errors list becomes empty, and a null entry or null errorCode becomes an empty
    // string. The list therefore keeps one code per error entry.
    val errorCodes = context.catalogCRItem.errors?.map { it?.errorCode ?: "" } ?: emptyList()
    // Only the first image's id is used, as a medium list-size image URL. When images is null or
    // empty, imageUrl stays null and the placeholder is drawn instead.
    val imageUrl =
        if (!context.catalogCRItem.images.isNullOrEmpty()) ImageUrlUtil.buildImageUrl(
            imageId = context.catalogCRItem.images?.get(0)?.image,
            imageType = ImageType.ITEM_LIST_MEDIUM
        ) else null

    // Status Section
    context.catalogCRItem.status?.let {
        // Drawn only when status is non-null. The tag uses the last request type, unlike the
        // button check, which reads the first. An empty list is passed as an empty string.
        CatalogStatusTagV2(
            status = it,
            requestType = context.catalogCRItem.requestTypes.lastOrNull().orEmpty(),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            emphasized = true,
            messageMap = context.statusToMessageMap,
            tagMap = context.statusTagMeta,
            messageCodes = errorCodes
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = PincodeBusinessThemeV2.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The card holds a square image of xxLarge size. The text column beside it has weight 1f,
        // so it takes all the remaining row width.
        Card(
            modifier = Modifier,
            shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.small),
            colors = CardDefaults.cardColors(containerColor = PincodeBusinessThemeV2.colors.surface)
        ) {
            // An empty string is treated like null, so RemoteImage is never called with a blank
            // URL.
            if (!imageUrl.isNullOrEmpty()) {
                // The placeholder also covers the loading and error states, so the card keeps the
                // same size whether or not the image arrives.
                RemoteImage(
                    url = imageUrl,
                    height = PincodeBusinessThemeV2.spacing.xxLarge,
                    width = PincodeBusinessThemeV2.spacing.xxLarge,
                    contentScale = ContentScale.Crop,
                    loading = {
                        ListingProductCardDefaultImageView(modifier = Modifier.size(PincodeBusinessThemeV2.spacing.xxLarge))
                    },
                    error = {
                        ListingProductCardDefaultImageView(modifier = Modifier.size(PincodeBusinessThemeV2.spacing.xxLarge))
                    }
                )
            } else {
                ListingProductCardDefaultImageView(
                    modifier = Modifier.size(PincodeBusinessThemeV2.spacing.xxLarge)
                )
            }
        }
        // Product Name and details
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.extraSmall)
        ) {
            // A null name or measurement renders as empty text rather than being dropped. This
            // keeps the two-line layout spacing stable.
            PBText(
                text = context.catalogCRItem.name ?: "",
                style = PincodeBusinessThemeV2.typography.bodyMedium,
                maxLines = 2,
                color = PincodeBusinessThemeV2.colors.textPrimary
            )
            PBText(
                text = context.catalogCRItem.displayMeasurement ?: "",
                style = PincodeBusinessThemeV2.typography.captionRegular,
                maxLines = 2,
                color = PincodeBusinessThemeV2.colors.textSecondary
            )
        }
    }
}

@Composable
internal fun CatalogCRDetailsBottomSheetContentTopView(
    context: CatalogCRDetailsBottomSheetContext,
    onDismissRequest: () -> Unit
) {
    // Two alternative header layouts and a null third argument are passed to PlatformContent,
    // which decides which one is drawn. Both show the same title and the same date/author line.
    PlatformContent(
        {
            // The first layout puts a drag handle above a single row. The title keeps its natural
            // width, and the date/author text takes the rest of the row, aligned to the end. This
            // layout has no close control.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessThemeV2.spacing.large),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large)
            ) {
                // Drag handle
                Box(modifier = Modifier.fillMaxWidth()) {
                    // A short rounded divider drawn centred at the top as a drag handle. Its
                    // thickness comes from the spacing scale rather than a divider width.
                    HorizontalDivider(
                        modifier = Modifier
                            .width(PincodeBusinessThemeV2.spacing.extraLarge)
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.small)),
                        thickness = PincodeBusinessThemeV2.spacing.extraSmall,
                        color = PincodeBusinessThemeV2.colors.divider
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is the edit string only when the last request type is exactly
                    // "UPDATE". Any other value, or an empty list, shows the create string.
                    PBText(
                        text = if (context.catalogCRItem.requestTypes.lastOrNull() == "UPDATE") stringResource(Res.string.catalog_cr_edit_product_request) else stringResource(Res.string.catalog_cr_create_product_request),
                        style = PincodeBusinessThemeV2.typography.titleSmall,
                        modifier = Modifier.wrapContentWidth(),
                        maxLines = 1,
                        color = PincodeBusinessThemeV2.colors.textPrimary
                    )
                    // The creation timestamp is formatted as day and short month, then followed by
                    // the creator. This is the same text as in the other layout.
                    PBText(
                        text = "${
                            DateTimeUtil.formatTimestamp("dd MMM", context.catalogCRItem.createdAt)
                        } • by ${context.catalogCRItem.createdBy}",
                        style = PincodeBusinessThemeV2.typography.captionRegular,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.End),
                        maxLines = 1,
                        color = PincodeBusinessThemeV2.colors.textSecondary
                    )
                }
            }
        },
        {
            // The second layout stacks the title and date in a weighted column, with a close icon
            // aligned to the top at the end of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessThemeV2.spacing.large),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.extraSmall)
                ) {
                    PBText(
                        text = if (context.catalogCRItem.requestTypes.lastOrNull() == "UPDATE") stringResource(Res.string.catalog_cr_edit_product_request) else stringResource(Res.string.catalog_cr_create_product_request),
                        style = PincodeBusinessThemeV2.typography.titleSmall,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        color = PincodeBusinessThemeV2.colors.textPrimary
                    )

                    PBText(
                        text = "${
                            DateTimeUtil.formatTimestamp("dd MMM", context.catalogCRItem.createdAt)
                        } • by ${context.catalogCRItem.createdBy}",
                        style = PincodeBusinessThemeV2.typography.captionRegular,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        color = PincodeBusinessThemeV2.colors.textSecondary
                    )
                }
                // The icon is the only dismiss control in either layout. Tapping it calls
                // onDismissRequest, and the padding after clickable enlarges the icon's touch
                // area.
                Icon(
                    painter = painterResource(com.google.android.gms.measurement.internal.e0.h()),
                    modifier = Modifier
                        .clickable {
                            onDismissRequest()
                        }
                        .padding(PincodeBusinessThemeV2.spacing.extraSmall),
                    tint = PincodeBusinessThemeV2.colors.textPrimary,
                    size = 20
                )
            }
        },
        null
    )
}
