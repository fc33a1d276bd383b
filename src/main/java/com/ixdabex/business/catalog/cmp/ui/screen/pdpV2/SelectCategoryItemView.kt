/*
 * Draws one selectable category row for a picker list: the category image or a placeholder, the
 * name, and a checked or unchecked icon. A row counts as selected when its id matches
 * selectedCategory's id. That one flag drives the background, the border, the icon, its tint and
 * its content description. A tap runs a click action built from onCategorySelected and category,
 * which is remembered for as long as those two values stay the same.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.CatalogSheetColors
import com.ixdabex.business.catalog.cmp.ui.component.category.SubCategoryImagePreview
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultBottomBarForBottomSheetContent
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultTopBarForBottomSheetContent
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpFieldChangeHandler
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingSearchClearAction
import com.ixdabex.business.catalog.cmp.ui.screen.listings.SearchBarActionCallback
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun SelectCategoryItemView(
    category: CategoryItem,
    selectedCategory: CategoryItem?,
    onCategorySelected: (CategoryItem) -> Unit
) {
    // The flag is remembered per category and selectedCategory, so it is worked out again only
    // when either one changes. It compares ids, not objects; a null selectedCategory gives false
    // for any category with a non-null id.
    val isSelected = remember(category, selectedCategory) {
        mutableStateOf(selectedCategory?.id == category.id)
    }

    // imageSize sets both the modifier size and the width and height handed to RemoteImage, so the
    // image and the placeholders share one square.
    val paddingSize = PincodeBusinessThemeV2.spacing.medium
    val imageSize = PincodeBusinessThemeV2.spacing.xLargeXl

    // Modifier order matters here. The background is drawn with the rounded shape, clip comes
    // before clickable so the press ripple stays inside the rounded corners, and padding comes
    // last so the padded area is also clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (isSelected.value) PincodeBusinessThemeV2.colors.selectedBackground else PincodeBusinessThemeV2.colors.background,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
            )
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
            .border(
                PincodeBusinessThemeV2.spacing.borderWidth,
                if (isSelected.value) PincodeBusinessThemeV2.colors.focusedBorder else PincodeBusinessThemeV2.colors.border,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
            )
            .clickable(
                onClick = remember(onCategorySelected, category) {
                    // The keys make a new click action only when onCategorySelected or category
                    // changes, not on every recomposition.
                    CatalogListingSearchClearAction(
                        1,
                        onCategorySelected,
                        category
                    ) as () -> Unit
                }
            )
            .padding(paddingSize),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a URL, the same placeholder shows while loading and on error; with no URL only the
        // placeholder is drawn.
        if (category.imageUrl != null) {
            RemoteImage(
                url = category.imageUrl!!,
                modifier = Modifier
                    .size(imageSize)
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)),
                width = imageSize,
                height = imageSize,
                loading = {
                    SubCategoryImagePreview(
                        imageSize
                    )
                },
                error = {
                    SubCategoryImagePreview(
                        imageSize
                    )
                },
            )
        } else {
            SubCategoryImagePreview(
                imageSize
            )
        }
        // Weight 1f gives the name all width left over by the image and the icon, so the icon
        // stays at the right edge; long names wrap to at most two lines.
        PBText.themedText(
            text = category.name,
            style = PincodeBusinessThemeV2.typography.body14Regular,
            modifier = Modifier.weight(1f),
            maxLines = 2,
            color = PincodeBusinessThemeV2.colors.textPrimary
        )
        // Only the selected row's check mark takes the sheet content color; every other row's icon
        // uses the theme's icon tint.
        PBIcon(
            painter = if (isSelected.value) painterResource(com.google.android.gms.measurement.internal.e0.q()) else painterResource(com.google.android.gms.measurement.internal.e0.s()),
            size = 20,
            contentDescription = if (isSelected.value) "checked" else "unchecked",
            tint = if (isSelected.value) CatalogSheetColors.sheetContentColor() else PincodeBusinessThemeV2.colors.iconTint
        )
    }
}
