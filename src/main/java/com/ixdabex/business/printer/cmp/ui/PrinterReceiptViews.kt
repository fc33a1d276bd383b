/*
 * Renders the printer settings preview: a bordered panel with a dropdown for choosing the preview
 * type, above a scrollable area holding a fixed-width mock receipt. PrinterReceipt takes the store
 * text, support details, footer note and visibility toggles from its caller. The order data in
 * both functions comes from PrinterSettingsViewModel.sampleOrderInfo. The dropdown's choice is
 * kept in local state seeded from selectedPreview, and each pick recomposes the receipt with
 * invoice or non-invoice lines before the choice is reported through action. OrderListView is
 * called from inside the receipt to draw the item table between the order details and the totals.
 */
package com.ixdabex.business.printer.cmp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.dropdown.DropdownField
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.printer.component.PrinterModules
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import org.jetbrains.compose.resources.stringResource

/**
 * Draws the item table as a header block followed by one block per item. Each block has the name
 * on its own full-width line, then a row of quantity, mrpColumn, selling price and amount. When
 * sampleOrderInfo or its items is null, or the list is empty, only the header and its two dividers
 * appear.
 */
@Composable
fun OrderListView() {
    // This reads the same shared sampleOrderInfo as PrinterReceipt. The table therefore always
    // shows that order, whatever the receipt's caller passes.
    val orderDetails = PrinterSettingsViewModel.sampleOrderInfo
    // This Column sets no size of its own, so it takes the width the caller offers. The
    // fillMaxWidth children therefore span the receipt paper's inner width when it is called from
    // PrinterReceipt.
    Column(
        modifier = Modifier,
    ) {
        // Opening divider of the table. Medium padding sits above and below it, so it also
        // separates the table from the order lines drawn just before it.
        HorizontalDivider(
            modifier = Modifier.padding(
                vertical = PincodeBusinessThemeV2.spacing.medium,
            ),
            color = PincodeBusinessThemeV2.colors.divider,
            thickness = PincodeBusinessThemeV2.spacing.borderWidth,
        )

        // Header Row
        PBText.themedText(
            text = stringResource(PrinterModules.itemNameColumn.value),
            style = PincodeBusinessThemeV2.typography.tableText,
            color = PincodeBusinessThemeV2.colors.text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )

        // Weights 2:1:1:1 split the row into fifths, so quantity gets two fifths and each other
        // column one fifth. On a 250dp inner width that gives 100dp, 50dp, 50dp and 50dp. Since
        // every child is weighted, the children take all the width and SpaceBetween has no
        // leftover space to spread.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The quantity, selling price and amount headers are uppercased here, while the item
            // name and mrpColumn headers keep the resource text as written.
            PBText.themedText(
                text = stringResource(PrinterModules.quantityColumn.value).uppercase(),
                style = PincodeBusinessThemeV2.typography.tableText,
                color = PincodeBusinessThemeV2.colors.text,
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.Start,
            )

            PBText.themedText(
                text = stringResource(PrinterModules.mrpColumn.value),
                style = PincodeBusinessThemeV2.typography.tableText,
                color = PincodeBusinessThemeV2.colors.text,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
            PBText.themedText(
                text = stringResource(PrinterModules.sellingPriceColumn.value).uppercase(),
                style = PincodeBusinessThemeV2.typography.tableText,
                color = PincodeBusinessThemeV2.colors.text,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
            PBText.themedText(
                text = stringResource(PrinterModules.amountColumn.value).uppercase(),
                style = PincodeBusinessThemeV2.typography.tableText,
                color = PincodeBusinessThemeV2.colors.text,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
            )
        }

        // Separates the header from the data rows, with the same medium padding as the opening
        // divider.
        HorizontalDivider(
            modifier = Modifier.padding(
                vertical = PincodeBusinessThemeV2.spacing.medium,
            ),
            color = PincodeBusinessThemeV2.colors.divider,
            thickness = PincodeBusinessThemeV2.spacing.borderWidth,
        )

        // Data Rows
        orderDetails?.items?.forEach { data ->
            PBText.themedText(
                text = data.name,
                style = PincodeBusinessThemeV2.typography.tableText,
                color = PincodeBusinessThemeV2.colors.text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
            )
            // Mirrors the header row's weights and alignments (start, center, center, end), so
            // each value lines up under its header. The values are drawn exactly as the strings on
            // the item, with no number formatting.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The quantity string takes the same two-fifths, start-aligned slot as its header.
                PBText.themedText(
                    text = data.quantity,
                    style = PincodeBusinessThemeV2.typography.tableText,
                    color = PincodeBusinessThemeV2.colors.text,
                    modifier = Modifier.weight(2f),
                    textAlign = TextAlign.Start,
                )

                PBText.themedText(
                    text = data.mrp,
                    style = PincodeBusinessThemeV2.typography.tableText,
                    color = PincodeBusinessThemeV2.colors.text,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                )
                PBText.themedText(
                    text = data.sellingPrice,
                    style = PincodeBusinessThemeV2.typography.tableText,
                    color = PincodeBusinessThemeV2.colors.text,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                )
                // Amount is end-aligned so it lines up with the right edge of the amount header.
                PBText.themedText(
                    text = data.amount,
                    style = PincodeBusinessThemeV2.typography.tableText,
                    color = PincodeBusinessThemeV2.colors.text,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Builds the whole preview panel. previewOption fills the dropdown, and selectedPreview is the
 * initial choice. action receives the text of each new choice; when action is null, a choice
 * changes only this composable's own display. gstIn, the support fields and footerNote hide their
 * lines when empty or when their toggle is off, while store name and address always draw.
 */
@Composable
fun PrinterReceipt(
    modifier: Modifier,
    previewOption: List<String>,
    selectedPreview: String,
    storeName: String,
    storeAddress: String,
    supportPhone: String,
    supportEmail: String,
    gstIn: String,
    footerNote: String,
    showSupport: Boolean,
    showFooter: Boolean,
    action: ((String) -> Unit)?,
) {
    // The preview order is read from the view model's shared sampleOrderInfo, not passed in. It
    // may be null, so every field below falls back to "" or 0 rather than omitting its line.
    val orderDetails = PrinterSettingsViewModel.sampleOrderInfo
    // Open state of the dropdown menu. It is changed only through onExpandedChange, and it is not
    // keyed, so it persists when selectedPreview changes.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Keyed on selectedPreview, so the local choice lasts only until the caller passes a different
    // value. Example: the caller passes "A" and the user picks "B", so "B" shows. If the caller
    // later passes "C", the state is recreated as "C"; if it keeps passing "A", "B" stays.
    var selected by remember(selectedPreview) {
        mutableStateOf(
            TextFieldValue(selectedPreview),
        )
    }
    // Exact, case-sensitive comparison with PrintType.ORDER_INVOICE.value. Any other text,
    // including an option not in PrintType, renders the non-invoice layout.
    val isInvoice = selected.text == PrintType.ORDER_INVOICE.value
    // The outer panel fills its parent and draws a border of borderWidth around both the selector
    // row and the preview area.
    Column(
        modifier
            .fillMaxSize()
            .border(PincodeBusinessThemeV2.spacing.borderWidth, PincodeBusinessThemeV2.colors.border),
    ) {
        // Preview type selector
        Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
            // IntrinsicSize.Min on the row sizes the divider to the tallest content in the row,
            // here the dropdown, rather than letting it grow unbounded.
            VerticalDivider(
                modifier = Modifier,
                thickness = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.border,
            )
            // The weighted spacer takes all the free width, which leaves the divider at the row's
            // start and pushes the dropdown to its end.
            Spacer(Modifier.weight(1f))
            // onValueChange stores the new choice before calling action, so the receipt recomposes
            // with the new isInvoice even when action is null. The label, hint, leading and
            // selected-icon slots all come from PrinterReceiptComposables.
            DropdownField(
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.small),
                options = previewOption,
                expanded = expanded,
                selectedOption = selected,
                onExpandedChange = { expanded = it },
                onValueChange = {
                    selected = it
                    action?.invoke(it.text)
                },
                labelContent = PrinterReceiptComposables.titleLambda,
                hintContent = PrinterReceiptComposables.subtitleLambda,
                leadingContent = PrinterReceiptComposables.printerIconLambda,
                selectedIcon = PrinterReceiptComposables.selectedIconLambda,
                placeholderContent = null,
            )
        }
        // Background area below the selector. It fills the remaining space, centers the paper
        // horizontally and scrolls vertically when the receipt is taller than the space it has.
        Column(
            Modifier
                .fillMaxSize()
                .background(PincodeBusinessThemeV2.colors.background)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Receipt paper
            Column(
                modifier = Modifier
                    .background(PincodeBusinessThemeV2.colors.surface)
                    .border(PincodeBusinessThemeV2.spacing.borderWidth, PincodeBusinessThemeV2.colors.border)
                    .width(PincodeBusinessThemeV2.spacing.threStx)
                    .padding(PincodeBusinessThemeV2.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The store name is uppercased and drawn even when empty, which leaves a blank
                // title line.
                PBText.themedText(text = storeName.uppercase(), style = PincodeBusinessThemeV2.typography.title, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.Center)
                // The address is uppercased and always drawn, with extra-small top spacing below
                // the name.
                PBText.themedText(
                    text = storeAddress.uppercase(),
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xSmall),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.text,
                    textAlign = TextAlign.Center,
                )
                // The GST line appears only for a non-empty gstIn. The value is uppercased and
                // passed as the argument of the gstInLabel resource.
                if (gstIn.isNotEmpty()) {
                    PBText.themedText(
                        text = stringResource(PrinterModules.gstInLabel.value, gstIn.uppercase()),
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xSmall),
                        style = PincodeBusinessThemeV2.typography.body,
                        color = PincodeBusinessThemeV2.colors.text,
                        textAlign = TextAlign.Center,
                    )
                }

                // Separates the store header from the order details.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                    color = PincodeBusinessThemeV2.colors.divider,
                    thickness = PincodeBusinessThemeV2.spacing.borderWidth,
                )

                // Always drawn. With no sample order, the label is formatted with an empty value
                // rather than being hidden.
                PBText.themedText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(PrinterModules.customerNameLabel.value, orderDetails?.customerName ?: ""),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.text,
                    textAlign = TextAlign.Start,
                )

                // The order id line follows the same rule: always shown, with "" in place of a
                // missing value.
                PBText.themedText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(PrinterModules.orderIdLabel.value, orderDetails?.orderId ?: ""),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.text,
                    textAlign = TextAlign.Start,
                )
                // The invoice number sits between the order id and the date, and only in invoice
                // mode.
                if (isInvoice) {
                    PBText.themedText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(PrinterModules.invoiceNumberLabel.value, orderDetails?.invoiceNumber ?: ""),
                        style = PincodeBusinessThemeV2.typography.body,
                        color = PincodeBusinessThemeV2.colors.text,
                        textAlign = TextAlign.Start,
                    )
                }
                // The date line is shown in both modes.
                PBText.themedText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(PrinterModules.dateTimeLabel.value, orderDetails?.dateTime ?: ""),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.text,
                    textAlign = TextAlign.Start,
                )
                // The OTP line appears only in invoice mode, after the date and just before the
                // item table.
                if (isInvoice) {
                    PBText.themedText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(PrinterModules.otpLabel.value, orderDetails?.otp ?: ""),
                        style = PincodeBusinessThemeV2.typography.body,
                        color = PincodeBusinessThemeV2.colors.text,
                        textAlign = TextAlign.Start,
                    )
                }

                // OrderListView starts with its own padded divider, so no divider is drawn here
                // between the order lines and the table header.
                OrderListView()

                // Closes the item table in both modes.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                    color = PincodeBusinessThemeV2.colors.divider,
                    thickness = PincodeBusinessThemeV2.spacing.borderWidth,
                )

                // Only non-invoice previews get subtotal, discount and round-off rows plus a
                // closing divider. In invoice mode the item total follows directly after the
                // table's closing divider.
                if (!isInvoice) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Label on the start side, amount on the end side. SpaceBetween pushes the
                        // two unweighted texts to opposite edges.
                        PBText.themedText(
                            text = stringResource(PrinterModules.subtotalLabel.value),
                            style = PincodeBusinessThemeV2.typography.body,
                            color = PincodeBusinessThemeV2.colors.text,
                            textAlign = TextAlign.Start,
                        )
                        // The subtotal string is shown as given, or empty when there is no sample
                        // order.
                        PBText.themedText(text = orderDetails?.subtotalAmount ?: "", style = PincodeBusinessThemeV2.typography.body, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.End)
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PBText.themedText(text = stringResource(PrinterModules.discountLabel.value), style = PincodeBusinessThemeV2.typography.body, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.Start)
                        // A minus sign is always prepended to the discount. For example, "20.00"
                        // shows as "-20.00", and with no sample order the cell shows "-" alone.
                        PBText.themedText(text = "-" + (orderDetails?.discount ?: ""), style = PincodeBusinessThemeV2.typography.body, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.End)
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PBText.themedText(text = stringResource(PrinterModules.roundOffLabel.value), style = PincodeBusinessThemeV2.typography.body, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.Start)
                        // The round-off value gets the same unconditional "-" prefix, so a missing
                        // order again leaves just "-".
                        PBText.themedText(text = "-" + (orderDetails?.roundOff ?: ""), style = PincodeBusinessThemeV2.typography.body, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.End)
                    }

                    // Ends the adjustments block, separating it from the item total row.
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                        color = PincodeBusinessThemeV2.colors.divider,
                        thickness = PincodeBusinessThemeV2.spacing.borderWidth,
                    )
                }

                // The item total row is shown in both modes and uses the emphasis style for both
                // the label and the value.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PBText.themedText(
                        text = stringResource(PrinterModules.itemTotalLabel.value),
                        style = PincodeBusinessThemeV2.typography.emphasis,
                        color = PincodeBusinessThemeV2.colors.text,
                        textAlign = TextAlign.Start,
                    )
                    // The value falls back to "" when there is no sample order.
                    PBText.themedText(
                        text = orderDetails?.itemTotalAmt ?: "",
                        style = PincodeBusinessThemeV2.typography.emphasis,
                        color = PincodeBusinessThemeV2.colors.text,
                        textAlign = TextAlign.End,
                    )
                }
                // The large top padding sets the counts row apart from the item total above it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = PincodeBusinessThemeV2.spacing.large),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Counts list entries, not units. Two items with quantities 3 and 1 give 2
                    // here; the quantity figure comes separately from totalQty.
                    val itemCount = orderDetails?.items?.size ?: 0
                    PBText.themedText(
                        text = stringResource(PrinterModules.itemCountLabel.value, itemCount),
                        style = PincodeBusinessThemeV2.typography.body,
                        color = PincodeBusinessThemeV2.colors.text,
                        textAlign = TextAlign.Start,
                    )

                    // totalQty is read from the order rather than summed from the items, and it
                    // falls back to 0 when the order is null.
                    PBText.themedText(
                        text = stringResource(PrinterModules.totalQtyLabel.value, orderDetails?.totalQty ?: 0),
                        style = PincodeBusinessThemeV2.typography.body,
                        color = PincodeBusinessThemeV2.colors.text,
                        textAlign = TextAlign.End,
                    )
                }

                // The payment mode row appears only in non-invoice previews.
                if (!isInvoice) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PBText.themedText(text = stringResource(PrinterModules.paymentModeLabel.value), style = PincodeBusinessThemeV2.typography.body, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.Start)
                        // The payment mode string is shown as given, or empty when there is no
                        // order.
                        PBText.themedText(text = orderDetails?.paymentMode ?: "", style = PincodeBusinessThemeV2.typography.body, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.End)
                    }
                }

                // Needs showSupport plus at least one non-empty contact. Both values are always
                // passed to the resource, so when only the phone is set, the email slot is
                // formatted as an empty string.
                if (showSupport && (supportEmail.isNotEmpty() || supportPhone.isNotEmpty())) {
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                        color = PincodeBusinessThemeV2.colors.divider,
                        thickness = PincodeBusinessThemeV2.spacing.borderWidth,
                    )
                    // The email is the first format argument and the phone the second, matching
                    // the order the supportContactLabel resource is given them.
                    PBText.themedText(
                        text = stringResource(PrinterModules.supportContactLabel.value, supportEmail, supportPhone),
                        style = PincodeBusinessThemeV2.typography.body,
                        color = PincodeBusinessThemeV2.colors.text,
                        textAlign = TextAlign.Center,
                    )
                }

                // This divider is drawn in every case, even when neither the support block nor the
                // footer appears.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                    color = PincodeBusinessThemeV2.colors.divider,
                    thickness = PincodeBusinessThemeV2.spacing.borderWidth,
                )

                // The footer needs showFooter and a non-empty note, and it is drawn as given
                // without uppercasing.
                if (showFooter && footerNote.isNotEmpty()) {
                    PBText.themedText(text = footerNote, style = PincodeBusinessThemeV2.typography.body, color = PincodeBusinessThemeV2.colors.text, textAlign = TextAlign.Center)
                }

                // The closing message is always the last line of the paper, whatever the toggles
                // are.
                PBText.themedText(
                    text = stringResource(PrinterModules.closingMessage.value),
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xSmall),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.text,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
