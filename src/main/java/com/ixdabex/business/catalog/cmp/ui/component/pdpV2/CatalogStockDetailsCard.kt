/*
 * Renders a stock-entry card with these fields: barcode, stock count, purchase price, derived net
 * amount, expiry date, batch, vendor, GSTIN, invoice number, and images. It also renders a
 * horizontally scrolling row of stored stock images. Each field holds its own remembered
 * TextFieldValue so cursor position survives recomposition. Every edit is forwarded upward through
 * onStockDetailsFieldsChanged, tagged with a StockDetailsFields key, so the caller owns the saved
 * values. Net amount is never typed: an effect recomputes it from stock count and purchase price
 * and pushes it up. Expiry date, vendor choice and image removal go through a date picker dialog,
 * a vendor bottom sheet and a confirmation dialog, each shown from local state.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.barcode
import com.ixdabex.business.catalog.cmp.batch_number
import com.ixdabex.business.catalog.cmp.confirm
import com.ixdabex.business.catalog.cmp.expiry_date
import com.ixdabex.business.catalog.cmp.gstin
import com.ixdabex.business.catalog.cmp.invoice_number
import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.net_amount
import com.ixdabex.business.catalog.cmp.net_amount_hint
import com.ixdabex.business.catalog.cmp.purchase_price
import com.ixdabex.business.catalog.cmp.purchase_price_error
import com.ixdabex.business.catalog.cmp.remove_image_description
import com.ixdabex.business.catalog.cmp.remove_image_title
import com.ixdabex.business.catalog.cmp.stock_count
import com.ixdabex.business.catalog.cmp.stock_details_title
import com.ixdabex.business.catalog.cmp.stock_images
import com.ixdabex.business.catalog.cmp.ui.component.AddImageViewV2
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogVendorDetailsBottomSheet
import com.ixdabex.business.catalog.cmp.vendor_details
import com.ixdabex.business.designsystem.atom.button.PBTextButton
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textInputField.PBTextInputField
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes
import com.ixdabex.business.designsystem.components.ic_arrow_down
import com.ixdabex.business.designsystem.components.ic_barcode
import com.ixdabex.business.designsystem.components.ic_calendar
import com.ixdabex.business.designsystem.components.ic_rupee
import com.ixdabex.business.designsystem.components.ic_scan
import com.ixdabex.business.designsystem.components.ic_stock
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.getScreenDimensions
import com.ixdabex.business.framework.base.kmp.compose.PlatformContent
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import io.github.vinceglb.filekit.core.PlatformFile
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Most field states are remembered without keys, so they are seeded from stockDetailsData on first
 * composition only, and later changes to those props do not overwrite what the user typed. Barcode
 * and expiry date are keyed on their incoming values and reset when those change. isEditable only
 * controls whether the barcode field is shown. onBarcodeChanged receives the name of the
 * StockDetailsFields entry whose scanner, picker or sheet is about to open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogStockDetailsCard(
    modifier: Modifier,
    stockDetailsData: CatalogStockDetailsData,
    onStockDetailsFieldsChanged: (StockDetailsFields, String) -> Unit,
    onExpiryDateSelected: (Long?) -> Unit,
    vendorUIState: StateFlow<OptionListState?>,
    onVendorSearchQueryChanged: (String) -> Unit,
    onAddVendorClicked: (String) -> Unit,
    onVendorSelected: (CatalogVendorDetailsEntity) -> Unit,
    productImages: List<ProductDetailsFormImageState>,
    onScanBarcodeClicked: () -> Unit,
    openAddImageCameraOptionScreen: () -> Unit,
    onImagesSelectedFromGallery: (List<PlatformFile>) -> Unit,
    onSelectionOptionClicked: (action: String) -> Unit,
    onCameraPermissionAsked: () -> Unit,
    onCameraPermissionResult: (Boolean) -> Unit,
    onGalleryPermissionAsked: () -> Unit,
    onGalleryPermissionResult: (Boolean) -> Unit,
    onImageUploadRetryClicked: () -> Unit,
    onRemoveImageClicked: (ProductDetailsFormImageState) -> Unit,
    openSettings: () -> Unit,
    isEditable: Boolean = true,
    onBarcodeChanged: (String) -> Unit = {},
) {
    // Image waiting for the user to confirm its removal
    val image: MutableState<ProductDetailsFormImageState?> = remember { mutableStateOf(null) }
    // Held outside the Column so the LaunchedEffect below can write it; seeded from netAmount once
    // and afterwards changed only by that effect.
    val netAmountFieldValue =
        remember { mutableStateOf(TextFieldValue(stockDetailsData.netAmount)) }
    // Opened by the expiry field's click or its arrow icon; closed by the dialog's dismiss request
    // or by Confirm.
    var datePickerVisible by remember { mutableStateOf(false) }
    // The state outlives the dialog, so a chosen day stays selected if the dialog is closed and
    // reopened while this card stays composed.
    val datePickerState = rememberDatePickerState(
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // Today and every earlier day are greyed out; the comparison is inclusive, so the
                // very first millisecond of tomorrow is allowed.
                return utcTimeMillis >= DateTimeUtil.startOfTomorrowMillis()
            }
        }
    )

    // Net amount = stock count * purchase price, rounded to two decimals
    LaunchedEffect(stockDetailsData.stockCount, stockDetailsData.purchasePrice) {
        // Clearing either input takes the else branch, which blanks the net amount both locally
        // and in the caller.
        if (stockDetailsData.stockCount.isNotEmpty() && stockDetailsData.purchasePrice.isNotEmpty()) {
            val stock = RupeeUtil.parseRupees(stockDetailsData.stockCount)
            val purchasePrice = RupeeUtil.parseRupees(stockDetailsData.purchasePrice)
            val total = stock * purchasePrice.toDouble()
            // kotlin.math.round breaks ties to the even integer, so a product of 2.125 becomes
            // 212.5, rounds to 212 and yields 2.12.
            val rounded = kotlin.math.round(total * 100) / 100.0
            // Plain digits, never exponent notation: 1.0E7 gives "10000000".
            val result = rounded.toBigDecimal().toPlainString()
            // Double.toBigDecimal goes through the double's string form, so a whole total such as
            // 10.0 arrives here as "10.0" before this trimming step.
            val cleanedResult = RupeeUtil.trimTrailingZeros(result)
            // The local field is updated first and the caller second, so the disabled field shows
            // the value even if the caller ignores it.
            netAmountFieldValue.value = TextFieldValue(cleanedResult)
            onStockDetailsFieldsChanged(StockDetailsFields.NET_AMOUNT, cleanedResult)
        } else {
            netAmountFieldValue.value = TextFieldValue("")
            onStockDetailsFieldsChanged(StockDetailsFields.NET_AMOUNT,"")
        }
    }

    // image is set only by AddImageViewV2's remove callback further down; the dialog stays up
    // until dismissed or confirmed.
    if (image.value != null) {
        // onConfirm passes the pending image to onRemoveImageClicked before clearing it; clearing
        // it first would drop the removal.
        PBActionConfirmationDialogNew(
            title = stringResource(Res.string.remove_image_title),
            subTitle = stringResource(Res.string.remove_image_description),
            onDismiss = { image.value = null },
            onConfirm = {
                image.value?.let(onRemoveImageClicked)
                image.value = null
            },
        )
    }

    // Fields are stacked in a fixed order inside one rounded, padded background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                PincodeBusinessThemeV2.colors.background,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large),
            )
            .padding(PincodeBusinessThemeV2.spacing.medium)
    ) {
        PBText(
            text = stringResource(Res.string.stock_details_title),
            style = PincodeBusinessThemeV2.typography.titleSmall,
            color = PincodeBusinessThemeV2.colors.textPrimary,
        )

        // When not editable, the barcode field and its scan trigger are not composed at all.
        if (isEditable) {
            // Keyed on the incoming barcode, so a scanned value written into stockDetailsData
            // replaces the text, with the cursor placed at the end.
            var barcodeFieldValue by remember(stockDetailsData.barcode) {
                mutableStateOf(
                    TextFieldValue(stockDetailsData.barcode, TextRange(stockDetailsData.barcode.length))
                )
            }
            PBTextInputField(
                value = barcodeFieldValue,
                onValueChange = {
                    barcodeFieldValue = it
                    onStockDetailsFieldsChanged(StockDetailsFields.BARCODE, it.text)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                labelText = stringResource(Res.string.barcode),
                leadingIcon = {
                    PBIcon(painter = painterResource(DesignSystemRes.drawable.ic_barcode), size = 20)
                },
                trailingIcon = {
                    PlatformContent(
                        mobileContent = {
                            PBIcon(
                                painter = painterResource(DesignSystemRes.drawable.ic_scan),
                                modifier = Modifier.clickable {
                                    // Reports which field the scan is for before the scanner is
                                    // opened; the scan icon only exists in the mobile branch of
                                    // PlatformContent.
                                    onBarcodeChanged(StockDetailsFields.BARCODE.name)
                                    onScanBarcodeClicked()
                                },
                                size = 20,
                            )
                        },
                        otherContent = {},
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                maxLines = 1,
            )
        }

        // Seeded with the trimmed count but a cursor offset taken from the untrimmed length;
        // unkeyed, so it is set once per composition.
        var stockCountFieldValue by remember {
            mutableStateOf(
                TextFieldValue(
                    RupeeUtil.trimTrailingZeros(stockDetailsData.stockCount),
                    TextRange(stockDetailsData.stockCount.length),
                )
            )
        }
        PBTextInputField(
            value = stockCountFieldValue,
            onValueChange = { value ->
                if (stockDetailsData.allowFractionalQuantity || !value.text.contains('.')) {
                    stockCountFieldValue = value
                    onStockDetailsFieldsChanged(StockDetailsFields.STOCK_COUNT, value.text)
                }
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            showInfoIcon = true,
            labelText = stringResource(Res.string.stock_count),
            leadingIcon = {
                PBIcon(painter = painterResource(DesignSystemRes.drawable.ic_stock), size = 20)
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = if (stockDetailsData.allowFractionalQuantity) {
                    // Decimal keyboard so fractional quantities such as 1.5 can be typed.
                    KeyboardType.Decimal
                } else {
                    // NumberPassword gives a digits-only pad, backing the dot filter above.
                    KeyboardType.NumberPassword
                },
                imeAction = ImeAction.Next,
            ),
            maxLines = 1,
        )

        // Unkeyed, so later purchasePrice changes from the caller do not refresh this field.
        var purchasePriceFieldValue by remember {
            mutableStateOf(
                TextFieldValue(stockDetailsData.purchasePrice, TextRange(stockDetailsData.purchasePrice.length))
            )
        }
        // Each edit here also retriggers the net amount effect once the caller feeds the new
        // purchasePrice back in.
        PBTextInputField(
            value = purchasePriceFieldValue,
            onValueChange = {
                purchasePriceFieldValue = it
                onStockDetailsFieldsChanged(StockDetailsFields.PURCHASE_PRICE, it.text)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            labelText = stringResource(Res.string.purchase_price),
            leadingIcon = {
                PBIcon(painter = painterResource(DesignSystemRes.drawable.ic_rupee), size = 20)
            },
            isError = stockDetailsData.hasErrorInPurchasePrice,
            helperText = if (stockDetailsData.hasErrorInPurchasePrice) {
                // The helper line doubles as the error message only while the caller flags the
                // price as wrong.
                stringResource(Res.string.purchase_price_error)
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            maxLines = 1,
        )

        // Disabled, so the user cannot type here; its value comes only from the effect above.
        PBTextInputField(
            value = netAmountFieldValue.value,
            onValueChange = {
                netAmountFieldValue.value = it
                onStockDetailsFieldsChanged(StockDetailsFields.NET_AMOUNT, it.text)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            enabled = false,
            labelText = stringResource(Res.string.net_amount),
            leadingIcon = {
                PBIcon(painter = painterResource(DesignSystemRes.drawable.ic_rupee), size = 20)
            },
            helperText = stringResource(Res.string.net_amount_hint),
        )

        // A null or unformattable expiry timestamp shows as an empty field.
        val expiryDateText = remember(stockDetailsData.expiryDate) {
            mutableStateOf(DateTimeUtil.formatTimestamp("dd MMM yyyy", stockDetailsData.expiryDate) ?: "")
        }
        // Keyed on the formatted text, so a date picked through onExpiryDateSelected and echoed
        // back by the caller replaces the field.
        var expiryDateFieldValue by remember(expiryDateText.value) {
            mutableStateOf(TextFieldValue(expiryDateText.value))
        }
        // Read-only: the date reaches the caller through onExpiryDateSelected, not through typing,
        // and this field only mirrors it.
        PBTextInputField(
            value = expiryDateFieldValue,
            onValueChange = {
                expiryDateFieldValue = it
                onStockDetailsFieldsChanged(StockDetailsFields.EXPIRY_DATE, it.text)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            readOnly = true,
            labelText = stringResource(Res.string.expiry_date),
            leadingIcon = {
                PBIcon(painter = painterResource(DesignSystemRes.drawable.ic_calendar), size = 20)
            },
            trailingIcon = {
                PBIcon(
                    painter = painterResource(DesignSystemRes.drawable.ic_arrow_down),
                    modifier = Modifier.clickable {
                        // Only the arrow icon reports the field name; tapping the field body opens
                        // the picker without that report.
                        onBarcodeChanged(StockDetailsFields.EXPIRY_DATE.name)
                        datePickerVisible = true
                    },
                    tint = PincodeBusinessThemeV2.colors.textPrimary,
                    size = 20,
                )
            },
            onClick = { datePickerVisible = true },
        )

        // The dialog has no dismiss button, so closing without choosing goes through
        // onDismissRequest and reports nothing.
        if (datePickerVisible) {
            DatePickerDialog(
                onDismissRequest = { datePickerVisible = false },
                confirmButton = {
                    PBTextButton(
                        text = stringResource(Res.string.confirm),
                        color = PincodeBusinessThemeV2.colors.textLink,
                        modifier = Modifier
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.small)
                            .padding(bottom = PincodeBusinessThemeV2.spacing.small),
                        onClick = {
                            onExpiryDateSelected(datePickerState.selectedDateMillis)
                            datePickerVisible = false
                        },
                    )
                },
                modifier = Modifier.width(PincodeBusinessThemeV2.spacing.threStx),
            ) {
                // On Confirm, the selected day is sent as UTC millis; this is null if no day was
                // chosen, and the caller must handle that.
                DatePicker(
                    state = datePickerState,
                    title = {
                        PBText(
                            text = stringResource(Res.string.expiry_date),
                            style = PincodeBusinessThemeV2.typography.titleSmall,
                            color = PincodeBusinessThemeV2.colors.textPrimary,
                        )
                    },
                    colors = DatePickerDefaults.colors().copy(
                        containerColor = PincodeBusinessThemeV2.colors.surface,
                        selectedDayContainerColor = PincodeBusinessThemeV2.colors.primary,
                        todayDateBorderColor = PincodeBusinessThemeV2.colors.primary,
                    ),
                )
            }
        }

        // Batch number is seeded once and reported on every edit, like the other plain text
        // fields.
        var batchNoFieldValue by remember {
            mutableStateOf(TextFieldValue(stockDetailsData.batchNo, TextRange(stockDetailsData.batchNo.length)))
        }
        PBTextInputField(
            value = batchNoFieldValue,
            onValueChange = {
                batchNoFieldValue = it
                onStockDetailsFieldsChanged(StockDetailsFields.BATCH_NO, it.text)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            labelText = stringResource(Res.string.batch_number),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            maxLines = 1,
        )

        // Written both by typing, when editable, and by the vendor sheet, which sets it directly
        // without calling onStockDetailsFieldsChanged.
        var vendorDetailsFieldValue by remember {
            mutableStateOf(
                TextFieldValue(stockDetailsData.vendorDetails, TextRange(stockDetailsData.vendorDetails.length))
            )
        }
        // Overwritten with the chosen vendor's GSTIN, or an empty string when it has none, when a
        // vendor is picked from the sheet.
        var gstInFieldValue by remember {
            mutableStateOf(TextFieldValue(stockDetailsData.gstIn, TextRange(stockDetailsData.gstIn.length)))
        }
        // A null state from the flow is shown as OptionListState.Empty in the sheet.
        val vendorState = vendorUIState.collectAsState().value
        var showVendorSheet by remember { mutableStateOf(false) }
        // Every path that closes the sheet resets the vendor search query to an empty string, so
        // the next opening starts unfiltered.
        if (showVendorSheet) {
            // Adding a vendor fills only the name field. Continuing with an option that has no
            // vendorDetails returns early and leaves the sheet open. Otherwise, name and GSTIN are
            // filled and onVendorSelected receives the vendor.
            CatalogVendorDetailsBottomSheet(
                catalogSearchVendorUIState = vendorState ?: OptionListState.Empty,
                dismissBottomSheet = {
                    showVendorSheet = false
                    onVendorSearchQueryChanged("")
                },
                onSearchQueryChanged = onVendorSearchQueryChanged,
                onAddVendorClicked = { vendorName ->
                    vendorDetailsFieldValue = TextFieldValue(vendorName, TextRange(vendorName.length))
                    showVendorSheet = false
                    onVendorSearchQueryChanged("")
                    onAddVendorClicked(vendorName)
                },
                onContinueClick = { option -> val vendor = option?.vendorDetails ?: return@CatalogVendorDetailsBottomSheet
                    val vendorName = vendor.vendorName
                    val vendorGstIn = vendor.gstin.orEmpty()
                    vendorDetailsFieldValue = TextFieldValue(vendorName, TextRange(vendorName.length))
                    gstInFieldValue = TextFieldValue(vendorGstIn, TextRange(vendorGstIn.length))
                    showVendorSheet = false
                    onVendorSearchQueryChanged("")
                    onVendorSelected(vendor)
                },
            )
        }
        // When vendor details are not editable, the field is read-only and a tap opens the sheet
        // instead; when editable, taps do nothing extra.
        PBTextInputField(
            value = vendorDetailsFieldValue,
            onValueChange = {
                vendorDetailsFieldValue = it
                onStockDetailsFieldsChanged(StockDetailsFields.VENDOR_DETAILS, it.text)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            readOnly = !stockDetailsData.isVendorDetailsViewEditable,
            labelText = stringResource(Res.string.vendor_details),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            maxLines = 1,
            onClick = {
                if (!stockDetailsData.isVendorDetailsViewEditable) {
                    // Reports the field name before the sheet is shown, matching the scan and date
                    // triggers.
                    onBarcodeChanged(StockDetailsFields.VENDOR_DETAILS.name)
                    showVendorSheet = true
                }
            },
        )

        // GSTIN stays typeable even when it was filled from a selected vendor.
        PBTextInputField(
            value = gstInFieldValue,
            onValueChange = {
                gstInFieldValue = it
                onStockDetailsFieldsChanged(StockDetailsFields.GSTIN, it.text)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            labelText = stringResource(Res.string.gstin),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            maxLines = 1,
        )

        // Uses ImeAction.Done like purchase price; the other text fields use Next.
        var invoiceNoFieldValue by remember {
            mutableStateOf(TextFieldValue(stockDetailsData.invoiceNo, TextRange(stockDetailsData.invoiceNo.length)))
        }
        PBTextInputField(
            value = invoiceNoFieldValue,
            onValueChange = {
                invoiceNoFieldValue = it
                onStockDetailsFieldsChanged(StockDetailsFields.INVOICE_NO, it.text)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            labelText = stringResource(Res.string.invoice_number),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            maxLines = 1,
        )

        // Shows images already stored on stockDetailsData; these are separate from productImages,
        // which feed the add-image control below.
        if (stockDetailsData.imagesList.isNotEmpty()) {
            CatalogStockImageListView(
                stockDetailsData.imagesList,
            )
        }

        // When image editing is off, no add, pick or remove control is shown, though stored images
        // above still display.
        if (stockDetailsData.canEditStockImages) {
            // Removal goes through the confirmation dialog at the top rather than straight to
            // onRemoveImageClicked; gallery picks are narrowed to PlatformFile entries; the upload
            // button does nothing here.
            AddImageViewV2(
                buttonName = stringResource(Res.string.stock_images),
                productImages = productImages,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                openAddImageCameraOptionScreen = openAddImageCameraOptionScreen,
                onImagesSelectedFromGallery = { onImagesSelectedFromGallery(it.filterIsInstance<PlatformFile>()) },
                onRemoveImageClicked = { image.value = it as ProductDetailsFormImageState },
                onUploadImagesButtonClicked = {},
                onSelectionOptionClicked = { onSelectionOptionClicked(it as String) },
                onCameraPermissionAsked = onCameraPermissionAsked,
                onCameraPermissionResult = onCameraPermissionResult,
                onGalleryPermissionAsked = onGalleryPermissionAsked,
                onGalleryPermissionResult = onGalleryPermissionResult,
                onImageUploadRetryClicked = onImageUploadRetryClicked,
                openSettings = openSettings,
            )
        }
    }
}


/**
 * Lays out each image in a horizontally scrolling row of square cards, rewriting each URL to a
 * sized variant before loading it.
 */
