/*
 * Renders the offer-details step for a product, where a screen holds every offer input as string
 * state and hands values and setters to a content composable. Three card composables each show a
 * quantity field, one value field and a live summary for one way of pricing: an amount subtracted
 * from the total MRP, a fixed new price, or a percentage off the MRP. Each card turns its inputs
 * into a final price in paise and reports through onFinalSellingPriceChanged whether that price is
 * invalid. The screen combines that flag with the dates and inputs to decide whether the create
 * button is enabled. FixedToastMessage draws the coloured label with a pointer that sits above
 * each card's inputs.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.annotatedText
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat.formatPaise
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.rupeesToPaise

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Draws a rounded, coloured label with a small pointer icon under its left side, offset by
 * startPadding. The label background and the pointer tint both come from iconColor, so the two
 * always match.
 */
@Composable
@JvmName("FixedToastMessage")
fun FixedToastMessage(
    modifier: Modifier = Modifier,
    message: String,
    startPadding: Dp,
    iconColor: Color,
    textColor: Color
) {
    // Box lets the pointer be aligned to the bottom-start corner independently of the label row.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The bottom padding is applied before clip and background, so it sits outside the
        // coloured area and leaves room below the label for the pointer to show.
        Row(
            modifier = Modifier
                .padding(bottom = PincodeBusinessTheme.dimens.spacingMedium)
                .clip(RoundedCornerShape(PincodeBusinessTheme.radius.cornerSmall))
                .background(iconColor)
                .padding(
                    horizontal = PincodeBusinessTheme.dimens.spacingSmall,
                    vertical = PincodeBusinessTheme.dimens.spacingSmall
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The message is drawn in textColor on top of the iconColor background.
            text(
                text = message,
                style = PBTextStyle.HeadingStyle,
                color = textColor
            )
        }
        // Pointer under the toast, flipped to point downwards
        PBIcon(
            painter = painterResource(ServiceRegistry.toastArrowIcon),
            modifier =
                Modifier.align(Alignment.BottomStart)
                    .padding(start = startPadding)
                    .rotate(180f),
            tint = iconColor,
            size = 20
        )
    }
}


/**
 * Card for the flat-amount offer, with a quantity field and an amount field. Both text values are
 * owned by the caller and come back through onQuantityChange and onFlatOffChange. The card
 * computes the total price for all units from the MRP and the amount, shows it in a summary with a
 * breakdown, and reports through onFinalSellingPriceChanged whether that total is invalid.
 */
