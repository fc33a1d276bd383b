/*
 * Renders the editable basic-info card for a product: an image section, then text and picker
 * fields for name, super category, category, sub category, base quantity, unit, brand, type,
 * description, material, color, HSN and minimum order quantity. Each free-text field holds its own
 * TextFieldValue, seeded once from CatalogBasicInfoCardData, and forwards each edit to the caller
 * as a string key plus the new text. Each picker field only opens a bottom sheet and reports the
 * chosen item, so the caller must pass the new selection back in for the field to show it. Every
 * sheet open and close is also reported through onBottomSheetVisibilityChange, and an image is
 * removed only after a confirmation dialog.
 */
@file:JvmName("CatalogBasicInfoCardKt")
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.AppRes
import com.ixdabex.business.catalog.cmp.base_quantity
import com.ixdabex.business.catalog.cmp.basic_info
import com.ixdabex.business.catalog.cmp.brands
import com.ixdabex.business.catalog.cmp.category
import com.ixdabex.business.catalog.cmp.hsn
import com.ixdabex.business.catalog.cmp.master_product_material
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState as ProductImageItem
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.moq
import com.ixdabex.business.catalog.cmp.product_color_info
import com.ixdabex.business.catalog.cmp.product_description
import com.ixdabex.business.catalog.cmp.product_images
import com.ixdabex.business.catalog.cmp.product_name
import com.ixdabex.business.catalog.cmp.product_type
import com.ixdabex.business.catalog.cmp.remove_image
import com.ixdabex.business.catalog.cmp.remove_image_description
import com.ixdabex.business.catalog.cmp.select_category
import com.ixdabex.business.catalog.cmp.select_category_description
import com.ixdabex.business.catalog.cmp.select_sub_category
import com.ixdabex.business.catalog.cmp.select_sub_category_description
import com.ixdabex.business.catalog.cmp.select_super_category
import com.ixdabex.business.catalog.cmp.select_super_category_description
import com.ixdabex.business.catalog.cmp.sub_category
import com.ixdabex.business.catalog.cmp.super_category
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.CatalogSelectUOMBottomSheet
import com.ixdabex.business.catalog.cmp.ui.component.CatalogProductImagesSection
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogHsnBottomSheet
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogSelectCategoryBottomSheet
import com.ixdabex.business.catalog.cmp.unit_uom
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textInputField.PBTextInputField
import com.ixdabex.business.framework.base.kmp.compose.PlatformContent
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogHsnData
import kotlin.math.pow
import kotlin.math.round
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource

/**
 * Text edits reach the caller as onFieldValueChange(key, text) with one of the keys "productName",
 * "baseQuantity", "brand", "productType", "productDescription", "productMaterial",
 * "productColorInfo" or "moq", so the caller must handle those exact strings. Category picks go
 * through onCategorySelect as an untyped Any tagged with a BasicInfoFields value.
 * onFieldValidation is called during every recomposition for six fields, and a true result draws
 * that field in its error state.
 */
