/*
 * Renders the sub-category picker step: from the view model's selected super category it builds a
 * rail of category tiles, and from the selected category it builds a list of sub-category rows.
 * Every tap goes to the actions object. AdaptiveViewWrapper receives two layouts. The expanded one
 * puts a vertical rail beside the list, and the compact one puts a horizontal strip above it.
 * Highlights are derived, not owned: each item compares its id with the view model's current
 * selection. One LazyListState drives both sub-category lists and is reset to the top when the
 * selected category's sub-categories change.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign

import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.ui.component.category.CategoryImagePreview as CategoryImagePlaceholder
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.designsystem.atom.icon.PBIcon as PinCodeIcon
import com.ixdabex.business.designsystem.atom.text.PBText as PinCodeText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage

import org.jetbrains.compose.resources.painterResource

@Composable
fun SelectProductCategoryAdaptiveScreenSelectSubCategoryView(
    modifier: Modifier,
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions,
) {
    // Hoisted above AdaptiveViewWrapper so that both sub-category LazyColumns below receive this
    // same state object and the effect further down can scroll it; the category rails get no state
    // and keep their own scroll position.
    val listState = rememberLazyListState()
    // The super category feeds the rail (its categories) and the selected category feeds the list.
    // They are read independently, so a super category with no selected category shows the rail
    // above or beside an empty list.
    val categoryData = viewModel.selectedSuperCategory.value
    val selectedCategory = viewModel.selectedCategory.value
    // Null when no category is selected. It serves only as the effect key here; the lists
    // themselves re-read selectedCategory?.subCategories and fall back to an empty list.
    val subCategories = selectedCategory?.subCategories

    // Jump back to the top whenever the shown sub-categories change
    LaunchedEffect(subCategories) {
        // Also runs on first composition, so the list starts at item 0. A switch from one
        // category's list to another's, or from null to a list, changes the key and restarts it.
        // scrollToItem suspends, which the effect's coroutine allows.
        listState.scrollToItem(0)
    }

    // Nothing at all is emitted while no super category is selected; inside the block, it is that
    // non-null super category.
    categoryData?.let {
        AdaptiveViewWrapper(
            expandedView = {
                Row(
                    modifier =
                        modifier
                            .fillMaxSize()
                            .background(PincodeBusinessThemeV2.colors.background),
                ) {
                    // Fixed-width rail, sized by the threeXlarge spacing token. No state is
                    // passed, so its scroll position is separate from listState and the reset
                    // effect does not move it.
                    LazyColumn(
                        modifier =
                            Modifier
                                .width(PincodeBusinessThemeV2.spacing.threeXlarge)
                                .fillMaxHeight(),
                        contentPadding = PaddingValues(vertical = PincodeBusinessThemeV2.spacing.small),
                        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                    ) {
                        items(it.categories) { item ->
                            SelectProductCategoryScreenCategoryItemView(
                                category = item,
                                viewModel = viewModel,
                                actions = actions,
                            )
                        }
                    }
                    // Separator between the rail and the list, in the theme's border colour,
                    // stretched to full height.
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(),
                        thickness = PincodeBusinessThemeV2.spacing.nospace,
                        color = PincodeBusinessThemeV2.colors.border,
                    )
                    // weight(1f) gives this list all width left after the fixed rail and divider.
                    // Passing listState ties it to the scroll-to-top effect above.
                    LazyColumn(
                        modifier =
                            Modifier
                                .weight(weight = 1f)
                                .fillMaxHeight(),
                        state = listState,
                        contentPadding =
                            PaddingValues(
                                horizontal = PincodeBusinessThemeV2.spacing.large,
                                vertical = PincodeBusinessThemeV2.spacing.small,
                            ),
                        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                    ) {
                        // orEmpty keeps the list valid with zero rows, both when no category is
                        // selected and when the selected one has no sub-categories.
                        items(selectedCategory?.subCategories.orEmpty()) { item ->
                            SelectProductCategoryScreenSubCategoryItemView(
                                subCategoryViewData = item,
                                viewModel = viewModel,
                                actions = actions,
                            )
                        }
                    }
                }
            },
            compactView = {
                Column(
                    modifier =
                        modifier
                            .fillMaxSize()
                            .background(PincodeBusinessThemeV2.colors.background),
                ) {
                    // Compact form of the rail: the same category tiles laid out horizontally at
                    // their content's height, again with their own scroll state.
                    LazyRow(
                        modifier =
                            Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(),
                        contentPadding = PaddingValues(vertical = PincodeBusinessThemeV2.spacing.small),
                        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                    ) {
                        items(it.categories) { item ->
                            SelectProductCategoryScreenCategoryItemView(
                                category = item,
                                viewModel = viewModel,
                                actions = actions,
                            )
                        }
                    }
                    // Full-width separator between the category strip and the sub-category list.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = PincodeBusinessThemeV2.spacing.nospace,
                        color = PincodeBusinessThemeV2.colors.border,
                    )
                    // In compact mode the sub-category list takes the full available width
                    // below the divider.
                    LazyColumn(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                        state = listState,
                        contentPadding =
                            PaddingValues(
                                horizontal = PincodeBusinessThemeV2.spacing.small,
                                vertical = PincodeBusinessThemeV2.spacing.large,
                            ),
                        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                    ) {
                        // Same items and row composable as the expanded list. Only the padding
                        // differs: small horizontal and large vertical here, against large
                        // horizontal and small vertical there.
                        items(selectedCategory?.subCategories.orEmpty()) { item ->
                            SelectProductCategoryScreenSubCategoryItemView(
                                subCategoryViewData = item,
                                viewModel = viewModel,
                                actions = actions,
                            )
                        }
                    }
                }
            },
        )
    }
}

/**
 * Draws one category tile in two forms. In the expanded rail it is a full-width tile with a bar at
 * its end edge; in the compact strip it is a fixed-width tile with a bar beneath. Either form
 * calls actions.onCategorySelected on tap. The tile never changes selection itself; it only
 * reflects viewModel.selectedCategory as read during composition.
 */
