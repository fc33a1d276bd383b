/*
 * Shows an order's bill as a collapsible card. The header draws a summary from the same
 * BillDetailsViewData, and the expanded body lists up to five labelled amount rows in a fixed
 * order: item total, tax, discounts, delivery fee, misc charges. Data flows one way from the
 * details parameter into text, and this function holds no state of its own. The expanded flag is
 * only handed to OrderDetailsExpandableView as initiallyExpanded. The JvmName annotation fixes the
 * JVM class name that the top-level function compiles into.
 */
@file:JvmName("OrderBillDetailsCardKt")
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.model.ui.orderdetails.BillDetailsViewData
import com.ixdabex.business.order.provider.review_order_bill_details_delivery_fee
import com.ixdabex.business.order.provider.review_order_bill_details_discounts
import com.ixdabex.business.order.provider.review_order_bill_details_item_total
import com.ixdabex.business.order.provider.review_order_bill_details_misc
import com.ixdabex.business.order.provider.review_order_bill_details_tax_label
import com.ixdabex.business.order.provider.review_order_bill_details_title
import org.jetbrains.compose.resources.stringResource

/**
 * Callers must pass a modifier, since it has no default; it goes to the outer expandable view
 * only, and each row inside builds its own fresh Modifier.
 */
@Composable
fun OrderBillDetailsCard(
    details: BillDetailsViewData,
    expanded: Boolean,
    modifier: Modifier,
) {
    // The header invokes whatever OrderBillDetailsCardContent(details) returns, so the collapsed
    // summary and the rows below read the same details object. leftIcon is an empty lambda, so no
    // icon content is supplied here.
    OrderDetailsExpandableView(
        modifier = modifier,
        headerTitle = stringResource(Res.string.review_order_bill_details_title),
        initiallyExpanded = expanded,
        header = {
            OrderBillDetailsCardContent(details)()
        },
        leftIcon = {},
        expandedContent = {
            Column (
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.smaller),
                horizontalAlignment = Alignment.Start
            ) {
                // Each row is wrapped in a null check on its field, so a null value hides both the
                // label and the amount. If every field is null, the expanded body is an empty
                // Column under the header.
                details.itemTotal?.let {
                    // fillMaxWidth together with SpaceBetween pins the label to the start edge and
                    // the amount to the end edge. Without the full width, the Row would wrap its
                    // content and the two texts would sit side by side.
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Every label and amount in this card uses the same body14Regular style
                        // and textSecondary color, so no row stands out from the others.
                        PBText.themedText(
                            stringResource(Res.string.review_order_bill_details_item_total),
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                        // The value is passed straight through without formatting, so any currency
                        // symbol or sign must already be in the data.
                        PBText.themedText(
                            it,
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                    }
                }

                // The tax row follows the item total row, and the same null rule applies to it.
                details.tax?.let {
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        PBText.themedText(
                            stringResource(Res.string.review_order_bill_details_tax_label),
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                        PBText.themedText(
                            it,
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                    }
                }

                // Discounts
                details.discounts?.let {
                    // Discounts keep the shared style, so a discount is marked only by how its
                    // value text is written upstream.
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        PBText.themedText(
                            stringResource(Res.string.review_order_bill_details_discounts),
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                        PBText.themedText(
                            it,
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                    }
                }

                // The delivery fee row appears only when deliveryFee is non-null.
                details.deliveryFee?.let {
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) { // Delivery Fee
                        PBText.themedText(
                            stringResource(Res.string.review_order_bill_details_delivery_fee),
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                        PBText.themedText(
                            it,
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                    }
                }

                // Misc charges form the last row. A new bill row added below keeps the order the
                // user reads in.
                details.miscCharges?.let {
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        PBText.themedText(
                            stringResource(Res.string.review_order_bill_details_misc),
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                        PBText.themedText(
                            it,
                            style = PincodeBusinessThemeV2.typography.body14Regular,
                            color = PincodeBusinessThemeV2.colors.textSecondary,
                        )
                    }
                }
            }
        },
    )
}
