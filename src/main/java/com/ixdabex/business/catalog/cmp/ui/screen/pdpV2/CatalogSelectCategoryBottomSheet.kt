/*
 * Shows a searchable list of categories inside a platform bottom sheet, where the user picks one
 * and confirms it. The outer composable only sizes the sheet and hands every argument to the
 * content composable. The content keeps the search text, the text-field value, the filtered list
 * and a pending pick in remembered state. An effect refilters the list whenever the source list or
 * the search text changes, and that refilter also clears the pending pick. The confirm button is
 * enabled only while a pending pick exists, and its callback gets that pending state together with
 * onCategorySelected.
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
fun CatalogSelectCategoryBottomSheet(
    title: String,
    searchHintText: String,
    categoryList: List<CategoryItem>,
    onCategorySelected: (CategoryItem) -> Unit,
    selectedCategory: CategoryItem?,
    dismissBottomSheet: () -> Unit,
) {
    // This scope is tied to this composable's lifetime and is handed to the wrapper.
    val scope = rememberCoroutineScope()

    // The sheet gets 0.7 of the available height, and its container gets 0.95.
    PlatformBottomSheetWrapper(
        scope = scope,
        onDismissRequest = dismissBottomSheet,
        modifier = Modifier.fillMaxHeight(0.7f),
        containerModifier = Modifier.fillMaxHeight(0.95f),
    ) {
        CatalogSelectCategoryBottomSheetContent(
            title = title,
            searchHintText = searchHintText,
            categoryList = categoryList,
            onCategorySelected = onCategorySelected,
            selectedCategory = selectedCategory,
            dismissBottomSheet = dismissBottomSheet
        )
    }
}

@Composable
fun CatalogSelectCategoryBottomSheetContent(
    title: String,
    searchHintText: String,
    categoryList: List<CategoryItem>,
    onCategorySelected: (CategoryItem) -> Unit,
    selectedCategory: CategoryItem?,
    dismissBottomSheet: () -> Unit
) {

    // The plain search string drives filtering, while the TextFieldValue below also carries the
    // cursor; both holders are handed to the change, clear and dismiss helpers.
    val searchText = remember { mutableStateOf("") }
    val searchFieldValue = remember { mutableStateOf(TextFieldValue("", TextRange(0, 0))) }
    // This is remembered without a key, so it starts as the first categoryList and follows later
    // lists only through the filter effect.
    val visibleList = remember { mutableStateOf<List<CategoryItem>>(categoryList) }

    // This pending pick is separate from selectedCategory, so scrolling or tapping rows changes
    // nothing upstream until the confirm button is pressed.
    val selectedCategoryViewData = remember { mutableStateOf<CategoryItem?>(null) }

    // Filter logic
    LaunchedEffect(key1 = categoryList, key2 = searchText.value) {
        // An empty query shows the whole list unchanged.
        if (searchText.value.isEmpty()) {
            visibleList.value = categoryList
            selectedCategoryViewData.value = null
        } else {
            // The match is a case-insensitive substring test, so "SHO" keeps "Shoes" and "Flip
            // Shoes" but drops "Bags".
            visibleList.value = categoryList.filter {
                it.name.contains(searchText.value, ignoreCase = true)
            }
            // Both branches clear the pending pick, so any edit to the query drops the current
            // choice even if that item is still visible.
            selectedCategoryViewData.value = null
        }
    }

    // Keyed on a constant, this runs once each time the content enters composition and seeds the
    // pending pick from the caller's current selection.
    LaunchedEffect(key1 = true) {
        selectedCategoryViewData.value = selectedCategory
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(bottom = PincodeBusinessThemeV2.spacing.medium)
            ) {
                // The dismiss action is built from the dismiss lambda, both search state holders
                // and the value 1. It is rebuilt only when dismissBottomSheet changes.
                CatalogDefaultTopBarForBottomSheetContent(
                    title = title,
                    onDismissRequest = remember(dismissBottomSheet) {
                        SearchBarActionCallback(
                            dismissBottomSheet,
                            searchText,
                            searchFieldValue,
                            1
                        )
                    }
                )
                // The change handler is remembered with no key, so one instance serves every
                // recomposition. It is passed by its bound invoke reference, and it gets the same
                // two holders that the clear icon reads.
                PBTextField(
                    value = searchFieldValue.value,
                    onValueChange = remember { PdpFieldChangeHandler(1, searchFieldValue, searchText) }::invoke,
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding),
                    prefix = { CategoryTitleText(searchHintText) },
                    trailingIcon = {
                        SearchClearIcon(
                            searchFieldValue,
                            searchText
                        )
                    },
                    leadingIcon = CatalogCategoryComposables.categoryIconComposable,
                    textStyle = PincodeBusinessThemeV2.typography.inputText,
                    singleLine = true
                )
            }
        },
        bottomBar = {
            CatalogDefaultBottomBarForBottomSheetContent(
                buttonText = stringResource(androidx.localbroadcastmanager.content.a.f()),
                buttonType = if (selectedCategoryViewData.value != null) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                onButtonClicked = remember(onCategorySelected) {
                    // The callback is handed the state holder, not its current value, so the
                    // remembered instance does not need rebuilding when the pending pick changes.
                    // It is cast to the no-argument function type that the bottom bar expects.
                    CategorySelectionCallback(
                        selectedCategoryViewData,
                        onCategorySelected
                    ) as () -> Unit
                }
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxHeight(1f)
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
            ) {
                // The list fills the padded Scaffold body and spaces rows by the theme's medium
                // spacing.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding,
                        vertical = PincodeBusinessThemeV2.spacing.medium
                    ),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium)
                ) {
                    // Each row compares itself with the pending pick to show its selected state.
                    // Its action, remembered per row, writes into the same holder that enables the
                    // confirm button.
                    items(visibleList.value) { category ->
                        SelectCategoryItemView(
                            category = category,
                            selectedCategory = selectedCategoryViewData.value,
                            onCategorySelected = remember {
                                SelectCategoryAction(
                                    selectedCategoryViewData
                                )
                            }
                        )
                    }
                }
            }
        }
    )
}