@Composable
internal fun SelectProductCategoryScreenCategoryItemView(
    category: CatalogCategoryViewData,
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions,
) {
    val selectedCategory = viewModel.selectedCategory.value
    // Keyed on both the selection and the tile's category, so the flag is recomputed when either
    // changes. For example, selection id 7 with tile id 7 gives true; when the selection moves to
    // 9 the key changes and the flag becomes false. A null selection compares null with the tile's
    // id.
    val isCategorySelected =
        remember(selectedCategory, category) {
            mutableStateOf(
                selectedCategory?.id == category.id,
            )
        }
    // One size token sets the image, its clip and the placeholder, and the sub-category rows use
    // the same token. A loading, failed or missing image therefore fills the same box.
    val imageSize = PincodeBusinessThemeV2.spacing.xLargeXl
    AdaptiveViewWrapper(
        expandedView = {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            actions.onCategorySelected(category)
                        },
            ) {
                // Centred inside the Box, so the selection Spacer, aligned separately at
                // CenterEnd, overlays the tile's edge without shifting the image or name.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(PincodeBusinessThemeV2.spacing.small)
                            .align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.extraSmall),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // RemoteImage is used only for a non-null, non-empty URL; otherwise the
                    // placeholder is drawn directly. The loading and error slots show the same
                    // placeholder, so a URL that fails to load looks like no URL.
                    if (!category.imageUrl.isNullOrEmpty()) {
                        RemoteImage(
                            url = category.imageUrl,
                            width = imageSize,
                            height = imageSize,
                            modifier =
                                Modifier
                                    .size(imageSize)
                                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.small)),
                            loading = { CategoryImagePlaceholder(imageSize) },
                            error = { CategoryImagePlaceholder(imageSize) },
                        )
                    } else {
                        CategoryImagePlaceholder(imageSize)
                    }
                    // Selection switches both the style (body12Bold) and the colour (primary).
                    // Both read the same remembered flag, so they always change together. Names
                    // longer than two lines are cut at maxLines = 2.
                    PinCodeText(
                        text = category.name,
                        style =
                            if (isCategorySelected.value) {
                                PincodeBusinessThemeV2.typography.body12Bold
                            } else {
                                PincodeBusinessThemeV2.typography.labelRegular
                            },
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 2,
                        color =
                            if (isCategorySelected.value) {
                                PincodeBusinessThemeV2.colors.primary
                            } else {
                                PincodeBusinessThemeV2.colors.textPrimary
                            },
                        textAlign = TextAlign.Center,
                    )
                }
                // Composed after the Column inside the Box, so it is drawn over the tile. Only its
                // start corners are rounded, leaving the side against the tile edge square.
                if (isCategorySelected.value) {
                    // Selection bar on the trailing edge
                    Spacer(
                        modifier =
                            Modifier
                                .width(PincodeBusinessThemeV2.spacing.extraSmall)
                                .height(PincodeBusinessThemeV2.spacing.xSmall)
                                .background(
                                    color = PincodeBusinessThemeV2.colors.indicatorColor,
                                    shape =
                                        RoundedCornerShape(
                                            topStart = PincodeBusinessThemeV2.radius.small,
                                            bottomStart = PincodeBusinessThemeV2.radius.small,
                                        ),
                                ).align(Alignment.CenterEnd),
                    )
                }
            }
        },
        compactView = {
            Column(
                modifier =
                    Modifier
                        .width(PincodeBusinessThemeV2.spacing.xxxtraLarge)
                        .clickable {
                            actions.onCategorySelected(category)
                        },
            ) {
                // The outer Column fixes every compact tile at the xxxtraLarge width, so tiles in
                // the strip are equally wide. This inner Column pads and centres the image and
                // name within that width.
                Column(
                    modifier =
                        Modifier
                            .padding(PincodeBusinessThemeV2.spacing.small)
                            .align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.extraSmall),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (!category.imageUrl.isNullOrEmpty()) {
                        RemoteImage(
                            url = category.imageUrl,
                            width = imageSize,
                            height = imageSize,
                            modifier =
                                Modifier
                                    .size(imageSize)
                                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.small)),
                            loading = { CategoryImagePlaceholder(imageSize) },
                            error = { CategoryImagePlaceholder(imageSize) },
                        )
                    } else {
                        CategoryImagePlaceholder(imageSize)
                    }
                    // minLines = 2 with maxLines = 2 gives every name exactly two lines of height.
                    // A one-word name still reserves a second line, so all tiles in the row stay
                    // the same height and their selection bars line up. widthIn caps the text at
                    // the tile's own width.
                    PinCodeText(
                        text = category.name,
                        style =
                            if (isCategorySelected.value) {
                                PincodeBusinessThemeV2.typography.body12Bold
                            } else {
                                PincodeBusinessThemeV2.typography.labelRegular
                            },
                        modifier = Modifier.widthIn(max = PincodeBusinessThemeV2.spacing.xxxtraLarge),
                        maxLines = 2,
                        minLines = 2,
                        color =
                            if (isCategorySelected.value) {
                                PincodeBusinessThemeV2.colors.primary
                            } else {
                                PincodeBusinessThemeV2.colors.textPrimary
                            },
                        textAlign = TextAlign.Center,
                    )
                }
                // Placed after the inner Column in the outer Column at the full tile width. Only
                // the top corners are rounded, so the bar's bottom edge is flat.
                if (isCategorySelected.value) {
                    // Selection bar below the tile
                    Spacer(
                        modifier =
                            Modifier
                                .width(PincodeBusinessThemeV2.spacing.xxxtraLarge)
                                .height(PincodeBusinessThemeV2.spacing.extraSmall)
                                .background(
                                    color = PincodeBusinessThemeV2.colors.indicatorColor,
                                    shape =
                                        RoundedCornerShape(
                                            topStart = PincodeBusinessThemeV2.radius.small,
                                            topEnd = PincodeBusinessThemeV2.radius.small,
                                        ),
                                ),
                    )
                }
            }
        },
    )
}

