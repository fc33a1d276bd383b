/*
 * Draws one catalog category as a bordered card: a header with the category's remote image and
 * name, then its subcategories as tappable tiles. The subcategory area gives AdaptiveViewWrapper
 * two variants: a compact one that splits the list into fixed rows of four, and an expanded one
 * that wraps tiles with FlowRow. A tile click goes up through the grid callback, and the card adds
 * the parent category so the caller receives both. Tiles with a null or empty image URL show a
 * tinted placeholder drawable instead of calling RemoteImage.
 */
@file:JvmName("CategoryTreeCardComponents")

package com.ixdabex.business.catalog.cmp.ui.component.category

import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.catalog.cmp.Resource
import com.ixdabex.business.catalog.cmp.category_image
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import org.jetbrains.compose.resources.painterResource

/**
 * Card displaying a category together with its subcategories.
 *
 * @param modifier Modifier for styling.
 * @param data The category data.
 * @param onSubCategoryClick Callback when subcategory is clicked.
 */
@Composable
fun CategoryTreeCategoryAdaptiveCard(
    modifier: Modifier,
    data: CatalogCategoryViewData,
    onSubCategoryClick: (CatalogCategoryViewData, CatalogSubCategoryViewData) -> Unit,
) {
    // fillMaxWidth comes after the caller's modifier, so the card always spans the available
    // width. Material3 Card gives its content a ColumnScope, which stacks the header above the
    // subcategory grid.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large),
        colors = CardDefaults.cardColors(PincodeBusinessThemeV2.colors.color01),
        border = BorderStroke(PincodeBusinessThemeV2.spacing.hairline, PincodeBusinessThemeV2.colors.color37),
        content = {
            CategoryCardHeader(
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.medium),
                data = data,
            )

            data.subCategories.run {
                // run makes the subcategory list `this`. The wrapping lambda attaches the parent
                // `data` to each click, so the grid and tiles only ever deal with subcategories.
                // With an empty list no tiles are drawn, but the grid's padding still adds space
                // below the header.
                SubCategoryAdaptiveGrid(
                    modifier = Modifier.padding(
                        start = PincodeBusinessThemeV2.spacing.medium,
                        end = PincodeBusinessThemeV2.spacing.medium,
                        bottom = PincodeBusinessThemeV2.spacing.extraSmall,
                    ),
                    subCategoryViewDataItems = this,
                    onSubCategoryClick = { subCategory -> onSubCategoryClick(data, subCategory) },
                )
            }
        },
    )
}

/**
 * Unlike SubCategory, the header has no fallback branch. It always calls RemoteImage and shows
 * CategoryImagePreview only while loading.
 */
@Composable
internal fun CategoryCardHeader(
    modifier: Modifier,
    data: CatalogCategoryViewData,
) {
    // Children are measured in order, so the fixed extraLarge image is placed first and the text
    // column gets the width that remains after the small spacing.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Category Image
        RemoteImage(
            url = data.imageUrl.orEmpty(),
            width = PincodeBusinessThemeV2.spacing.extraLarge,
            height = PincodeBusinessThemeV2.spacing.extraLarge,
            loading = { CategoryImagePreview(PincodeBusinessThemeV2.spacing.extraLarge) },
        )

        // A null imageUrl is passed on as an empty string through orEmpty rather than being
        // skipped.
        Column(
            modifier = Modifier.fillMaxWidth(1f),
        ) {
            // No maxLines is set, so a long category name wraps onto as many lines as it needs.
            PBText(
                modifier = Modifier.fillMaxWidth(1f),
                text = data.name,
                style = PincodeBusinessThemeV2.typography.body12Regular,
            )
        }
    }
}

/**
 * Composable function to display category image preview.
 *
 * @param width Image size.
 */
@Composable
@JvmName("CategoryImagePreview")
internal fun CategoryImagePreview(width: Dp) {
    // The square is sized by the single width value. The rounded color37 background is drawn
    // behind the drawable and does not clip the image itself.
    Image(
        painter = painterResource(Resource.drawable.category_image),
        contentDescription = "CategoryImage",
        modifier = Modifier
            .size(width)
            .background(
                PincodeBusinessThemeV2.colors.color37,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small),
            ),
    )
}

/**
 * Composable function to display a subcategory.
 */
