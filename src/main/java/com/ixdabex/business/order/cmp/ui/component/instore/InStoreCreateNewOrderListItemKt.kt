/*
 * Renders the in-store new-order table: a header row of column titles, a scrollable list of
 * product rows, and a summary block with subtotal, discount, savings and total.
 * InStoreCreateNewOrderList owns the scroll state and hands each product, along with the caller's
 * callbacks, to InStoreCreateNewOrderListItem. Each row wraps those callbacks so that values from
 * its rate and quantity cards reach the caller with the product they belong to. Money amounts
 * arrive already computed and are only formatted here with CurrencyFormat. The isEditable flag
 * switches rows between input controls and read-only display.
 */
@file:JvmName("InStoreCreateNewOrderListItemKt")
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Lays out the header, items and totals in one column. The header weights (0.5, 1.5, 1.2, 1.2,
 * 0.6) match the row weights in InStoreCreateNewOrderListItem, so changing one set without the
 * other misaligns the columns. Every callback defaults to a no-op, which suits read-only use.
 */
@Composable
fun InStoreCreateNewOrderList(
    modifier: Modifier,
    productList: List<InStoreCreateNewOrderProductData>,
    subtotal: Double,
    total: Double,
    discount: Double,
    savings: Double,
    isEditable: Boolean,
    onRateValueChange: (InStoreCreateNewOrderProductData, Double) -> Unit = { _, _ -> },
    onQuantityDecrement: (InStoreCreateNewOrderProductData, Float) -> Unit = { _, _ -> },
    onQuantityIncrement: (InStoreCreateNewOrderProductData, Float) -> Unit = { _, _ -> },
    onQuantityValueChange: (InStoreCreateNewOrderProductData, Float) -> Unit = { _, _ -> },
    onProductDelete: (InStoreCreateNewOrderProductData) -> Unit = {}
) {
    // This scroll state is shared by the items column's verticalScroll and the effect below, which
    // reads its maxValue to jump to the bottom.
    val scrollState = rememberScrollState()
    // Holds the list size from the previous effect run across recompositions, so the effect can
    // tell whether items were added or removed. It starts at 0, so an editable list that first
    // appears with items also scrolls to its end.
    val orderItemsSize = remember { mutableStateOf(0) }
    // Keyed only on the item count, so editing a row's rate or quantity does not rerun it. For
    // example, going from 3 to 4 items gives 4 > 3 and scrolls, while going from 4 to 3 does not
    // scroll.
    LaunchedEffect(productList.size) {
        // Scroll to the end when items were added
        if (isEditable && productList.size > orderItemsSize.value) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
        // The stored size is updated after the check and also when the list is not editable.
        // Because of this, switching to editable later does not scroll for items that were already
        // shown.
        orderItemsSize.value = productList.size
    }
    // Theme spacing, colors and typography are read once here and reused by every row below.
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val typography = PincodeBusinessThemeV2.typography
    Column(
        modifier = modifier
    ) {
        // Header
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing.large),
            horizontalArrangement = Arrangement.spacedBy(spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header titles come from string resources held in LazyServiceRegistry, and all of
            // them use the secondary text color.
            PBText.themedText(
                text = stringResource(LazyServiceRegistry.headerItem.value),
                style = typography.columnHeaderEnd,
                modifier = Modifier.weight(0.5f),
                color = colors.textSecondary
            )
            PBText.themedText(
                text = stringResource(LazyServiceRegistry.headerProduct.value),
                style = typography.columnHeaderEnd,
                modifier = Modifier.weight(1.5f),
                color = colors.textSecondary
            )
            // The rate, quantity and amount titles sit inside weighted Boxes aligned CenterEnd.
            // This keeps them right-aligned above the cards and amounts, which the rows also align
            // CenterEnd.
            Box(
                modifier = Modifier.weight(1.2f)
            ) {
                PBText.themedText(
                    text = stringResource(LazyServiceRegistry.headerRate.value),
                    style = typography.columnHeaderEnd,
                    modifier =
                        Modifier
                            .align(Alignment.CenterEnd),
                    color = colors.textSecondary
                )
            }
            Box(
                modifier = Modifier.weight(1.2f)
            ) {
                PBText.themedText(
                    text = stringResource(LazyServiceRegistry.headerQuantity.value),
                    style = typography.columnHeaderEnd,
                    modifier =
                        Modifier
                            .align(Alignment.CenterEnd),
                    color = colors.textSecondary
                )
            }
            Box(
                modifier = Modifier.weight(0.6f)
            ) {
                PBText.themedText(
                    text = stringResource(LazyServiceRegistry.headerAmount.value),
                    style = typography.columnHeaderEnd,
                    modifier =
                        Modifier
                            .align(Alignment.CenterEnd),
                    color = colors.textSecondary
                )
            }
        }
        // This divider separates the header from the first item row.
        HorizontalDivider(thickness = spacing.dividerThickness, color = colors.divider)
        // Scrollable product items with scrollbar
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(end = spacing.largeMedium)
        ) {
            // Rows are built with forEach inside a scrolling Column rather than a lazy list, so
            // every product is composed at once. The weight(1f) on the column gives the list
            // whatever height is left, which keeps the summary rows below it visible.
            productList.forEach { productData ->
                InStoreCreateNewOrderListItem(
                    modifier = Modifier.fillMaxWidth(),
                    productData = productData,
                    isEditable = isEditable,
                    onRateValueChange = onRateValueChange,
                    onQuantityDecrement = onQuantityDecrement,
                    onQuantityIncrement = onQuantityIncrement,
                    onQuantityValueChange = onQuantityValueChange,
                    onProductDelete = onProductDelete
                )
                // A divider follows every row, including the last one.
                HorizontalDivider(thickness = spacing.dividerThickness, color = colors.divider)
            }
        }
        // Subtotal
        Row(
            modifier =
                Modifier
                    .padding(top = spacing.largeMedium)
        ) {
            // With items present, the label includes the item count as a format argument. With an
            // empty list, it shows the plain subtotal label and both texts use the secondary
            // color.
            val subTotalText = if (productList.isNotEmpty()) stringResource(LazyServiceRegistry.subtotalWithCount.value, productList.size) else stringResource(LazyServiceRegistry.subtotal.value)
            PBText.themedText(
                text = subTotalText,
                style = typography.bodyLabel,
                modifier = Modifier.weight(1f),
                color = if (productList.isNotEmpty()) colors.textPrimary else colors.textSecondary
            )
            PBText.themedText(
                text = CurrencyFormat.formatAmount(subtotal),
                style = typography.amount,
                color = if (productList.isNotEmpty()) colors.textPrimary else colors.textSecondary
            )
        }
        // Discount
        if (productList.isNotEmpty()) {
            // The discount row appears only when there are products. Its amount uses the tertiary
            // color when discount is zero or negative, for example 0.0.
            Row(
                modifier =
                    Modifier
                        .padding(top = spacing.largeMedium)
            ) {
                PBText.themedText(
                    text = stringResource(LazyServiceRegistry.discount.value),
                    style = typography.bodyLabel,
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary
                )
                PBText.themedText(
                    text = CurrencyFormat.formatAmount(discount),
                    style = typography.amount,
                    color = if (discount > 0) colors.textPrimary else colors.textTertiary
                )
            }
        }
        // Savings
        if (productList.isNotEmpty()) {
            // The savings row follows the same rule as discount: hidden for an empty list, and the
            // amount is dimmed unless savings is above 0.
            Row(
                modifier =
                    Modifier
                        .padding(top = spacing.largeMedium)
            ) {
                PBText.themedText(
                    text = stringResource(LazyServiceRegistry.savings.value),
                    style = typography.bodyLabel,
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary
                )
                PBText.themedText(
                    text = CurrencyFormat.formatAmount(savings),
                    style = typography.amount,
                    color = if (savings > 0) colors.textPrimary else colors.textTertiary
                )
            }
        }
        // This divider separates the adjustments from the total row.
        HorizontalDivider(
            modifier = Modifier.padding(top = spacing.largeMedium),
            thickness = spacing.dividerThickness,
            color = colors.divider
        )
        // Total
        Row(
            modifier =
                Modifier
                    .padding(top = spacing.largeMedium)
        ) {
            // The total row is always shown, even for an empty list, and its label uses the title
            // style instead of bodyLabel.
            PBText.themedText(
                text = stringResource(LazyServiceRegistry.total.value),
                style = typography.title,
                modifier = Modifier.weight(1f),
                color = if (productList.isNotEmpty()) colors.textPrimary else colors.textSecondary
            )
            PBText.themedText(
                text = CurrencyFormat.formatAmount(total),
                style = typography.amount,
                color = if (productList.isNotEmpty()) colors.textPrimary else colors.textSecondary
            )
        }
    }
}