/**
 * Draws one sub-category as a rounded, bordered row: image, name and a trailing indicator icon. A
 * tap calls actions.onSubCategorySelected. The highlight comes only from comparing this row's id
 * with viewModel.selectedSubCategory.
 */
@Composable
fun SelectProductCategoryScreenSubCategoryItemView(
    subCategoryViewData: CatalogSubCategoryViewData,
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions,
) {
    val selectedSubCategory = viewModel.selectedSubCategory.value
    // Same keyed remember as the category tile: the flag is recomputed whenever the selected
    // sub-category or this row's data changes.
    val isSubCategorySelected =
        remember(selectedSubCategory, subCategoryViewData) {
            mutableStateOf(
                selectedSubCategory?.id == subCategoryViewData.id,
            )
        }
    val imageSize = PincodeBusinessThemeV2.spacing.xLargeXl

    // Modifier order matters here. The background and clip use the same medium-radius shape, and
    // the clip comes before clickable so press feedback stays inside the rounded corners. The
    // border comes before the padding so it sits on the outer edge, and the padding comes after
    // clickable so the whole padded row responds to taps.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color =
                        if (isSubCategorySelected.value) {
                            PincodeBusinessThemeV2.colors.selectedBackground
                        } else {
                            PincodeBusinessThemeV2.colors.background
                        },
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.radius.medium),
                ).clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.medium))
                .border(
                    width = PincodeBusinessThemeV2.spacing.nospace,
                    color =
                        if (isSubCategorySelected.value) {
                            PincodeBusinessThemeV2.colors.focusedBorder
                        } else {
                            PincodeBusinessThemeV2.colors.border
                        },
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.radius.medium),
                ).clickable {
                    actions.onSubCategorySelected(subCategoryViewData)
                }.padding(PincodeBusinessThemeV2.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same image rule as the tiles: a remote image only for a non-empty URL, and the
        // placeholder otherwise, while loading, or on failure.
        if (!subCategoryViewData.imageUrl.isNullOrEmpty()) {
            RemoteImage(
                url = subCategoryViewData.imageUrl,
                width = imageSize,
                height = imageSize,
                modifier =
                    Modifier
                        .size(imageSize)
                        .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.small)),
                loading = { CategoryImagePlaceholder(imageSize) },
                error = { CategoryImagePlaceholder(imageSize) },
            )
        } else {
            CategoryImagePlaceholder(imageSize)
        }

        // weight(1f) lets the name take all width left after the image and icon, which keeps the
        // icon at the trailing edge. Long names wrap to at most two lines. Unlike the tiles, the
        // text style and colour here do not change with selection.
        PinCodeText(
            text = subCategoryViewData.name,
            style = PincodeBusinessThemeV2.typography.bodyRegular,
            modifier = Modifier.weight(weight = 1f),
            maxLines = 2,
            color = PincodeBusinessThemeV2.colors.textPrimary,
        )

        // The painter and the tint both switch on the same selection flag. A selected row shows
        // its icon in the primary colour, and any other row uses iconSecondary.
        PinCodeIcon(
            painter =
                if (isSubCategorySelected.value) {
                    painterResource(e0.q())
                } else {
                    painterResource(e0.s())
                },
            tint =
                if (isSubCategorySelected.value) {
                    PincodeBusinessThemeV2.colors.primary
                } else {
                    PincodeBusinessThemeV2.colors.iconSecondary
                },
            size = 20,
        )
    }
}