@Composable
fun CatalogBasicInfoCard(
    modifier: Modifier,
    basicInfoCardData: CatalogBasicInfoCardData,
    onFieldValueChange: (String, String) -> Unit,
    onCategorySelect: (BasicInfoFields, Any) -> Unit,
    uomList: List<ProductDetailsDropdownFieldItem>,
    onUnitSelect: (ProductDetailsDropdownFieldItem) -> Unit,
    hsnState: StateFlow<HsnListState?>,
    onHsnSelect: (CatalogHsnData) -> Unit,
    onHsnSearchQueryChange: (String) -> Unit,
    productImages: List<ProductImageItem>,
    onAddImageClick: () -> Unit,
    onImageClick: (ProductImageItem) -> Unit,
    onCameraClick: () -> Unit,
    onGalleryClick: (List<io.github.vinceglb.filekit.core.PlatformFile>) -> Unit,
    onImageCaptured: (ByteArray) -> Unit,
    onCameraPermissionResult: (Boolean) -> Unit,
    onRetryUpload: (ProductImageItem) -> Unit,
    onDismissImagePicker: () -> Unit,
    onRemoveImage: (ProductImageItem) -> Unit,
    onSetPrimaryImage: (ProductImageItem) -> Unit,
    onFieldValidation: (BasicInfoFields) -> Boolean,
    onBottomSheetVisibilityChange: (Boolean) -> Unit
) {
    // Used with the keyboard controller to drop focus when the image section invokes its
    // keyboard-hiding callback.
    val focusManager = LocalFocusManager.current
    // This local can yield null, hence the safe call where the keyboard is hidden.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Image waiting for the user's confirmation before it is removed
    val imageToRemove = remember { mutableStateOf<ProductImageItem?>(null) }

    // States
    val productNameState = remember {
        // Seeded from basicInfoCardData only on the first composition, with the cursor placed
        // after the last character. Because remember has no key, a later change to productName in
        // the card data does not reset what the user sees; the field is the source of truth while
        // it stays composed.
        mutableStateOf(
            TextFieldValue(
                basicInfoCardData.productName,
                TextRange(basicInfoCardData.productName.length)
            )
        )
    }
    // The outer column applies the caller's modifier, so external spacing stays outside the card
    // background drawn by the inner column.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // Background is applied before padding, so the rounded card color covers the padded area
        // and the fields sit inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.cardBackground, RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
                .padding(PincodeBusinessThemeV2.spacing.cardPadding)
        ) {
            // Section title of the card.
            PBText(
                text = stringResource(AppRes.string.basic_info),
                style = PincodeBusinessThemeV2.typography.sectionTitle,
                color = PincodeBusinessThemeV2.colors.textPrimary
            )

            // Arguments are positional, so their order must match the section's parameter list. A
            // remove request only stores the image in imageToRemove, which opens the confirmation
            // dialog at the end of this function, and onRemoveImage is not called from here.
            CatalogProductImagesSection(
                stringResource(AppRes.string.product_images),
                productImages,
                Modifier.padding(top = PincodeBusinessThemeV2.spacing.largeMedium),
                onAddImageClick,
                onImageClick,
                { imageToRemove.value = it },
                {
                    // Runs when the image section invokes this lambda; hiding the keyboard and
                    // clearing focus together ends any text edit in the fields below.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
                onCameraClick,
                onGalleryClick,
                onImageCaptured,
                onCameraPermissionResult,
                onRetryUpload,
                onDismissImagePicker,
                onSetPrimaryImage
            )

            // Called with two empty lambdas and a null argument.
            PlatformContent({}, {}, null)

            // Each keystroke updates the local state first, so the cursor and selection are kept,
            // and then sends only the plain text to the caller under "productName".
            PBTextInputField(
                value = productNameState.value,
                onValueChange = {
                    productNameState.value = it
                    onFieldValueChange("productName", it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                isError = onFieldValidation(BasicInfoFields.PRODUCT_NAME),
                labelText = stringResource(AppRes.string.product_name),
                placeholder = {},
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1
            )

            // Super Category Dropdown
            val superCategoryBottomSheet = remember(basicInfoCardData.selectedSuperCategory) {
                // Keyed on the selected super category, so a new selection from the caller
                // rebuilds this display value with the cursor after the name; a null selection
                // shows an empty field with the cursor at 0.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.selectedSuperCategory?.name.orEmpty(),
                        TextRange(basicInfoCardData.selectedSuperCategory?.name?.length ?: 0)
                    )
                )
            }
            // Local visibility flag for the super-category sheet; it starts closed and is not
            // persisted across recreation.
            val showSuperCategoryBottomSheet = remember { mutableStateOf(false) }
            // The sheet is composed only while the flag is true, so it is removed as soon as
            // either close path clears the flag.
            if (showSuperCategoryBottomSheet.value) {
                // Lists superCategoryList and marks the currently selected super category.
                CatalogSelectCategoryBottomSheet(
                    stringResource(AppRes.string.select_super_category),
                    stringResource(AppRes.string.select_super_category_description),
                    basicInfoCardData.superCategoryList,
                    { superCategory ->
                        onCategorySelect(BasicInfoFields.SUPER_CATEGORY, superCategory)
                        // Closing happens right after the selection is reported; the field text
                        // changes only when the caller updates selectedSuperCategory.
                        showSuperCategoryBottomSheet.value = false
                        // Both the selection path and the dismiss path report false, so the caller
                        // sees a close for every open.
                        onBottomSheetVisibilityChange(false)
                    },
                    basicInfoCardData.selectedSuperCategory,
                    dismissBottomSheet = {
                        showSuperCategoryBottomSheet.value = false
                        onBottomSheetVisibilityChange(false)
                    }
                )
            }
            // Read-only with an empty onValueChange, so the text is set only from the card data.
            // Both the trailing icon and a tap on the field open the sheet, each reporting true
            // before setting the flag.
            PBTextInputField(
                value = superCategoryBottomSheet.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                readOnly = true,
                isError = onFieldValidation(BasicInfoFields.SUPER_CATEGORY),
                labelText = stringResource(AppRes.string.super_category),
                trailingIcon = {
                    IconButton(onClick = {
                        onBottomSheetVisibilityChange(true)
                        showSuperCategoryBottomSheet.value = true
                    }) {
                        // Decorative arrow; contentDescription is null, so accessibility services
                        // get no label from the icon itself.
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                },
                disabledTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                onClick = {
                    onBottomSheetVisibilityChange(true)
                    showSuperCategoryBottomSheet.value = true
                }
            )

            // Category Dropdown
            val selectedCategoryState: MutableState<TextFieldValue> = remember(basicInfoCardData.selectedCategory) {
                // Rebuilt whenever selectedCategory changes identity, for example when the caller
                // replaces the category after a new super category is chosen.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.selectedCategory?.name.orEmpty(),
                        TextRange(basicInfoCardData.selectedCategory?.name?.length ?: 0)
                    )
                )
            }
            // A category can only be picked once a super category is selected
            val isCategoryEnabled = remember(basicInfoCardData.selectedSuperCategory) {
                // Recomputed only when the super category changes. Example: with no super category
                // the value is false, the field and its icon are disabled, and a tap does nothing.
                mutableStateOf(basicInfoCardData.selectedSuperCategory != null)
            }
            // Visibility flag for the category sheet, separate from the other sheets so each opens
            // on its own.
            val showCategoryBottomSheet = remember { mutableStateOf(false) }
            // Shows categoryList as supplied by the caller; this card does not filter it by the
            // chosen super category.
            if (showCategoryBottomSheet.value) {
                // Reports the pick tagged CATEGORY, then closes in the same order as the
                // super-category sheet.
                CatalogSelectCategoryBottomSheet(
                    stringResource(AppRes.string.select_category),
                    stringResource(AppRes.string.select_category_description),
                    basicInfoCardData.categoryList,
                    { category ->
                        onCategorySelect(BasicInfoFields.CATEGORY, category)
                        // Closes the sheet after the choice has been handed to the caller.
                        showCategoryBottomSheet.value = false
                        // Mirrors the close to the caller, as on every other sheet.
                        onBottomSheetVisibilityChange(false)
                    },
                    basicInfoCardData.selectedCategory,
                    dismissBottomSheet = {
                        showCategoryBottomSheet.value = false
                        onBottomSheetVisibilityChange(false)
                    }
                )
            }
            // enabled and the text color both follow isCategoryEnabled, so a disabled field is
            // drawn in the tertiary color and the primary color is used once a super category
            // exists.
            PBTextInputField(
                value = selectedCategoryState.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                enabled = isCategoryEnabled.value,
                readOnly = true,
                isError = onFieldValidation(BasicInfoFields.CATEGORY),
                labelText = stringResource(AppRes.string.category),
                trailingIcon = {
                    IconButton(
                        enabled = isCategoryEnabled.value,
                        onClick = {
                            onBottomSheetVisibilityChange(true)
                            showCategoryBottomSheet.value = true
                        }
                    ) {
                        // Same decorative arrow as the other pickers.
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                },
                disabledTextColor = if (isCategoryEnabled.value) PincodeBusinessThemeV2.colors.textPrimary else PincodeBusinessThemeV2.colors.textTertiary,
                onClick = {
                    if (isCategoryEnabled.value) {
                        // The guard repeats the enabled check because the field's onClick is wired
                        // separately from the enabled flag passed to it.
                        onBottomSheetVisibilityChange(true)
                        // Opened only after the caller has been told a sheet is showing.
                        showCategoryBottomSheet.value = true
                    }
                }
            )

            // Display value for the sub category, rebuilt when selectedSubCategory changes.
            val selectedSubCategoryState = remember(basicInfoCardData.selectedSubCategory) {
                // A null sub category gives empty text with the cursor at 0.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.selectedSubCategory?.name.orEmpty(),
                        TextRange(basicInfoCardData.selectedSubCategory?.name?.length ?: 0)
                    )
                )
            }
            // A sub category can only be picked once a category is selected
            val isSubCategoryEnabled = remember(basicInfoCardData.selectedCategory) {
                // Recomputed only when the category changes; a missing category keeps the
                // sub-category field and its icon disabled.
                mutableStateOf(basicInfoCardData.selectedCategory != null)
            }
            // Visibility flag for the sub-category sheet.
            val showSubCategoryBottomSheet = remember { mutableStateOf(false) }

            // Composed only while the flag is set.
            if (showSubCategoryBottomSheet.value) {
                // Shows subCategoryList from the card data and marks the current sub category.
                CatalogSelectCategoryBottomSheet(
                    stringResource(AppRes.string.select_sub_category),
                    stringResource(AppRes.string.select_sub_category_description),
                    basicInfoCardData.subCategoryList,
                    { subCategory ->
                        onCategorySelect(BasicInfoFields.SUB_CATEGORY, subCategory)
                        // Closes after the pick is reported under SUB_CATEGORY.
                        showSubCategoryBottomSheet.value = false
                        // Reports the close, matching the true sent when the sheet opened.
                        onBottomSheetVisibilityChange(false)
                    },
                    basicInfoCardData.selectedSubCategory,
                    dismissBottomSheet = {
                        showSubCategoryBottomSheet.value = false
                        onBottomSheetVisibilityChange(false)
                    }
                )
            }
            // Same pattern as the category field, gated by isSubCategoryEnabled instead.
            PBTextInputField(
                value = selectedSubCategoryState.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                enabled = isSubCategoryEnabled.value,
                readOnly = true,
                isError = onFieldValidation(BasicInfoFields.SUB_CATEGORY),
                labelText = stringResource(AppRes.string.sub_category),
                trailingIcon = {
                    IconButton(
                        enabled = isSubCategoryEnabled.value,
                        onClick = {
                            onBottomSheetVisibilityChange(true)
                            showSubCategoryBottomSheet.value = true
                        }
                    ) {
                        // Decorative arrow with no accessibility label.
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                },
                disabledTextColor = if (isSubCategoryEnabled.value) PincodeBusinessThemeV2.colors.textPrimary else PincodeBusinessThemeV2.colors.textTertiary,
                onClick = {
                    if (isSubCategoryEnabled.value) {
                        // Reached only when a category is selected, because of the guard above.
                        onBottomSheetVisibilityChange(true)
                        // Sets the flag after notifying the caller, which recomposes and shows the
                        // sheet.
                        showSubCategoryBottomSheet.value = true
                    }
                }
            )

            // Seeded once from baseQuantity with the cursor at the end, and not reset by later
            // card data.
            val baseQuantityState = remember {
                // An empty baseQuantity gives an empty field with the cursor at 0.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.baseQuantity,
                        TextRange(basicInfoCardData.baseQuantity.length)
                    )
                )
            }
            // KeyboardType.Number only picks the keyboard layout; the text is not filtered here,
            // so the raw string, possibly empty or non-numeric, goes to the caller under
            // "baseQuantity".
            PBTextInputField(
                value = baseQuantityState.value,
                onValueChange = {
                    baseQuantityState.value = it
                    onFieldValueChange("baseQuantity", it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                isError = onFieldValidation(BasicInfoFields.BASE_QUANTITY),
                labelText = stringResource(AppRes.string.base_quantity),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1
            )

            // Keyed on selectedUnit and also overwritten directly when a unit is picked, so the
            // field shows the choice at once and is rebuilt again if the caller changes
            // selectedUnit.
            val selectedUnitState = remember(basicInfoCardData.selectedUnit) {
                // A null unit or null unit value gives empty text.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.selectedUnit?.value.orEmpty(),
                        TextRange(basicInfoCardData.selectedUnit?.value?.length ?: 0)
                    )
                )
            }

            //unit bottom sheet
            val showUnitBottomSheet = remember { mutableStateOf(false) }
            // The unit sheet takes its options from the uomList parameter, not from the card data.
            if (showUnitBottomSheet.value) {
                // Arguments are the option list, the selection callback and the dismiss callback,
                // in that order.
                CatalogSelectUOMBottomSheet(
                    uomList,
                    { unit ->
                        onUnitSelect(unit)
                        // The new value is built without a TextRange, so its selection sits at the
                        // start of the text rather than at the end as in the keyed initializer.
                        selectedUnitState.value = TextFieldValue(unit.value.orEmpty())
                        // Closes after both the caller and the local display have been updated.
                        showUnitBottomSheet.value = false
                        // Reports the close for the selection path.
                        onBottomSheetVisibilityChange(false)
                    },
                    {
                        // Dismissing leaves the current unit unchanged.
                        showUnitBottomSheet.value = false
                        // Reports the close for the dismiss path.
                        onBottomSheetVisibilityChange(false)
                    }
                )
            }
            // Read-only picker; edits come only from the unit sheet or from the card data.
            PBTextInputField(
                value = selectedUnitState.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                readOnly = true,
                isError = onFieldValidation(BasicInfoFields.UNIT_OF_MEASUREMENT),
                labelText = stringResource(AppRes.string.unit_uom),
                trailingIcon = {
                    IconButton(onClick = {
                        onBottomSheetVisibilityChange(true)
                        showUnitBottomSheet.value = true
                    }) {
                        // Decorative arrow for the unit picker.
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                },
                disabledTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                onClick = {
                    onBottomSheetVisibilityChange(true)
                    showUnitBottomSheet.value = true
                }
            )

            // Seeded once from brand; later card data does not overwrite what the user typed.
            val brandState = remember {
                // Cursor placed after the last character of the seeded brand.
                mutableStateOf(
                    TextFieldValue(basicInfoCardData.brand, TextRange(basicInfoCardData.brand.length))
                )
            }
            // Forwards each edit under "brand"; no isError is passed, so this field is never shown
            // in error here.
            PBTextInputField(
                value = brandState.value,
                onValueChange = {
                    brandState.value = it
                    onFieldValueChange("brand", it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                labelText = stringResource(AppRes.string.brands),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                maxLines = 1
            )

            // Seeded once from productType with the cursor at the end.
            val productTypeState = remember {
                // An empty productType gives the cursor at 0.
                mutableStateOf(
                    TextFieldValue(basicInfoCardData.productType, TextRange(basicInfoCardData.productType.length))
                )
            }
            // Forwards each edit under "productType" and, like brand, has no error state.
            PBTextInputField(
                value = productTypeState.value,
                onValueChange = {
                    productTypeState.value = it
                    onFieldValueChange("productType", it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                labelText = stringResource(AppRes.string.product_type),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                maxLines = 1
            )

            // Seeded once from productDescription with the cursor at the end.
            val productDescriptionState = remember {
                // Later changes to productDescription in the card data do not reach this field.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.productDescription,
                        TextRange(basicInfoCardData.productDescription.length)
                    )
                )
            }
            // Sentence capitalization and a single line; each edit goes to the caller under
            // "productDescription".
            PBTextInputField(
                value = productDescriptionState.value,
                onValueChange = {
                    productDescriptionState.value = it
                    onFieldValueChange("productDescription", it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                labelText = stringResource(AppRes.string.product_description),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1
            )

            // Seeded once from productMaterial with the cursor at the end.
            val productMaterialState = remember {
                // An empty value places the cursor at 0.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.productMaterial,
                        TextRange(basicInfoCardData.productMaterial.length)
                    )
                )
            }
            // Forwards each edit under "productMaterial".
            PBTextInputField(
                value = productMaterialState.value,
                onValueChange = {
                    productMaterialState.value = it
                    onFieldValueChange("productMaterial", it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                labelText = stringResource(AppRes.string.master_product_material),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                maxLines = 1
            )

            // Seeded once from productColorInfo with the cursor at the end.
            val productColorInfoState = remember {
                // Not re-seeded when the card data changes.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.productColorInfo,
                        TextRange(basicInfoCardData.productColorInfo.length)
                    )
                )
            }
            // Forwards each edit under "productColorInfo".
            PBTextInputField(
                value = productColorInfoState.value,
                onValueChange = {
                    productColorInfoState.value = it
                    onFieldValueChange("productColorInfo", it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                labelText = stringResource(AppRes.string.product_color_info),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                maxLines = 1
            )

            // Unlike the other pickers, this remember has no key, so after the first composition
            // the shown code changes only through a pick in the HSN sheet, not through a new
            // basicInfoCardData.hsn.
            val hsnInputState = remember {
                // A null hsn or null code gives empty text.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.hsn?.hsn.orEmpty()
                    )
                )
            }

            // Shadows the StateFlow parameter with its collected State. A null value is shown in
            // the sheet as HsnListState.Loading.
            val hsnState = hsnState.collectAsState()

            // Bottom sheet
            val showHsnBottomSheet = remember { mutableStateOf(false) }
            // While the collected state is null the sheet receives HsnListState.Loading.
            if (showHsnBottomSheet.value) {
                // Arguments are the list state, the search-query callback, the selection callback
                // and the dismiss callback, in that order.
                CatalogHsnBottomSheet(
                    hsnState.value ?: HsnListState.Loading,
                    onHsnSearchQueryChange,
                    { hsn ->
                        hsnInputState.value = TextFieldValue(hsn.hsnData.hsn.orEmpty())
                        // Passes only the inner hsnData of the selected item to the caller.
                        onHsnSelect(hsn.hsnData)
                        // Resets the search query so the next opening does not start from the
                        // previous search.
                        onHsnSearchQueryChange("")
                        // Closes the sheet after the query reset.
                        showHsnBottomSheet.value = false
                        // Reports the close after the selection has been handled.
                        onBottomSheetVisibilityChange(false)
                    },
                    {
                        // Dismissing also clears the search query, so both close paths leave it
                        // empty.
                        onHsnSearchQueryChange("")
                        // Closes the sheet without changing the shown HSN.
                        showHsnBottomSheet.value = false
                        // Reports the close for the dismiss path.
                        onBottomSheetVisibilityChange(false)
                    }
                )
            }

            // GST rate of the selected HSN, rounded to two decimals
            val gstTypeState = remember(basicInfoCardData.hsn) {
                // Keyed on basicInfoCardData.hsn, so the helper text follows the caller's HSN even
                // though the code field above does not.
                mutableStateOf(
                    when {
                        // IGST wins whenever it is present, and CGST and SGST are then ignored.
                        basicInfoCardData.hsn?.igst != null -> {
                            // Non-null here because the branch condition just checked it.
                            val igst = basicInfoCardData.hsn?.igst!!
                            // Equals 100.0, for two decimal places.
                            val factor = 10.0.pow(2)
                            // Example: igst 2.999 gives 299.9, which rounds to 300.0, divided back
                            // to 3.0, so the text reads "3.0% GST Applied".
                            val rounded = round(igst * factor) / factor
                            "$rounded% GST Applied"
                        }

                        // Used only without IGST and only when both parts are present; with just
                        // one of them the helper text is empty.
                        basicInfoCardData.hsn?.cgst != null && basicInfoCardData.hsn?.sgst != null -> {
                            // Non-null by the branch condition.
                            val cgst = basicInfoCardData.hsn?.cgst!!
                            // Non-null by the branch condition.
                            val sgst = basicInfoCardData.hsn?.sgst!!
                            // Same two-decimal factor, 100.0.
                            val factor = 10.0.pow(2)
                            // The parts are summed before rounding. Example: cgst 9.0 and sgst 9.0
                            // sum to 18.0 and produce "18.0% GST Applied".
                            val rounded = round((sgst + cgst) * factor) / factor
                            "$rounded% GST Applied"
                        }

                        else -> ""
                    }
                )
            }
            // Read-only, so the user cannot type here; the computed GST text is shown as helper
            // text under the code.
            PBTextInputField(
                value = hsnInputState.value,
                onValueChange = { hsnInputState.value = it },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                readOnly = true,
                labelText = stringResource(AppRes.string.hsn),
                placeholder = {},
                trailingIcon = {
                    IconButton(onClick = {
                        onBottomSheetVisibilityChange(true)
                        showHsnBottomSheet.value = true
                    }) {
                        // Decorative arrow for the HSN picker.
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                },
                disabledTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                helperText = gstTypeState.value,
                onClick = {
                    onBottomSheetVisibilityChange(true)
                    showHsnBottomSheet.value = true
                }
            )

            // Seeded once from moq's string form; a null moq gives empty text with the cursor at
            // 0.
            val moqTypeState = remember {
                // Example: moq 25 becomes "25" with the cursor at 2.
                mutableStateOf(
                    TextFieldValue(
                        basicInfoCardData.moq?.toString().orEmpty(),
                        TextRange(basicInfoCardData.moq?.toString()?.length ?: 0)
                    )
                )
            }
            // The text is sent as typed under "moq", so the caller must convert it back to a
            // number and deal with empty or invalid input.
            PBTextInputField(
                value = moqTypeState.value,
                onValueChange = {
                    moqTypeState.value = it
                    onFieldValueChange("moq", it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                labelText = stringResource(AppRes.string.moq),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1
            )
        }
    }

    // Composed outside the card column, after it, so the dialog does not depend on the card
    // layout.
    if (imageToRemove.value != null) {
        // Confirm removes the stored image and then clears it, while dismiss only clears it.
        // Either way the dialog disappears, because it is shown only while imageToRemove is
        // non-null.
        PBActionConfirmationDialogNew(
            stringResource(AppRes.string.remove_image),
            stringResource(AppRes.string.remove_image_description),
            onDismiss = { imageToRemove.value = null },
            onConfirm = {
                imageToRemove.value?.let(onRemoveImage)
                imageToRemove.value = null
            }
        )
    }
}

/** The category field opens once a super category is picked; [enabled] holds that state. */
fun isSuperCategorySelected(enabled: MutableState<Boolean>): Boolean = enabled.value

/** The sub-category field opens once a category is picked; [enabled] holds that state. */
fun isSubCategorySelected(enabled: MutableState<Boolean>): Boolean = enabled.value
