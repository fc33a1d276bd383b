/*
 * Renders a bottom sheet for one product where the user steps a quantity down or up, marks the
 * item unavailable, or confirms a new count. Three remembered states move together on each tap:
 * the counter, a copy of the product data shown in BaseProduct, and a flag that shows the picked
 * count. All three reset when productViewData changes. The confirm bar appears only while the
 * counter differs from the quantity the sheet opened with. The measured width of the
 * mark-unavailable button is reused as the width of both icon buttons.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.DesignSystemDrawables
import com.ixdabex.business.designsystem.component.product.BaseProduct
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.component.shadow.shadowModifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun OrderDetailsEditQuantityBottomSheet(
    productViewData: ProductViewData,
    onMarkItemUnAvailableClick: (itemId: String, quantity: Int) -> Unit,
    onConfirmChangesClick: (itemId: String, initialQuantity: Int, quantity: Int) -> Unit,
) {
    // Read from the incoming data on every composition. It seeds the counter and is the baseline
    // that decides whether the confirm bar shows.
    val initialQuantity = productViewData.modifiedOrderQuantity
    // Keyed on productViewData, so a new product restarts the count from its incoming
    // modifiedOrderQuantity.
    val quantity = remember(productViewData) {
        // The state object survives recompositions. Only a productViewData that is not equal to
        // the previous one replaces it, which discards the taps made so far.
        mutableStateOf(initialQuantity)
    }
    // Copy shown in BaseProduct. Each tap replaces it with modifiedOrderQuantity set to the new count,
    // so the product view and the counter stay in step.
    val productViewDataState = remember(productViewData) {
        mutableStateOf(
            productViewData
        )
    }
    // Starts true when the incoming quantity already differs from originalOrderQuantity. Any tap sets
    // it to true, and nothing here sets it back, even if taps return the count to where it
    // started.
    val isProductQuantityChanged = remember(productViewData) {
        // Example: originalOrderQuantity 5 with modifiedOrderQuantity 3 gives true at once, so
        // BaseProduct shows the picked count before any tap. With both at 5 it starts false.
        mutableStateOf(
            !initialQuantity.equals(
                productViewData.originalOrderQuantity
            )
        )
    }

    // The outer column holds the padded content and, below it, the optional confirm bar, so the
    // bar's border and shadow span the full width without the content padding.
    Column(
        modifier = Modifier.background(
            color = PincodeBusinessThemeV2.colors.backgroundPrimary,
            shape = RectangleShape
        )
    ) {
        Column(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.contentPadding)) {
            PBText(
                text = stringResource(LazyServiceRegistry.editQuantityTitle.value),
                style = PincodeBusinessThemeV2.typography.bodySmall,
                color = PincodeBusinessThemeV2.colors.textPrimary
            )
            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.titleGap))
            // Reads productViewDataState rather than productViewData, so the count BaseProduct
            // shows follows the taps and not the value passed in.
            BaseProduct(
                data = productViewDataState.value,
                showPickedCount = isProductQuantityChanged.value,
            )
            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.sectionGap))

            // Starts at 0.dp, so both icon buttons have zero width until the weighted button below
            // has been measured. It is not keyed on productViewData, so the measured width carries
            // over when the product changes.
            var screenWidth by remember { mutableStateOf(0.dp) }
            // Needed to turn the pixel size reported by onSizeChanged into dp.
            val density = LocalDensity.current

            Row(
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.contentPadding)
            ) {
                PBIconButton(
                    painter = painterResource(DesignSystemDrawables.minusIcon.value),
                    type = if (quantity.value != 0) {
                        // Example: with the counter at 1, a minus tap makes it 0, and this button
                        // switches to the disabled look on the next recomposition.
                        PBIconButtonType.SECONDARY_DEFAULT
                    } else {
                        PBIconButtonType.PRIMARY_DISABLED
                    },
                    contentDescription = null,
                    modifier = Modifier.width(screenWidth),
                    onClick = {
                        quantity.value--
                        productViewDataState.value =
                            productViewDataState.value.copy(modifiedOrderQuantity = quantity.value)
                        isProductQuantityChanged.value = true
                    }
                )
                // Shown as disabled only when the count equals the ordered quantity exactly.
                PBIconButton(
                    painter = painterResource(e0.i()),
                    type = if (quantity.value != productViewData.originalOrderQuantity) {
                        // Example: with originalOrderQuantity 5 and the counter at 4, a plus tap
                        // gives 5 and the button turns to the disabled look.
                        PBIconButtonType.SECONDARY_DEFAULT
                    } else {
                        PBIconButtonType.PRIMARY_DISABLED
                    },
                    contentDescription = null,
                    modifier = Modifier.width(screenWidth),
                    onClick = {
                        quantity.value++
                        productViewDataState.value =
                            productViewDataState.value.copy(modifiedOrderQuantity = quantity.value)
                        isProductQuantityChanged.value = true
                    }
                )

                // Its callback sends productViewData.modifiedOrderQuantity, the quantity the sheet
                // opened with, not the counter, so taps made before marking unavailable are not
                // passed on.
                PBButton(
                    // The measured size of this button drives the width of the icon buttons
                    modifier =
                        Modifier.weight(weight = 1f)
                            .onSizeChanged {
                                // Example: 300 px at density 2.0 becomes 150.dp. The weighted
                                // button gets the width the icon buttons leave, so each update to
                                // screenWidth can also change this button's width and fire this
                                // callback again.
                                screenWidth = with(density) { it.width.toDp() }
                            },
                    data =
                        PBButtonDataV2(
                            type = PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT,
                            text = stringResource(LazyServiceRegistry.markUnavailable.value)
                        ),
                    onClick = {
                        onMarkItemUnAvailableClick(
                            productViewData.baseProductData.id,
                            productViewData.modifiedOrderQuantity,
                        )
                    },
                )
            }

            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.contentPadding))
        }

        // Compares with initialQuantity, not originalOrderQuantity. From 3, a minus tap gives 2
        // and the bar appears; a plus tap back to 3 hides it, while isProductQuantityChanged stays
        // true.
        if (quantity.value != initialQuantity) {
            // Shadow, border and background come before the padding, so they cover the whole bar
            // and the padding only insets the button.
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .shadowModifier(
                            shadowColor = PincodeBusinessThemeV2.colors.shadow,
                            cornerRadius =
                            PincodeBusinessThemeV2.cornerRadius.shadow
                        )
                        .border(
                            width = PincodeBusinessThemeV2.spacing.borderWidth,
                            color = PincodeBusinessThemeV2.colors.borderPrimary,
                            shape = RectangleShape
                        )
                        .background(
                            color = PincodeBusinessThemeV2.colors.backgroundPrimary,
                            shape = RectangleShape
                        )
                        .padding(PincodeBusinessThemeV2.spacing.contentPadding)
            ) {
                // Sends productViewData.modifiedOrderQuantity, which equals initialQuantity, then
                // the current counter. For example, the item id, 3 and 2 after one minus tap.
                PBButton(
                    data =
                        PBButtonDataV2(
                            type = PBButtonTypeV2.PRIMARY_DEFAULT,
                            text = stringResource(LazyServiceRegistry.confirmChanges.value)
                        ),
                    onClick = {
                        onConfirmChangesClick(
                            productViewData.baseProductData.id,
                            productViewData.modifiedOrderQuantity,
                            quantity.value,
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
