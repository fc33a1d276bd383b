/*
 * Builds the printer settings form in Compose from the state flows of a view model. Each row reads
 * one flow as state and sends edits back through its matching on…Change callback, so a shown value
 * changes only after the view model updates that flow. The receipt preview is drawn from the same
 * collected values, so it follows edits as they arrive. Three private helpers draw a dropdown
 * choice, a text field and a switch row, and the dropdown keeps its open flag locally.
 */
package com.ixdabex.business.printer.cmp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

/**
 * Printer settings: the printer, receipt size and print type, store and support details, footer
 * note and which documents print, with a receipt preview; saved or test-printed through the view model.
 */
@Composable
fun PrinterSettingsScreen(navController: NavController, viewModel: PrinterSettingsViewModel) {
    // These eight values are collected into locals because each one feeds both a form row and the
    // receipt preview. The flows that are read only once are collected inline where they are used.
    val storeName by viewModel.storeName.collectAsState()
    val storeAddress by viewModel.storeAddress.collectAsState()
    val supportPhone by viewModel.supportPhone.collectAsState()
    val supportEmail by viewModel.supportEmail.collectAsState()
    val gstIn by viewModel.gstIn.collectAsState()
    val footerNote by viewModel.footerNote.collectAsState()
    val printTypes by viewModel.printTypes.collectAsState()
    val printType by viewModel.printType.collectAsState()
    // The back action of the app bar only pops the navigation back stack.
    Scaffold(
        topBar = { BaseAppBar(onBackClick = { navController.popBackStack() }, title = "Printer settings") },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each choice shows the current selection on its button and passes the picked string
            // straight to the view model callback. The options come from a list flow of the view
            // model.
            PrinterChoice("Printer", viewModel.printerNames.collectAsState().value, viewModel.printerName.collectAsState().value, viewModel::onPrinterNameChange)
            PrinterChoice("Receipt size", viewModel.printReceiptSizes.collectAsState().value, viewModel.printReceiptSize.collectAsState().value, viewModel::onPrintReceiptSizeChange)
            // Print type uses the same locals that feed the preview below, so picking a type
            // changes which layout the preview shows as selected.
            PrinterChoice("Print type", printTypes, printType, viewModel::onPrintTypeChange)
            // The text fields are controlled: each keystroke goes to the view model, and a field
            // shows the new text only after its flow emits that text back.
            PrinterField("Store name", storeName, viewModel::onStoreNameChange)
            PrinterField("Store address", storeAddress, viewModel::onStoreAddressChange)
            // Phone number is collected inline because the preview does not use it.
            PrinterField("Phone number", viewModel.phoneNumber.collectAsState().value, viewModel::onPhoneNumberChange)
            PrinterField("GSTIN", gstIn, viewModel::onGstInChange)
            PrinterField("Support phone", supportPhone, viewModel::onSupportPhoneChange)
            PrinterField("Support email", supportEmail, viewModel::onSupportEmailChange)
            PrinterField("Footer note", footerNote, viewModel::onFooterNoteChange)
            // The switches work the same way as the fields: a tap calls the view model, and a
            // switch flips only when its collected flag changes.
            PrinterSwitch("Print orders", viewModel.orderPrintEnabled.collectAsState().value, viewModel::onOrderPrintEnabledChange)
            PrinterSwitch("Print invoices", viewModel.invoicePrintEnabled.collectAsState().value, viewModel::onInvoicePrintEnabledChange)
            PrinterSwitch("Print labels", viewModel.labelPrintEnabled.collectAsState().value, viewModel::onLabelPrintEnabledChange)
            // The preview gets a fixed 480 dp height because the scrolling column gives its
            // children no height limit. showSupport is true when either support value has text, so
            // an empty phone with a non-empty email still shows the support block. showFooter is
            // true only when the footer note has text.
            PrinterReceipt(
                modifier = Modifier.fillMaxWidth().height(480.dp),
                previewOption = printTypes,
                selectedPreview = printType,
                storeName = storeName,
                storeAddress = storeAddress,
                supportPhone = supportPhone,
                supportEmail = supportEmail,
                gstIn = gstIn,
                footerNote = footerNote,
                showSupport = supportPhone.isNotEmpty() || supportEmail.isNotEmpty(),
                showFooter = footerNote.isNotEmpty(),
                action = null,
            )
            // Test print and save both hand off to the view model with no arguments, so they act
            // on the state the view model holds, not on the values collected here.
            OutlinedButton(onClick = viewModel::onTestPrinterClick, modifier = Modifier.fillMaxWidth()) { Text("Test print") }
            Button(onClick = viewModel::onSaveChangesClick, modifier = Modifier.fillMaxWidth()) { Text("Save changes") }
        }
    }
}

/**
 * This is a dropdown picker: a full-width button shows "label: selected", and the menu lists every
 * option. The selected string is shown as given even if it is not among the options, and an empty
 * options list opens an empty menu.
 */
@Composable
private fun PrinterChoice(label: String, options: List<String>, selected: String, onSelect: (String) -> Unit) {
    // The open flag is remembered per call site, so each of the three choices opens and closes
    // independently. It is not saved across configuration changes.
    var expanded by remember { mutableStateOf(false) }
    Column {
        OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) { Text("$label: $selected") }
        // Tapping outside the menu only closes it. Picking an item calls onSelect first and then
        // closes the menu.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(text = { Text(option) }, onClick = { onSelect(option); expanded = false })
            }
        }
    }
}

/**
 * The value and the callback pass straight through with no local text state, so the field never
 * holds text that the caller has not set.
 */
@Composable
private fun PrinterField(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(value = value, onValueChange = onValueChange, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
}

/**
 * The label sits at the start and the switch at the end of a full-width row, and both are centred
 * vertically.
 */
@Composable
private fun PrinterSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
