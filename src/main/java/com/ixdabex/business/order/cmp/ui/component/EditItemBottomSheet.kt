/*
 * Compose screens for correcting one order item after a decline reason is chosen.
 * EditItemBottomSheet turns the reason into an edit flow. It then either hands off to a quantity
 * sheet, or shows the product header followed by a price or availability editor. Each editor
 * builds an UpdateProductRequestItem through UpdateProductRequestCreator from the product's
 * listing and unit ids, and passes it up with the product id. The top-level onSubmit takes an id,
 * an optional request and an optional quantity, and every call made from here fills exactly one of
 * the last two. The price editor keeps both amounts as local text state and re-checks them on
 * every edit.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.atom.toggleswitch.PBSwitch
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes
import com.ixdabex.business.designsystem.components.ic_prescription
import com.ixdabex.business.designsystem.components.prescription_required
import com.ixdabex.business.designsystem.components.product_placeholder
import com.ixdabex.business.designsystem.components.quantity_label
import com.ixdabex.business.designsystem.component.product.BaseProductData
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.component.shadow.shadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.edit_availability_subtitle
import com.ixdabex.business.order.provider.edit_availability_title
import com.ixdabex.business.order.provider.edit_item_product_label
import com.ixdabex.business.order.provider.edit_item_submit
import com.ixdabex.business.order.provider.edit_price_discount_suffix
import com.ixdabex.business.order.provider.edit_price_mrp_label
import com.ixdabex.business.order.provider.edit_price_selling_price_label
import com.ixdabex.business.order.provider.edit_price_summary_label
import com.ixdabex.business.order.provider.selling_price_more_than_mrp_error
import com.ixdabex.business.order.cmp.model.ui.orderdetails.ItemDeclineReason
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.OrderItemEditFlow
import com.ixdabex.business.order.cmp.util.UpdateProductRequestCreator

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The image frame, the remote image and the fallback placeholder in EditItemProduct all use this
 * height and the width below, so the picture fills the clipped frame.
 */
internal val ProductImageHeight = 136.dp

internal val ProductImageWidth = 104.dp

/**
 * Emits two sibling layouts with no wrapper, an info row with a switch and a bottom button panel,
 * so the caller's Column stacks them. The submit button is the only action here: it reports an
 * out-of-stock request for the product, and the switch's value is not read.
 */
@Composable
fun EditAvailabilityContent(
    productData: BaseProductData,
    onAvailabilityUpdate: (String, UpdateProductRequestItem) -> Unit
) {
    // Tied to this composition, so a launched submit is cancelled if the content leaves the screen
    // before it runs.
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.padding,
                vertical = PincodeBusinessThemeV2.spacing.padding
            )
            .background(
                PincodeBusinessThemeV2.colors.color19,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
            )
            .padding(PincodeBusinessThemeV2.spacing.paddingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            PBText(
                text = stringResource(Res.string.edit_availability_title),
                style = PincodeBusinessThemeV2.typography.subtitleStyle,
                color = PincodeBusinessThemeV2.colors.color31
            )
            Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.gap))
            PBText(
                text = stringResource(Res.string.edit_availability_subtitle),
                style = PincodeBusinessThemeV2.typography.bodyStyle,
                color = PincodeBusinessThemeV2.colors.color20
            )
        }

        PBSwitch(
            checked = true,
            onCheckedChange = {},
            modifier = Modifier,
            thumbColor = PincodeBusinessThemeV2.colors.color20,
            trackColor = PincodeBusinessThemeV2.colors.color01
        )
    }

    Column(
        modifier = Modifier
            .shadow(
                PincodeBusinessThemeV2.colors.color08,
                PincodeBusinessThemeV2.cornerRadius.medium
            )
            .background(PincodeBusinessThemeV2.colors.color01)
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.padding,
                vertical = PincodeBusinessThemeV2.spacing.padding
            )
    ) {
        PBButtonV2(
            data = PBButtonDataV2(
                type = PBButtonTypeV2.PRIMARY_DEFAULT,
                text = stringResource(Res.string.edit_item_submit)
            ),
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            // Ids are read when the click runs, not when the button was composed.
            coroutineScope.launch {
                val productId = productData.id
                val listingId = productData.listingId
                val unitId = productData.unitId

                // Both ids are non-null asserted, so a product lacking either throws
                // NullPointerException inside the coroutine and onAvailabilityUpdate is not
                // called. This creator takes unitId first, while makePriceUpdateRequest further
                // down takes listingId first.
                val request = UpdateProductRequestCreator.makeOOSItemRequest(unitId!!, listingId!!)
                onAvailabilityUpdate(productId, request)
            }
        }
    }
}

