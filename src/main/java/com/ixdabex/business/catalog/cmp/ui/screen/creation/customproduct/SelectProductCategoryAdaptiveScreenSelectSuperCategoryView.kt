/*
 * Renders the super-category step of product category selection from the view model's
 * super-category state: nothing while idle, a centered loader while loading, an error card with
 * retry on failure, and on success a lazy list of items. Each item shows the category image or a
 * placeholder, its name on one line and a trailing icon. A tap reports that item's data through
 * actions.onSuperCategorySelected. The views here only read state and never write it, and retry
 * and selection both go to the actions object. AdaptiveViewWrapper chooses between a compact and
 * an expanded form, for the list container and for each item.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions as SelectProductCategoryActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.catalog.cmp.ui.component.category.CategoryImagePreview as CategoryImagePlaceholder
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.CategoryState as SuperCategoryUiState
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Fills the given modifier's area with the theme background, so every state, Idle included, draws
 * on the same surface; the when below decides what goes on top of it.
 */
@Composable
internal fun SelectSuperCategoryView(
    modifier: Modifier,
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryActions,
) {
    // Copied into a local val so the is Success branch below can smart cast it and reach
    // superCategoryList.
    val superCategoryState = viewModel.superCategoryState.value
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                PincodeBusinessThemeV2.colors.background,
                RectangleShape,
            ),
    ) {
        when (superCategoryState) {
            // Idle draws nothing, so only the background Box shows.
            SuperCategoryUiState.Idle -> Unit
            // The card fills the Box inside contentPadding on all four sides. Its button calls
            // actions.onRetryFetchCategoryTree, and this view does not move the state itself.
            SuperCategoryUiState.Failure -> {
                PBErrorCard(
                    icon = painterResource(e0.z()),
                    title = stringResource(CatalogStringResources.errorTitle.value),
                    subTitle = stringResource(CatalogStringResources.errorSubtitle.value),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = PincodeBusinessThemeV2.spacing.contentPadding,
                            vertical = PincodeBusinessThemeV2.spacing.contentPadding,
                        )
                        .align(Alignment.Center),
                    buttonText = stringResource(CatalogStringResources.retry),
                    action = actions.onRetryFetchCategoryTree,
                )
            }

            SuperCategoryUiState.Loading -> {
                // The inner full-size Box gives the loader a BoxScope to center in. The loader's
                // size comes from loaderSize and its ring thickness from the xSmall spacing.
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(PincodeBusinessThemeV2.spacing.loaderSize)
                            .align(Alignment.Center),
                        color = PincodeBusinessThemeV2.colors.contentPrimary,
                        strokeWidth = PincodeBusinessThemeV2.spacing.xSmall,
                    )
                }
            }

            is SuperCategoryUiState.Success -> {
                // Both AdaptiveViewWrapper branches list the same superCategories with the same item
                // view. Only the container differs: content1 is full width, while content2 takes
                // half the width (0.5f) with section padding on top. A change to how items are
                // listed must be made in both.
                AdaptiveViewWrapper(
                    compactView = {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth(),
                            content = {
                                items(superCategoryState.superCategoryList) { superCategory ->
                                    superCategoryItemView(
                                        data = superCategory,
                                        actions = actions,
                                    )
                                }
                            },
                        )
                    },
                    expandedView = {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth(0.5f)
                                .padding(
                                    top = PincodeBusinessThemeV2.spacing.largeMedium,
                                ),
                            content = {
                                items(superCategoryState.superCategoryList) { superCategory ->
                                    superCategoryItemView(
                                        data = superCategory,
                                        actions = actions,
                                    )
                                }
                            },
                        )
                    },
                    {},
                )
            }
        }
    }
}

/**
 * Long because the item row is written out once for each AdaptiveViewWrapper branch.
 */