@Composable
fun FlatOffOfferDetailsCardView(
    modifier: Modifier,
    catalogItemRenderData: CatalogItemRenderData,
    quantity: String,
    onQuantityChange: (String) -> Unit,
    discount: String,
    onFlatOffChange: (String) -> Unit,
    isSelected: Boolean,
    onFinalSellingPriceChanged: (Boolean) -> Unit,
){
    // Can be null when no software keyboard controller is available; the Done action calls it with
    // a safe call, so it then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on quantity, so a new TextFieldValue with the cursor at the end is built whenever the
    // caller passes a different quantity string. Between such changes, the local state keeps the
    // cursor and selection the user set.
    var quantityState by remember(quantity) {
        mutableStateOf(TextFieldValue(text = quantity, selection = TextRange(quantity.length)))
    }
    // Same keyed pattern as the quantity field; the state resets to the caller's discount text
    // with the cursor after its last character.
    var flatOffState by remember(discount) {
        mutableStateOf(TextFieldValue(text = discount, selection = TextRange(discount.length)))
    }
    // The state is never written, so it serves as a cached derived value that is recomputed only
    // when quantity, the item or discount changes. In this card it is a total for all units, not a
    // per-unit price.
    val finalSellingPrice by remember(quantity, catalogItemRenderData, discount) {
        mutableStateOf(
            when{
                // Multiplies the MRP by the quantity, falling back to 1 when the quantity is empty
                // or not a number, then subtracts the converted discount. For example, an MRP of
                // 50000 with quantity "3" gives 150000 before the subtraction. With no discount it
                // falls back to the single-unit selling price.
                discount.isNotEmpty() -> catalogItemRenderData.mrp * (quantity.toIntOrNull() ?: 1) - rupeesToPaise(discount)
                else -> catalogItemRenderData.sellingPrice
            }
        )
    }

    // Reports whether the entered offer leads to an invalid final selling price
    LaunchedEffect(catalogItemRenderData, quantity, discount, finalSellingPrice) {
        // True only when a discount is entered and the result is either below 100 paise or not
        // below the item's current selling price times the quantity, since the result is a total
        // for every unit. An empty discount always clears the error. The
        // check runs in an effect so the parent's state is written after composition, not during
        // it.
        onFinalSellingPriceChanged(discount.isNotEmpty() && (finalSellingPrice < 100 || catalogItemRenderData.sellingPrice * (quantity.toIntOrNull() ?: 1) <= finalSellingPrice))
    }

    // The layout is a heading, then a bordered card split by a divider into an input section and a
    // summary section.
    Column(
        modifier = modifier,
    ){
        text(
            text = stringResource(androidx.localbroadcastmanager.content.a.n()),
            style = PBTextStyle.BodyStyle
        )

        // The outer column draws the rounded border around both sections; the inner columns add
        // their own padding.
        Column(modifier = Modifier
            .padding(top = PincodeBusinessTheme.dimens.spacingMedium)
            .fillMaxWidth()
            .border(
                width = PincodeBusinessTheme.dimens.borderWidth,
                color = ExtendedColorPalette.divider,
                shape = RoundedCornerShape(PincodeBusinessTheme.dimens.spacingMedium)
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessTheme.dimens.spacingMedium)
            ) {
                // The label text and colours switch together on isSelected. The start padding of
                // 40 times spacingXSmall sets how far from the left the pointer sits.
                FixedToastMessage(
                    message = if (isSelected) stringResource(CatalogStrings.amountOff)
                    else stringResource(CatalogStrings.selectAmount),
                    startPadding = PincodeBusinessTheme.dimens.spacingXSmall * 40,
                    iconColor = if (isSelected) ExtendedColorPalette.toastHighlightBackground else ExtendedColorPalette.toastDefaultBackground,
                    textColor = if (isSelected) ExtendedColorPalette.toastHighlightText else ExtendedColorPalette.toastDefaultText
                )

                // The input row reads as a sentence: label, quantity field, currency prefix,
                // amount field, suffix and hint.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessTheme.dimens.spacingXSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    text(
                        text = stringResource(CatalogStrings.quantityLabel),
                        style = PBTextStyle.BodyStyle
                    )

                    // The quantity field has a fixed narrow width, a numeric keyboard and Next as
                    // its IME action. Each edit updates the local value first and then pushes the
                    // raw text to the caller.
                    PBTextField(
                        value = quantityState,
                        onValueChange = {
                            quantityState = it
                            onQuantityChange(it.text)
                        },
                        modifier = Modifier
                            .width(PincodeBusinessTheme.dimens.spacingXLarge),
                        false,
                        true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                    )

                    text(text = "@ \u20b9", style = PBTextStyle.BodyStyle)

                    // weight(1f) gives the amount field whatever width the other items in the row
                    // leave. Done hides the keyboard.
                    PBTextField(
                        value = flatOffState,
                        onValueChange = {
                            flatOffState = it
                            onFlatOffChange(it.text)
                        },
                        modifier = Modifier.weight(1f),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                    )

                    text(text = stringResource(CatalogStrings.flatOffSuffix), style = PBTextStyle.BodyStyle)

                    text(
                        text = stringResource(CatalogStrings.offerInputHint),
                        style = PBTextStyle.HeadingStyle,
                        modifier = Modifier.padding(top = PincodeBusinessTheme.dimens.spacingXSmall)
                    )
                }
            }

            // Separates the inputs from the summary, using the same colour as the card border.
            Divider(color = ExtendedColorPalette.divider)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessTheme.dimens.spacingMedium)
            ) {
                // The prefix always shows; the styled quantity-and-price part is appended only
                // when both inputs are non-empty.
                annotatedText(
                    text = buildAnnotatedString {
                        append(stringResource(CatalogStrings.offerSummaryPrefix))

                        if (quantity.isNotEmpty() && discount.isNotEmpty()) {
                            val legendStyle = PBTextStyle.LegendStyle
                            withStyle(
                                style = SpanStyle(
                                    fontSize = legendStyle.fontSize,
                                    fontWeight = legendStyle.fontWeight,
                                    fontFamily = FontFamily(Font(legendStyle.font))
                                )
                            ) {
                                // The unit word is plural only when the parsed quantity is above
                                // 1. So "3" gives "units", while "1", "0" and non-numeric text
                                // (which falls back to 1) give "unit". The raw quantity text is
                                // still printed as typed.
                                val quantityInt = quantity.toIntOrNull() ?: 1
                                val unit = if (quantityInt > 1) "units" else "unit"
                                // Prints finalSellingPrice without multiplying it, because in this
                                // card it is already the total for every unit.
                                append("$quantity $unit for ${formatPaise(finalSellingPrice, true, true)}")
                            }
                        }
                    },
                    textStyle = PBTextStyle.NoteStyle,
                    modifier = Modifier
                )

                // The breakdown line uses the same non-empty condition as the summary, so it
                // appears and disappears together with it.
                if (quantity.isNotEmpty() && discount.isNotEmpty()) {
                    annotatedText(
                        text = buildAnnotatedString {
                            // Shows the per-unit MRP and the typed quantity; the discount is
                            // appended after this in the discount colour.
                            append("(Selling price: ${formatPaise(catalogItemRenderData.mrp, true, true)} x $quantity ${if ((quantity.toIntOrNull() ?: 1) > 1) "units" else "unit"}")
                            val legendStyle = PBTextStyle.LegendStyle
                            withStyle(
                                style = SpanStyle(
                                    color = ExtendedColorPalette.discountText,
                                    fontSize = legendStyle.fontSize,
                                    fontWeight = legendStyle.fontWeight,
                                    fontFamily = FontFamily(Font(legendStyle.font))
                                )
                            ) {
                                // The amount is converted with the same rupeesToPaise call used in
                                // finalSellingPrice, so the shown discount matches the one
                                // subtracted.
                                append(" -${formatPaise(rupeesToPaise(discount), true, true)} Off")
                            }
                            // Closes the parenthesis opened in the first append, outside the
                            // coloured span.
                            append(")")
                        },
                        textStyle = PBTextStyle.HeadingStyle,
                        modifier = Modifier.padding(top = PincodeBusinessTheme.dimens.spacingXXSmall),
                        color = ExtendedColorPalette.secondaryText
                    )
                }
            }
        }
    }
}