/**
 * Entry point for the sheet; onSubmit receives the item id plus either a request (price,
 * availability, mark unavailable) or a new quantity, never both.
 */
@Composable
fun EditItemBottomSheet(
    onDismiss: () -> Unit,
    productData: ProductViewData,
    selectedReason: ItemDeclineReason,
    onSubmit: (String, UpdateProductRequestItem?, Int?) -> Unit
) {
    // Keyed on selectedReason, so a different reason recomputes the flow; any reason not listed
    // falls back to price editing.
    val flow = remember(selectedReason) {
        when (selectedReason) {
            ItemDeclineReason.ITEM_UNAVAILABLE -> OrderItemEditFlow.EDIT_AVAILABILITY
            ItemDeclineReason.INCORRECT_PRICING -> OrderItemEditFlow.EDIT_PRICE
            ItemDeclineReason.QUANTITY_EXCEED_AVAILABLE_LIMIT -> OrderItemEditFlow.EDIT_QUANTITY
            else -> OrderItemEditFlow.EDIT_PRICE
        }
    }

    // Shared by the sheet wrapper and the quantity sheet's mark-unavailable callback.
    val coroutineScope = rememberCoroutineScope()

    PlatformBottomSheetWrapper(
        coroutineScope,
        onDismiss,
        Modifier,
        Modifier
    ) {
        // Quantity editing uses its own sheet with two callbacks. Mark unavailable sends the same
        // out-of-stock request as the availability editor; confirm passes only the new quantity.
        if (flow == OrderItemEditFlow.EDIT_QUANTITY) {
            // Both callbacks ignore their second argument and use the item id supplied by the
            // quantity sheet, not productData's own id. The unit and listing ids are non-null
            // asserted here as in EditAvailabilityContent.
            OrderDetailsEditQuantityBottomSheet(
                productData,
                { itemId, _ -> coroutineScope.launch { onSubmit(itemId, UpdateProductRequestCreator.makeOOSItemRequest(productData.baseProductData.unitId!!, productData.baseProductData.listingId!!), null) } },
                { itemId, _, quantity -> onSubmit(itemId, null, quantity) }
            )
        } else {
            // Reached only for EDIT_PRICE or EDIT_AVAILABILITY, since EDIT_QUANTITY is handled
            // above.
            EditItemBottomSheetContent(
                productData = productData,
                flow = flow,
                onUpdate = onSubmit
            )
        }
    }
}

/**
 * imePadding lifts the column above the on-screen keyboard so the price fields stay visible while
 * typing.
 */
@Composable
fun EditItemBottomSheetContent(
    productData: ProductViewData,
    flow: OrderItemEditFlow,
    onUpdate: (String, UpdateProductRequestItem?, Int?) -> Unit
) {
    Column(
        modifier = Modifier
            .imePadding()
            .background(
                PincodeBusinessThemeV2.colors.color01
            )
    ) {
        // The product header is drawn for every flow, including ones that render no editor below
        // it.
        EditItemProduct(productData)

        Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.padding))

        // Each editor reports (id, request), and the wrappers add a null quantity to fit
        // onUpdate's three-argument shape. Any other flow leaves only the header.
        when(flow) {
            OrderItemEditFlow.EDIT_PRICE -> EditPriceContent(productData = productData.baseProductData, onPriceUpdate = { itemId, request -> onUpdate(itemId, request, null) })
            OrderItemEditFlow.EDIT_AVAILABILITY -> EditAvailabilityContent(productData = productData.baseProductData, onAvailabilityUpdate = { itemId, request -> onUpdate(itemId, request, null) })
            else -> Unit
        }
    }
}