@Suppress("LongMethod")
@Composable
internal fun superCategoryItemView(
    data: CatalogSuperCategoryViewData,
    actions: SelectProductCategoryActions,
) {
    // One value feeds RemoteImage's width and height, its size modifier and every placeholder
    // call, so the image slot keeps the same size whether the image is loaded, loading, failed or
    // absent, and rows line up.
    val imageSize = PincodeBusinessThemeV2.spacing.xLargeXl
    // compactView is a full-width list row with a divider beneath it, and expandedView is a
    // rounded, bordered card. Both wire the same tap to actions.onSuperCategorySelected(data),
    // passing the whole item rather than an id.
    AdaptiveViewWrapper(
        compactView = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { actions.onSuperCategorySelected(data) })
                    .padding(
                        horizontal = PincodeBusinessThemeV2.spacing.contentPadding,
                    ),
            ) {
                // The clickable on the enclosing Column comes before its horizontal padding, so
                // the tap area spans the full width, padding included, and also covers the divider
                // below. This Row only adds vertical padding around the image, name and icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = PincodeBusinessThemeV2.spacing.contentPadding,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val imageUrl = data.imageUrl
                    // A null or empty URL skips the remote load and shows the placeholder
                    // directly. A non-empty URL shows the same placeholder while it loads and
                    // again if the load fails, so the slot is never left blank.
                    if (!imageUrl.isNullOrEmpty()) {
                        RemoteImage(
                            url = data.imageUrl,
                            width = imageSize,
                            height = imageSize,
                            modifier = Modifier
                                .size(
                                    imageSize,
                                )
                                .clip(
                                    RoundedCornerShape(
                                        PincodeBusinessThemeV2.cornerRadius.medium,
                                    ),
                                ),
                            loading = { CategoryImagePlaceholder(imageSize) },
                            error = { CategoryImagePlaceholder(imageSize) },
                        )
                    } else {
                        CategoryImagePlaceholder(imageSize)
                    }
                    // weight(1f) gives the name all the width left after the image, the two medium
                    // gaps and the icon. maxLines = 1 stops a long name from pushing the icon out
                    // of the row or making the row taller.
                    PBText(
                        text = data.name,
                        style = PincodeBusinessThemeV2.typography.body,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        color = PincodeBusinessThemeV2.colors.contentPrimary,
                    )
                    // Trailing icon at a fixed size of 20 in the secondary text color. It only
                    // decorates the row, because the tap is handled by the parent container.
                    PBIcon(
                        painter = painterResource(e0.f()),
                        tint = PincodeBusinessThemeV2.colors.textSecondary,
                        size = 20,
                    )
                }
                // Placed inside the clickable Column under each row, it separates items in the
                // compact list; the expanded card uses its own border instead.
                Divider(
                    modifier = Modifier.fillMaxSize(),
                    color = PincodeBusinessThemeV2.colors.outline,
                )
            }
        },
        expandedView = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = PincodeBusinessThemeV2.spacing.contentPadding,
                    )
                    .background(
                        PincodeBusinessThemeV2.colors.background,
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
                    )
                    .border(
                        PincodeBusinessThemeV2.spacing.borderWidth,
                        PincodeBusinessThemeV2.colors.outline,
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
                    )
                    .clip(
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
                    )
                    .clickable(onClick = { actions.onSuperCategorySelected(data) })
                    .padding(PincodeBusinessThemeV2.spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Order matters in the card's modifier chain above. The outer horizontal padding
                // insets the card from the list edges. Background, border and clip share the card
                // corner shape. clip before clickable keeps the press ripple inside the rounded
                // corners. The medium padding after clickable is inner spacing that still counts
                // as tap area.
                val imageUrl = data.imageUrl
                // Same image rule as the compact branch: a placeholder for a null or empty URL and
                // while loading or on error, all at imageSize.
                if (!imageUrl.isNullOrEmpty()) {
                    RemoteImage(
                        url = data.imageUrl,
                        width = imageSize,
                        height = imageSize,
                        modifier = Modifier
                            .size(
                                imageSize,
                            )
                            .clip(
                                RoundedCornerShape(
                                    PincodeBusinessThemeV2.cornerRadius.medium,
                                ),
                            ),
                        loading = { CategoryImagePlaceholder(imageSize) },
                        error = { CategoryImagePlaceholder(imageSize) },
                    )
                } else {
                    CategoryImagePlaceholder(imageSize)
                }
                // Same one-line, weighted name as the compact row, so long names are cut the same
                // way in both layouts.
                PBText(
                    text = data.name,
                    style = PincodeBusinessThemeV2.typography.body,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    color = PincodeBusinessThemeV2.colors.contentPrimary,
                )
                // Same fixed-size trailing icon as the compact row. There is no divider here
                // because each card draws its own border.
                PBIcon(
                    painter = painterResource(e0.f()),
                    tint = PincodeBusinessThemeV2.colors.textSecondary,
                    size = 20,
                )
            }
        },
        {},
    )
}