/**
 * Card for the fixed-price offer, where the user types the new per-unit selling price in rupees.
 * It follows the same layout and state pattern as the flat-amount card but has no suffix, hint or
 * breakdown line. It compares the typed price against the current per-unit selling price.
 */
@Composable
fun NewSellingPriceOfferDetailsCardView(
    modifier: Modifier,
    catalogItemRenderData: CatalogItemRenderData,
    quantity: String,
    onQuantityChange: (String) -> Unit,
    fixedFinalPrice: String,
    onNewSellingPriceChange: (String) -> Unit,
    isSelected: Boolean,
    onFinalSellingPriceChanged: (Boolean) -> Unit
    ){

    // Nullable keyboard controller, used only by the Done action through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Reset to the caller's quantity with the cursor at the end whenever that string changes.
    var quantityState by remember(quantity) {
        mutableStateOf(TextFieldValue(text = quantity, selection = TextRange(quantity.length)))
    }
    // Holds the typed new price and is rebuilt from fixedFinalPrice, with the cursor at the end,
    // whenever the caller passes a different value.
    var newSellingCost by remember(fixedFinalPrice) {
        mutableStateOf(TextFieldValue(text = fixedFinalPrice, selection = TextRange(fixedFinalPrice.length)))
    }
    // Keyed only on the item's selling price and the typed price, and never written, so it is a
    // cached per-unit price in paise.
    val finalSellingPrice by remember(catalogItemRenderData.sellingPrice, fixedFinalPrice) {
        mutableStateOf(
            when{
                // Converts the text only when it parses as a number. Empty or non-numeric text
                // falls back to the current selling price, which the check below then reports as
                // an error whenever the text is non-empty.
                fixedFinalPrice.toDoubleOrNull() != null -> rupeesToPaise(fixedFinalPrice)
                else -> catalogItemRenderData.sellingPrice
            }
        )
    }

    // Reports whether the entered offer leads to an invalid final selling price
    LaunchedEffect(catalogItemRenderData, fixedFinalPrice, finalSellingPrice) {
        // Reports an error only for non-empty input whose per-unit result is below 100 or not
        // below the current selling price. For example, with a selling price of 20000, any input
        // that converts to 20000 or more is flagged. Quantity plays no part here because both
        // sides are per-unit.
        onFinalSellingPriceChanged(fixedFinalPrice.isNotEmpty() && (finalSellingPrice < 100 || catalogItemRenderData.sellingPrice <= finalSellingPrice))
    }

    Column(
        modifier = modifier,
    ){
        text(
            text = stringResource(androidx.localbroadcastmanager.content.a.n()),
            style = PBTextStyle.BodyStyle
        )

        // Same bordered card structure as the other two cards.
        Column(modifier = Modifier
            .padding(top = PincodeBusinessTheme.dimens.spacingMedium)
            .fillMaxWidth()
            .border(
                width = PincodeBusinessTheme.dimens.borderWidth,
                color = ExtendedColorPalette.divider,
                shape = RoundedCornerShape(PincodeBusinessTheme.dimens.spacingMedium)
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessTheme.dimens.spacingMedium)
            ) {
                // Uses the same colour and pointer-offset rules as the other cards, with its own
                // unselected message.
                FixedToastMessage(
                    message = when {
                        isSelected -> stringResource(CatalogStrings.amountOff)
                        else -> stringResource(CatalogStrings.selectSellingPriceText)
                    },
                    startPadding = PincodeBusinessTheme.dimens.spacingXSmall * 40,
                    iconColor = if (isSelected) ExtendedColorPalette.toastHighlightBackground else ExtendedColorPalette.toastDefaultBackground,
                    textColor = if (isSelected) ExtendedColorPalette.toastHighlightText else ExtendedColorPalette.toastDefaultText
                )

                // Unlike the other cards, the row ends at the price field, with no suffix or hint.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessTheme.dimens.spacingXSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    text(
                        text = stringResource(CatalogStrings.quantityLabel),
                        style = PBTextStyle.BodyStyle
                    )

                    // Same quantity field setup as the other cards: numeric keyboard, Next action,
                    // and the caller updated on every edit.
                    PBTextField(
                        value = quantityState,
                        onValueChange = {
                            quantityState = it
                            onQuantityChange(it.text)
                        },
                        modifier = Modifier
                            .width(PincodeBusinessTheme.dimens.spacingXLarge),
                        false,
                        true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                    )

                    text(text = "@ \u20b9", style = PBTextStyle.BodyStyle)

                    // Edits update the local value and pass the raw text to the caller, which
                    // feeds it back as fixedFinalPrice.
                    PBTextField(
                        value = newSellingCost,
                        onValueChange = {
                            newSellingCost = it
                            onNewSellingPriceChange(it.text)
                        },
                        modifier = Modifier.weight(1f),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                    )
                }
            }

            // Divider between the inputs and the summary.
            Divider(color = ExtendedColorPalette.divider)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessTheme.dimens.spacingMedium)
            ) {
                // The summary only adds the styled part when both the quantity and the price text
                // are non-empty.
                annotatedText(
                    text = buildAnnotatedString {
                        append(stringResource(CatalogStrings.offerSummaryPrefix))

                        if (quantity.isNotEmpty() && fixedFinalPrice.isNotEmpty()) {
                            val legendStyle = PBTextStyle.LegendStyle
                            withStyle(
                                style = SpanStyle(
                                    fontSize = legendStyle.fontSize,
                                    fontWeight = legendStyle.fontWeight,
                                    fontFamily = FontFamily(Font(legendStyle.font))
                                )
                            ) {
                                // Plural rule as in the other cards: "units" only when the parsed
                                // quantity is above 1.
                                val quantityInt = quantity.toIntOrNull() ?: 1
                                val unit = if (quantityInt > 1) "units" else "unit"
                                // Multiplies the per-unit price by the quantity, falling back to
                                // 1. For example, quantity "2" with a price converting to 15000
                                // shows the formatted 30000.
                                append("$quantity $unit for ${formatPaise(finalSellingPrice * (quantity.toIntOrNull() ?: 1), true, true)}")
                            }
                        }
                    },
                    textStyle = PBTextStyle.NoteStyle,
                    modifier = Modifier
                )
            }
        }
    }
}