/**
 * Shows a caption, then a row with the clipped image frame on the left and the title and quantity
 * text on the right.
 */
@Composable
fun EditItemProduct(productData: ProductViewData){
    PBText(
        text = stringResource(Res.string.edit_item_product_label),
        style = PincodeBusinessThemeV2.typography.labelStyle,
        modifier = Modifier.padding(
            horizontal = PincodeBusinessThemeV2.spacing.padding,
            vertical = PincodeBusinessThemeV2.spacing.padding
        ),
        color = PincodeBusinessThemeV2.colors.color23
    )
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = PincodeBusinessThemeV2.colors.color01,
            )
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.padding
            )
    ) {
        Column(
            modifier = Modifier
                .height(ProductImageHeight)
                .width(ProductImageWidth)
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large))
                .background(PincodeBusinessThemeV2.colors.color03)
        ) {
            // The prescription banner sits inside the same fixed-height frame above the image, so
            // it takes vertical room from the picture area.
            if (productData.isPrescriptionItem) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(PincodeBusinessThemeV2.colors.color19)
                        .padding(vertical = PincodeBusinessThemeV2.spacing.gap),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(DesignSystemRes.drawable.ic_prescription),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = PincodeBusinessThemeV2.spacing.gap)
                            .size(PincodeBusinessThemeV2.spacing.paddingMedium)
                    )
                    PBText(
                        text = stringResource(DesignSystemRes.string.prescription_required),
                        style = PincodeBusinessThemeV2.typography.tag,
                        color = PincodeBusinessThemeV2.colors.color20
                    )
                }
            }
            // With a URL, the remote image shows the placeholder while loading. With a null URL,
            // the placeholder is drawn directly at the full frame size.
            productData.baseProductData.imageUrl?.let {
                RemoteImage(
                    it,
                    ProductImageHeight,
                    ProductImageWidth,
                    modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.paddingSmall),
                    loading = {
                        PBImage(
                            painter = painterResource(DesignSystemRes.drawable.product_placeholder),
                            contentDescription = null
                        )
                    }
                )
            } ?: PBImage(
                painter = painterResource(DesignSystemRes.drawable.product_placeholder),
                contentDescription = null,
                modifier = Modifier
                    .height(ProductImageHeight)
                    .width(ProductImageWidth)
            )
        }
        Column(
            modifier = Modifier
                .padding(start = PincodeBusinessThemeV2.spacing.padding)
        ) {
            PBText(
                text = productData.baseProductData.title,
                style = PincodeBusinessThemeV2.typography.titleStyle,
                color = PincodeBusinessThemeV2.colors.color23
            )
            // The quantity caption and value appear only when the text is non-null and not blank;
            // otherwise only the title is shown.
            productData.baseProductData.quantityDisplayText?.let {
                if (it.isNotBlank()) {
                    PBText(
                        text = stringResource(DesignSystemRes.string.quantity_label),
                        style = PincodeBusinessThemeV2.typography.captionStyle,
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.padding),
                        color = PincodeBusinessThemeV2.colors.color31
                    )
                    PBText(
                        text = it,
                        style = PincodeBusinessThemeV2.typography.labelStyle,
                        color = PincodeBusinessThemeV2.colors.color31
                    )
                }
            }
        }
    }
}

/**
 * Price editor: two numeric fields for MRP and selling price, a live error or summary line, and a
 * submit button whose style depends on whether the prices are valid.
 */