@Composable
fun CatalogStockImageListView(
    imagesList: List<Image>,
) {
    // If the screen is 360 dp wide and small spacing is 8 dp, each image is (360 − 32) / 3 ≈ 109.3
    // dp, so about three fit before scrolling.
    val windowSize = getScreenDimensions()
    // Three images fit across the screen width
    val imageSize = (windowSize.width.dp - PincodeBusinessThemeV2.spacing.small * 4) / 3
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .horizontalScroll(rememberScrollState())
            .padding(PincodeBusinessThemeV2.spacing.smaller),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small),
        verticalAlignment = Alignment.Top,
    ) {
        // One elevated card per image, in list order; an empty list yields an empty row, though
        // the caller only composes this for a non-empty list.
        imagesList.forEach { image ->
            Card(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.small),
                colors = CardDefaults.cardColors(containerColor = PincodeBusinessThemeV2.colors.background),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            ) {
                // Null or empty URLs skip prefix stripping and go straight to the URL builder.
                var imageUrl = image.image
                // Strip the document store prefix so the URL builder gets a relative path
                if (!imageUrl.isNullOrEmpty()) {
                    // The prefix depends on the build environment, so a production URL is not
                    // stripped in a staging build, and the reverse holds too.
                    val prefix = if (AppVariant.environment == Environment.PRODUCTION) {
                        "https://docs.example/public/"
                    } else {
                        "https://stg-docstore.example/public/"
                    }
                    // Only URLs that begin with the prefix are rewritten; any other URL passes
                    // through unchanged.
                    if (imageUrl.startsWith(prefix)) {
                        imageUrl = imageUrl.replace(prefix, "")
                    }
                }
                // A null result from the builder becomes an empty URL, which then shows the error
                // box.
                val finalImageUrl = ImageUrlUtil.buildImageUrl(imageUrl, ImageType.ITEM_LIST_MEDIUM)
                // Loading and error states both show a plain background box of the same size, so
                // the row does not shift while images load.
                RemoteImage(
                    url = finalImageUrl ?: "",
                    width = imageSize,
                    height = imageSize,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small)),
                    loading = {
                        Box(Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.background))
                    },
                    error = {
                        Box(Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.background))
                    },
                )
            }
        }
    }
}