/**
 * Card for the percentage offer. The typed percentage is applied to the MRP to get a per-unit
 * price, which is checked against the current selling price and shown as a total in the summary
 * with a breakdown.
 */
@Composable
fun PercentageOffOfferDetailsCardView(
    modifier: Modifier,
    catalogItemRenderData: CatalogItemRenderData,
    quantity: String,
    onQuantityChange: (String) -> Unit,
    discountPercentage: String,
    onPercentOffChange: (String) -> Unit,
    isSelected: Boolean,
    onFinalSellingPriceChanged: (Boolean) -> Unit
){

    // Nullable keyboard controller used by the Done action.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Rebuilt from the caller's quantity with the cursor at the end whenever that string changes.
    var quantityState by remember(quantity) {
        mutableStateOf(TextFieldValue(text = quantity, selection = TextRange(quantity.length)))
    }
    // Rebuilt from the caller's percentage text with the cursor at the end whenever it changes.
    var percentOffState by remember(discountPercentage) {
        mutableStateOf(TextFieldValue(text = discountPercentage, selection = TextRange(discountPercentage.length)))
    }
    // A cached per-unit price in paise, recomputed only when the item or the percentage text
    // changes. It does not depend on quantity.
    val finalSellingPrice by remember(catalogItemRenderData, discountPercentage) {
        mutableStateOf(
            when{
                // Takes the remaining share of the MRP and truncates toward zero with toInt. For
                // example, "20" on an MRP of 50000 gives 40000, and "12.5" on 999 gives 874.125,
                // which becomes 874. A percentage above 100 gives a negative price.
                discountPercentage.toDoubleOrNull() != null ->  ((1 - discountPercentage.toDouble() / 100) * catalogItemRenderData.mrp).toInt()
                else -> catalogItemRenderData.sellingPrice
            }
        )
    }

    // Reports whether the entered offer leads to an invalid final selling price
    LaunchedEffect(catalogItemRenderData, discountPercentage, finalSellingPrice) {
        // A negative or very small result from a large percentage falls under the below-100 test,
        // and a small percentage that does not go below the selling price is also flagged.
        // Non-numeric, non-empty text falls back to the selling price and so always counts as an
        // error.
        onFinalSellingPriceChanged(discountPercentage.isNotEmpty() && (finalSellingPrice < 100 || catalogItemRenderData.sellingPrice <= finalSellingPrice))
    }

    // Same heading-and-bordered-card layout as the other cards.
    Column(
        modifier = modifier,
    ){
        text(
            text = stringResource(androidx.localbroadcastmanager.content.a.n()),
            style = PBTextStyle.BodyStyle
        )

        Column(modifier = Modifier
            .padding(top = PincodeBusinessTheme.dimens.spacingMedium)
            .fillMaxWidth()
            .border(
                width = PincodeBusinessTheme.dimens.borderWidth,
                color = ExtendedColorPalette.divider,
                shape = RoundedCornerShape(PincodeBusinessTheme.dimens.spacingMedium)
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessTheme.dimens.spacingMedium)
            ) {
                // Same colour and pointer-offset rules as the other cards, with the percentage
                // prompt when the card is not selected.
                FixedToastMessage(
                    message = when {
                        isSelected -> stringResource(CatalogStrings.amountOff)
                        else -> stringResource(CatalogStrings.selectPercentText)
                    },
                    startPadding = PincodeBusinessTheme.dimens.spacingXSmall * 40,
                    iconColor = if (isSelected) ExtendedColorPalette.toastHighlightBackground else ExtendedColorPalette.toastDefaultBackground,
                    textColor = if (isSelected) ExtendedColorPalette.toastHighlightText else ExtendedColorPalette.toastDefaultText
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessTheme.dimens.spacingXSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    text(
                        text = stringResource(CatalogStrings.quantityLabel),
                        style = PBTextStyle.BodyStyle
                    )

                    // Quantity field with a fixed width and numeric keyboard; each edit is pushed
                    // to the caller.
                    PBTextField(
                        value = quantityState,
                        onValueChange = {
                            quantityState = it
                            onQuantityChange(it.text)
                        },
                        modifier = Modifier
                            .width(PincodeBusinessTheme.dimens.spacingXLarge),
                        false,
                        true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                    )

                    // Plain "@" here, with no currency prefix, because the next field takes a
                    // percentage.
                    text(
                        text = "@",
                        style = PBTextStyle.BodyStyle
                    )

                    // Fills the remaining row width; Done hides the keyboard.
                    PBTextField(
                        value = percentOffState,
                        onValueChange = {
                            percentOffState = it
                            onPercentOffChange(it.text)
                        },
                        modifier = Modifier.weight(1f),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                    )

                    // The suffix and hint follow the percentage field, as in the flat-amount card.
                    text(text = stringResource(CatalogStrings.percentOffSuffix), style = PBTextStyle.BodyStyle)

                    text(
                        text = stringResource(CatalogStrings.offerInputHint),
                        style = PBTextStyle.HeadingStyle,
                        modifier = Modifier.padding(top = PincodeBusinessTheme.dimens.spacingXSmall)
                    )
                }
            }

            // Divider between the inputs and the summary.
            Divider(color = ExtendedColorPalette.divider)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessTheme.dimens.spacingMedium)
            ) {
                // Shows the prefix, plus the styled part once both inputs are non-empty.
                annotatedText(
                    text = buildAnnotatedString {
                        append(stringResource(CatalogStrings.offerSummaryPrefix))

                        if (quantity.isNotEmpty() && discountPercentage.isNotEmpty()) {
                            val legendStyle = PBTextStyle.LegendStyle
                            withStyle(
                                style = SpanStyle(
                                    fontSize = legendStyle.fontSize,
                                    fontWeight = legendStyle.fontWeight,
                                    fontFamily = FontFamily(Font(legendStyle.font))
                                )
                            ) {
                                // The unit word is chosen from the parsed quantity, falling back
                                // to 1, so only values above 1 read "units".
                                val quantityInt = quantity.toIntOrNull() ?: 1
                                val unit = if (quantityInt > 1) "units" else "unit"
                                // Multiplies the per-unit price by the quantity. For example,
                                // 40000 with quantity "3" shows the formatted 120000.
                                append("$quantity $unit for ${formatPaise(finalSellingPrice * (quantity.toIntOrNull() ?: 1), true, true)}")
                            }
                        }
                    },
                    textStyle = PBTextStyle.NoteStyle,
                    modifier = Modifier
                )

                // The breakdown line is shown under the same condition as the styled summary part.
                if (quantity.isNotEmpty() && discountPercentage.isNotEmpty()) {
                    annotatedText(
                        text = buildAnnotatedString {
                            // Shows the per-unit MRP times the typed quantity before the coloured
                            // discount part.
                            append("(Selling price: ${formatPaise(catalogItemRenderData.mrp, true, true)} x $quantity ${if ((quantity.toIntOrNull() ?: 1) > 1) "units" else "unit"}")
                            val legendStyle = PBTextStyle.LegendStyle
                            withStyle(
                                style = SpanStyle(
                                    color = ExtendedColorPalette.discountText,
                                    fontSize = legendStyle.fontSize,
                                    fontWeight = legendStyle.fontWeight,
                                    fontFamily = FontFamily(Font(legendStyle.font))
                                )
                            ) {
                                // Prints the percentage exactly as typed rather than as a
                                // converted amount.
                                append(" -$discountPercentage% Off")
                            }
                            // Closes the parenthesis outside the coloured span.
                            append(")")
                        },
                        textStyle = PBTextStyle.HeadingStyle,
                        modifier = Modifier.padding(top = PincodeBusinessTheme.dimens.spacingXXSmall),
                        color = ExtendedColorPalette.secondaryText
                    )
                }
            }
        }
    }
}