/**
 * Draws one product row at a fixed height of spacing.itemHeight. Raw text from the rate and
 * quantity cards is turned into the typed callbacks the parent expects, each paired with this
 * row's productData.
 */
@Composable
fun InStoreCreateNewOrderListItem(
    modifier: Modifier,
    productData: InStoreCreateNewOrderProductData,
    isEditable: Boolean,
    onRateValueChange: (InStoreCreateNewOrderProductData, Double) -> Unit,
    onQuantityDecrement: (InStoreCreateNewOrderProductData, Float) -> Unit,
    onQuantityIncrement: (InStoreCreateNewOrderProductData, Float) -> Unit,
    onQuantityValueChange: (InStoreCreateNewOrderProductData, Float) -> Unit,
    onProductDelete: (InStoreCreateNewOrderProductData) -> Unit
) {
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val typography = PincodeBusinessThemeV2.typography
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius
    Row(
        modifier =
            modifier
                .height(spacing.itemHeight)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image cell fills the row height, so the delete icon can be pinned to its
        // bottom-start corner above the image.
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .weight(0.5f)
        ) {
            val itemImageModifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = spacing.medium)
            // Product Image
            RemoteImage(
                url = productData.imageUrl,
                width = spacing.xxLarge,
                height = spacing.xxLarge,
                modifier = itemImageModifier,
                loading = {},
            )
            // The delete control exists only in editable mode, so read-only rows cannot remove
            // items.
            if (isEditable) {
                // Keyed on both the callback and productData, so the lambda is rebuilt when either
                // changes. Without productData as a key, a reused row could delete the product it
                // showed earlier.
                val onDelete = remember(onProductDelete, productData) { { onProductDelete(productData) } }
                // Modifier order matters here. The bottom padding comes before the background and
                // clickable, so that gap is neither painted nor tappable. The final smallSpace
                // padding sits inside the background and touch area, which enlarges both around
                // the 20-size icon.
                PBIcon(
                    painter = painterResource(ServiceRegistry.removeImageIcon),
                    modifier =
                        Modifier
                            .align(Alignment.BottomStart)
                            .clip(RoundedCornerShape(cornerRadius.button))
                            .padding(bottom = spacing.medium)
                            .background(colors.iconBackground, RectangleShape)
                            .clickable(onClick = onDelete)
                            .padding(spacing.smallSpace),
                    tint = colors.textTertiary,
                    size = 20
                )
            }
        }
        // Product Name and Code
        Column(
            modifier = Modifier.weight(1.5f),
            verticalArrangement = Arrangement.spacedBy(spacing.small)
        ) {
            // The product name may wrap to two lines, while the SKU code below it is limited to
            // one.
            PBText.themedText(
                text = productData.name,
                style = typography.bodyLabel,
                maxLines = 2,
                color = colors.textPrimary
            )
            PBText.themedText(
                text = productData.skuCode,
                style = typography.caption,
                maxLines = 1,
                color = colors.textPrimary
            )
        }
        // Rate Card
        Box(
            modifier = Modifier.weight(1.2f)
        ) {
            // The rate card reports a nullable Double, and null values are dropped, so
            // onRateValueChange fires only with a real number. The current price is passed in as
            // sellingPrice.toString().
            val rateValueChange = remember(onRateValueChange, productData) { { it: Double? -> if (it != null) onRateValueChange(productData, it) } }
            InStoreRateCard(
                Modifier.align(Alignment.CenterEnd),
                productData.sellingPrice.toString(),
                rateValueChange,
                isEditable
            )
        }
        // Quantity Card
        Box(
            modifier = Modifier.weight(1.2f)
        ) {
            // The unit value "default" is shown as "unit"; any other baseMeasurementUnit is shown
            // unchanged.
            val unit = if (productData.baseMeasurementUnit != "default") productData.baseMeasurementUnit else "unit"
            // Quantity text is parsed with toFloatOrNull, and anything that is not a number
            // becomes 0f: for example "" gives 0f and "2.5" gives 2.5f. Unlike the rate, these
            // callbacks always fire, so invalid input reaches the caller as zero.
            val quantityIncrement = remember(onQuantityIncrement, productData) { { it: String -> onQuantityIncrement(productData, it.toFloatOrNull() ?: 0f) } }
            val quantityDecrement = remember(onQuantityDecrement, productData) { { it: String -> onQuantityDecrement(productData, it.toFloatOrNull() ?: 0f) } }
            val quantityValueChange = remember(onQuantityValueChange, productData) { { it: String -> onQuantityValueChange(productData, it.toFloatOrNull() ?: 0f) } }
            // The quantity goes in as text via toString, and the card receives isEditable both
            // negated and as is, along with the three wrapped quantity callbacks and the unit
            // label.
            InStoreQuantityCard(
                Modifier.align(Alignment.CenterEnd),
                productData.quantity.toString(),
                !isEditable,
                isEditable,
                quantityIncrement,
                quantityDecrement,
                quantityValueChange,
                unit
            )
        }
        // Total
        Box(
            modifier = Modifier.weight(0.6f)
        ) {
            // The line amount is taken from productData.totalSellingPrice as given; it is not
            // recomputed from rate and quantity here.
            PBText.themedText(
                text = CurrencyFormat.formatAmount(productData.totalSellingPrice),
                style = typography.amount,
                color = colors.textPrimary,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}