@Composable
fun EditPriceContent(
    productData: BaseProductData,
    onPriceUpdate: (String, UpdateProductRequestItem) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // drop(1) strips the first character of the display text, so a value like ₹120 starts the
    // field at 120 while the field's prefix draws the symbol. remember has no key, so edits
    // survive recomposition, but a new productData does not reset the fields.
    val mrpInputText = remember { mutableStateOf(TextFieldValue(productData.mrpText.drop(1))) }
    val sellingPriceInputText = remember { mutableStateOf(TextFieldValue(productData.sellingPriceText.drop(1))) }
    // Set only by the effect below; read by the error text and by the summary condition.
    val showError = remember { mutableStateOf(false) }

    // Restarts whenever either field's value changes. If either text fails to parse (empty, or
    // letters), the exception is swallowed and showError keeps its previous value. Example:
    // selling 150 and MRP 120 sets it to true; 120 and 150 clears it.
    LaunchedEffect(sellingPriceInputText.value, mrpInputText.value) {
        try {
            val sellingPrice = sellingPriceInputText.value.text.toFloat()
            val mrp = mrpInputText.value.text.toFloat()

            showError.value = sellingPrice > mrp
        } catch (_: Exception) {}
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.padding,
                vertical = PincodeBusinessThemeV2.spacing.padding
            )
    ) {
        // isError is fixed at false for both fields; the price conflict is shown as separate text
        // under the selling price instead.
        PBTextField(
            value = mrpInputText.value,
            onValueChange = {
                mrpInputText.value = it
            },
            modifier = Modifier.fillMaxWidth(1f),
            label = {
                PBText(
                    text = stringResource(Res.string.edit_price_mrp_label),
                    style = PincodeBusinessThemeV2.typography.bodyStyle,
                    color = PincodeBusinessThemeV2.colors.color20
                )
            },
            prefix = {
                PBText(
                    text = "\u20b9",
                    style = PincodeBusinessThemeV2.typography.bodyStyle,
                    color = PincodeBusinessThemeV2.colors.color31
                )
            },
            isError = false,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )

        Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.paddingLarge))

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            PBTextField(
                value = sellingPriceInputText.value,
                onValueChange = {
                    sellingPriceInputText.value = it
                },
                modifier = Modifier.fillMaxWidth(1f),
                label = {
                    PBText(
                        text = stringResource(Res.string.edit_price_selling_price_label),
                        style = PincodeBusinessThemeV2.typography.bodyStyle,
                        color = PincodeBusinessThemeV2.colors.color20
                    )
                },
                prefix = {
                    PBText(
                        text = "\u20b9",
                        style = PincodeBusinessThemeV2.typography.bodyStyle,
                        color = PincodeBusinessThemeV2.colors.color31
                    )
                },
                isError = false,
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
            )

            // Shown while the last parseable pair had selling price above MRP.
            if (showError.value) {
                Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.paddingSmall))

                PBText(
                    text = stringResource(Res.string.selling_price_more_than_mrp_error),
                    style = PincodeBusinessThemeV2.typography.subtitleStyle,
                    color = PincodeBusinessThemeV2.colors.color20,
                )
            }

            // The summary needs both fields non-blank and no error. Text that is non-blank but
            // unparseable still shows the summary, and only the discount part is then skipped.
            if (mrpInputText.value.text.isNotBlank() &&
                sellingPriceInputText.value.text.isNotBlank() &&
                !showError.value) {
                Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.paddingSmall))

                PBText(
                    text = buildAnnotatedString {
                        append(stringResource(Res.string.edit_price_summary_label))
                        append(" ")
                        withStyle(
                            SpanStyle(
                                fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.highlightStyle.font)),
                                fontSize = PincodeBusinessThemeV2.typography.highlightStyle.fontSize,
                                fontWeight = PincodeBusinessThemeV2.typography.highlightStyle.fontWeight
                            )
                        ) {
                            append("\u20b9" + sellingPriceInputText.value.text)
                        }
                        append(" ")
                        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                            append("\u20b9" + mrpInputText.value.text)
                        }
                        // Skip the percentage when either amount is not a valid number
                        val discountPercent = try {
                            ((mrpInputText.value.text.toDouble() - sellingPriceInputText.value.text.toDouble())
                                    / mrpInputText.value.text.toDouble() * 100).toFloat().takeUnless { it.isNaN() }
                        } catch (_: NumberFormatException) {
                            null
                        }
                        // Compares the raw text, so 100 against 100 hides the discount, while 100
                        // against 100.0 still shows 0.0%.
                        if (discountPercent != null &&
                            mrpInputText.value.text != sellingPriceInputText.value.text) {
                            withStyle(
                                SpanStyle(
                                    color = PincodeBusinessThemeV2.colors.color21,
                                    fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.highlightStyle.font)),
                                    fontSize = PincodeBusinessThemeV2.typography.highlightStyle.fontSize,
                                    fontWeight = PincodeBusinessThemeV2.typography.highlightStyle.fontWeight
                                )
                            ) {
                                // Discount rounded to two decimal places
                                var multiplier = 1
                                // multiplier ends at 100 (two decimal places).
                                repeat(2) { multiplier *= 10 }
                                // roundToInt scales and rounds, e.g. 25 × 100 gives 2500.
                                val scaled = (discountPercent * multiplier).roundToInt()
                                // The remainder part is divided as a Float and the whole part is
                                // added to it, so the result is a Float. Example: 2500 % 100 /
                                // 100f = 0.0, plus 2500 / 100 = 25, prints 25.0 before the suffix.
                                append(
                                    " " + (scaled % multiplier / multiplier.toFloat() + scaled / multiplier) +
                                            "% " + stringResource(Res.string.edit_price_discount_suffix)
                                )
                            }
                        }
                    },
                    style = PincodeBusinessThemeV2.typography.subtitleStyle,
                    color = PincodeBusinessThemeV2.colors.color31,
                )

            }
        }
    }

    // The submit panel sits below the fields, separated by a top gap and a shadow.
    Column(
        modifier = Modifier
            .padding(top = PincodeBusinessThemeV2.spacing.paddingLarge)
            .shadow(
                PincodeBusinessThemeV2.colors.color08,
                PincodeBusinessThemeV2.cornerRadius.medium
            )
            .background(PincodeBusinessThemeV2.colors.color01)
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.padding,
                vertical = PincodeBusinessThemeV2.spacing.padding
            )
    ) {
        // Recomputed on every recomposition. Equal prices count as valid, and text that fails to
        // parse counts as invalid.
        val isValidPrice = try {
            val mrp = mrpInputText.value.text.toFloat()
            val price = sellingPriceInputText.value.text.toFloat()
            mrp >= price
        } catch (_: Exception) {
            false
        }

        // isValidPrice only chooses the button type; the click lambda itself does not check the
        // prices again.
        PBButtonV2(
            data = PBButtonDataV2(
                type = if (isValidPrice) 
                    PBButtonTypeV2.PRIMARY_DEFAULT 
                else 
                    PBButtonTypeV2.PRIMARY_DISABLED,
                text = stringResource(Res.string.edit_item_submit)
            ),
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            // The amounts and ids are read from current state when the coroutine runs.
            coroutineScope.launch {
                val productId = productData.id
                val listingId = productData.listingId
                val unitId = productData.unitId

                // toFloat throws NumberFormatException for text that does not parse, and nothing
                // in this coroutine catches it.
                val mrp = mrpInputText.value.text.toFloat()
                val sellingPrice = sellingPriceInputText.value.text.toFloat()

                // Argument order is listingId, unitId, selling price, MRP. This differs from
                // makeOOSItemRequest, which takes unitId before listingId. Both ids are non-null
                // asserted.
                val request = UpdateProductRequestCreator.makePriceUpdateRequest(
                    listingId!!,
                    unitId!!,
                    sellingPrice,
                    mrp
                )
                // Passes the product id, not the listing or unit id, as the first callback
                // argument, the same as the availability editor.
                onPriceUpdate(productId, request)
            }
        }
    }
}