@Composable
@JvmName("SubCategory")
internal fun SubCategory(
    width: Dp = PincodeBusinessThemeV2.spacing.xxLarge,
    data: CatalogSubCategoryViewData,
    onClick: (CatalogSubCategoryViewData) -> Unit,
) {
    // clip comes before clickable, so the click ripple stays inside the rounded corners. Width
    // defaults to xxLarge, and both grid variants rely on that default.
    Column(
        modifier = Modifier
            .width(width)
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
            .clickable { onClick(data) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(1f),
        ) {
            // When the URL is non-empty, the image is a width×width square with the placeholder
            // shown during loading. When it is null or empty, the placeholder is drawn directly
            // and nothing is loaded.
            if (!data.imageUrl.isNullOrEmpty()) {
                // Subcategory Image
                RemoteImage(
                    url = data.imageUrl,
                    width = width,
                    height = width,
                    loading = { SubCategoryImagePreview(width = width) },
                )
            } else {
                // The placeholder has the same size as a loaded image, so tiles with and without
                // images line up.
                SubCategoryImagePreview(width = width)
            }
        }

        // The text is limited by the tile's width, so a long name wraps, is cut at two lines, and
        // is centered under the image. The top padding separates it from the picture.
        PBText(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = PincodeBusinessThemeV2.spacing.extraSmall),
            text = data.name,
            style = PincodeBusinessThemeV2.typography.body14Medium,
            maxLines = 2,
            color = PincodeBusinessThemeV2.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Composable function to display subcategories in an adaptive grid layout.
 */
@Composable
fun SubCategoryAdaptiveGrid(
    modifier: Modifier,
    subCategoryViewDataItems: List<CatalogSubCategoryViewData>,
    onSubCategoryClick: (CatalogSubCategoryViewData) -> Unit,
) {
    // Both variants receive the same modifier and callback, so padding and click handling are
    // identical whichever layout is shown.
    AdaptiveViewWrapper(
        {
            SubCategoryGridForCompactView(
                modifier = modifier,
                subCategoryViewDataItems = subCategoryViewDataItems,
                onSubCategoryClick = onSubCategoryClick,
            )
        },
        {
            SubCategoryGridForExpandedView(
                modifier = modifier,
                subCategoryViewDataItems = subCategoryViewDataItems,
                onSubCategoryClick = onSubCategoryClick,
            )
        },
    )
}

/**
 * Composable function to display subcategories in a grid layout for individual items.
 */
@Composable
fun SubCategoryGridForCompactView(
    modifier: Modifier,
    subCategoryViewDataItems: List<CatalogSubCategoryViewData>,
    onSubCategoryClick: (CatalogSubCategoryViewData) -> Unit,
) {
    // Break list into chunks of 4
    val chunkedList = subCategoryViewDataItems.chunked(4)
    // The compact view splits the list into groups of four, for example 10 items become rows of 4,
    // 4 and 2. An empty list produces no rows.
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // The rows sit directly on top of each other. The only vertical gap is each tile's text
        // padding.
        Column {
            // Render each row using Row
            chunkedList.forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // With SpaceBetween, a short last row spreads across the full width. Two items
                    // go to the left and right edges instead of lining up under the first two
                    // columns.
                    rowItems.forEach { data ->
                        SubCategory(data = data, onClick = onSubCategoryClick)
                    }
                }
            }
        }
    }
}

/**
 * Composable function to display subcategories in a flow layout.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SubCategoryGridForExpandedView(
    modifier: Modifier,
    subCategoryViewDataItems: List<CatalogSubCategoryViewData>,
    onSubCategoryClick: (CatalogSubCategoryViewData) -> Unit,
) {
    // How many tiles fit on each line depends on the available width and the large horizontal
    // spacing, not on a fixed count. Wrapped lines are separated by medium spacing.
    FlowRow(
        modifier = modifier
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
    ) {
        // Each tile keeps the default xxLarge width, so the wrapping here is driven by that width
        // plus the spacing.
        subCategoryViewDataItems.forEach { data ->
            SubCategory(
                data = data,
                onClick = onSubCategoryClick,
            )
        }
    }
}

/**
 * Composable function to display subcategory image preview.
 *
 * @param width Image size.
 */
@Composable
@JvmName("SubCategoryImagePreview")
internal fun SubCategoryImagePreview(width: Dp) {
    // The tint is read once so both filter branches below use the same color.
    val tintColor = PincodeBusinessThemeV2.colors.iconTint
    // The color07 background sits behind the drawable and is not affected by the color filter,
    // which only recolors the image's own pixels.
    Image(
        painter = painterResource(Resource.drawable.category_image),
        contentDescription = "SubCategoryImage",
        modifier = Modifier
            .size(width)
            .background(
                PincodeBusinessThemeV2.colors.color07,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small),
            ),
        colorFilter = if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and above, SrcIn keeps the drawable's alpha shape and replaces its colors
            // with the tint.
            BlendModeColorFilter(tintColor, blendMode = BlendMode.SrcIn)
        } else {
            // Below API 29, ColorFilter.tint is used, and its default blend mode is also SrcIn, so
            // the result looks the same on older devices.
            ColorFilter.tint(tintColor)
        },
    )
}