/**
 * Screen composable that owns all the offer inputs as remembered state and passes them down with
 * setters. It recomputes whether creating is allowed and hands the same values to the bottom bar
 * that submits them. The title comes from the optional config for this scheme type, with the
 * type's default title as the fallback.
 */
@Composable
internal fun SelectAnOfferCommonSelectedSchemeTypeView(
    offerSchemeType: OfferSchemeType,
    config: ProductDiscountOfferInPDPConfig?,
    actions: PDPSelectAnOfferActions,
    createAnOfferScreenApiState: Action2,
    renderData : CatalogItemRenderData,
){
    // Starts at "1", so the quantity check in the enable rule passes until the user clears the
    // field.
    var buyCount by remember { mutableStateOf("1") }
    // One string per pricing input, all starting empty. The enable rule accepts any one of them
    // being non-empty, whichever card is shown.
    var discountPercentage by remember { mutableStateOf("") }
    var discount by remember { mutableStateOf("") }
    var fixedFinalPrice by remember { mutableStateOf("") }

    // Dates stay null until chosen through the content callbacks, and the create button stays
    // disabled while either one is null.
    var selectedStartDate by remember { mutableStateOf<Long?>(null) }
    var selectedEndDate by remember { mutableStateOf<Long?>(null) }

    // Written only through onFinalSellingPriceChanged, which the cards call from their effects
    // after each relevant change.
    var hasErrorInFinalSellingPrice by remember { mutableStateOf(false) }

    // Derived state written only by the effect below and read by the bottom bar.
    var isCreateOfferButtonEnabled by remember { mutableStateOf(false) }

    // Rerun whenever any input or the error flag changes. The button is enabled only when both
    // dates are set, the quantity is non-empty, at least one pricing input is non-empty, and no
    // price error is reported.
    LaunchedEffect(selectedStartDate, selectedEndDate, buyCount, discountPercentage, discount, fixedFinalPrice, hasErrorInFinalSellingPrice) {
        isCreateOfferButtonEnabled = (selectedStartDate != null &&
                selectedEndDate != null &&
                buyCount.isNotEmpty() &&
                (discountPercentage.isNotEmpty() || discount.isNotEmpty() || fixedFinalPrice.isNotEmpty()))
                && !hasErrorInFinalSellingPrice
    }

    // System back goes to the same action as the app bar's back button.
    OnBackHandler(actions.onBackPressed)

    // The title lookup uses offerSchemeType.name as the key into the config map. When the config
    // is null, the entry is missing or it has no default value, the scheme type's default title
    // resource is used instead.
    AdaptiveScaffold(
        topBar = {
            BaseAppBar(
                onBackClick = actions.onBackPressed,
                title = config?.schemeTypeAndConfigMap?.get(offerSchemeType.name)?.title?.defaultValue
                    ?: stringResource(offerSchemeType.defaultTitle),
            )
        },
        bottomBar = {
            AdaptiveViewWrapper(
                {
                    // The same bottom bar with the same arguments is passed in both
                    // AdaptiveViewWrapper slots, so any change here must be made in both.
                    CreateOfferBottomBar(
                        createAnOfferScreenApiState = createAnOfferScreenApiState,
                        renderData = renderData,
                        actions = actions,
                        isCreateOfferButtonEnabled = isCreateOfferButtonEnabled,
                        selectedStartDate = selectedStartDate,
                        selectedEndDate = selectedEndDate,
                        buyCount = buyCount,
                        discountPercentage = discountPercentage,
                        discount = discount,
                        fixedFinalPrice = fixedFinalPrice
                    )
                },
                {
                    CreateOfferBottomBar(
                        createAnOfferScreenApiState = createAnOfferScreenApiState,
                        renderData = renderData,
                        actions = actions,
                        isCreateOfferButtonEnabled = isCreateOfferButtonEnabled,
                        selectedStartDate = selectedStartDate,
                        selectedEndDate = selectedEndDate,
                        buyCount = buyCount,
                        discountPercentage = discountPercentage,
                        discount = discount,
                        fixedFinalPrice = fixedFinalPrice
                    )
                },
            )
        },
        paneWidthFraction = 0.6f,
        containerColor = PincodeBusinessThemeV2.colors.background,
        content = { contentOffset ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PincodeBusinessTheme.dimens.spacingLarge)
                    .verticalScroll(rememberScrollState())
            ) {
                // contentOffset from the scaffold goes to the wrapper, which lays out the main
                // content in the expanded layout.
                ExpandedSupportPaneMainContentWrapper(contentOffset) {
                    // All state stays hoisted here. Each callback writes the matching variable,
                    // which recomposes this screen, reruns the enable check and feeds the new
                    // values back down.
                    SelectedSchemeTypeContent(
                        renderData = renderData,
                        schemeType = offerSchemeType,
                        buyCount = buyCount,
                        percentOff = discountPercentage,
                        isFinalSellingPriceError = hasErrorInFinalSellingPrice,
                        flatOff = discount,
                        flatPrice = fixedFinalPrice,
                        startDate = selectedStartDate,
                        endDate = selectedEndDate,
                        onBuyCountChanged = { buyCount = it },
                        onDiscountPercentageChanged = { discountPercentage = it },
                        onFinalSellingPriceChanged = { hasErrorInFinalSellingPrice = it },
                        onDiscountChanged = { discount = it },
                        onFixedFinalPriceChanged = { fixedFinalPrice = it },
                        onStartDateSelected = { selectedStartDate = it },
                        onEndDateSelected = { selectedEndDate = it }
                    )
                }
            }
        }
    )
}
