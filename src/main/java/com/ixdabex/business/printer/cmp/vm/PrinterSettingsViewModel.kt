/*
 * Backs a printer settings screen: it loads saved printer preferences into one StateFlow per
 * field, lets the UI edit them, writes them back on save and sends a test print. The init block
 * fills every flow once on the default scope, preferring values from PrinterPreferenceStore and
 * falling back to option lists or the current fulfilment centre. The UI change handlers only
 * overwrite flow values, so nothing is persisted until onSaveChangesClick serialises store and
 * footer info to JSON and stores each key. onTestPrinterClick prints the fixed sample order
 * through the printer taken from the navigator's state, using the print type currently selected on
 * screen.
 */
package com.ixdabex.business.printer.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.printer.component.PrinterScreen
import com.ixdabex.business.printer.component.analytics.PrinterAnalytics
import com.ixdabex.business.printer.component.analytics.PrinterAnalyticsInfo
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.printer.cmp.contract.PrinterState
import com.ixdabex.business.printer.component.config.PrinterPreferenceStore
import com.ixdabex.business.printer.cmp.contract.PrinterContract
import com.ixdabex.business.printer.cmp.models.ReceiptSizeOptions
import com.ixdabex.business.printer.contract.cmp.model.FooterInfo
import com.ixdabex.business.printer.contract.cmp.model.Item
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.OrderInfoReceipt
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import com.ixdabex.business.printer.contract.cmp.model.StoreInfo
import com.ixdabex.business.printer.contract.cmp.model.SupportInfo
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * ViewModel for printer settings screen.
 * 
 * Loads and manages:
 * - Store information (name, address, GST)
 * - Contact support info
 * - Footer note
 * - Printer configuration
 * - Print enable flags
 */
class PrinterSettingsViewModel(
    private val taskManager: TaskManager,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val analyticsTracker: AnalyticsContract,
    private val printerPreferenceStore: PrinterPreferenceStore,
    private val json: Json,
    private val printerNavigator: PrinterContract,
    private val toastPublisher: ToastPublisher,
    private val printerAnalytics: PrinterAnalytics,
) : BasePageViewModel(analyticsTracker) {

    /**
     * Screen analytics key passed to BasePageViewModel for this page.
     */
    override fun getPageAnalytics(): ScreenAnalytics = PrinterScreen.PRINTER_HOME

    /**
     * Filled in init from printerNavigator.getPrinterNames(); it is empty until that coroutine
     * runs, so printerName may briefly be an empty string.
     */
    private val _printerNames = MutableStateFlow<List<String>>(emptyList())
    val printerNames: StateFlow<List<String>> = _printerNames.asStateFlow()

    /**
     * Holds the selected printer; it can be any string set by the UI, not necessarily one in
     * printerNames.
     */
    private val _printerName = MutableStateFlow<String>("")
    val printerName: StateFlow<String> = _printerName.asStateFlow()
    fun setPrinterName(name: String) { _printerName.value = name }

    /**
     * Every ReceiptSizeOptions value, set once in init.
     */
    private val _printReceiptSizes = MutableStateFlow<List<String>>(emptyList())
    val printReceiptSizes: StateFlow<List<String>> = _printReceiptSizes.asStateFlow()

    /**
     * Selected receipt size; init uses the saved value, else the first option, else an empty
     * string.
     */
    private val _printReceiptSize = MutableStateFlow<String>("")
    val printReceiptSize: StateFlow<String> = _printReceiptSize.asStateFlow()

    /**
     * Every PrintType value, set once in init and offered as choices.
     */
    private val _printTypes = MutableStateFlow<List<String>>(emptyList())
    val printTypes: StateFlow<List<String>> = _printTypes.asStateFlow()

    private val _printType = MutableStateFlow<String>("")
    val printType: StateFlow<String> = _printType.asStateFlow()

    private val _storeName = MutableStateFlow<String>("")
    val storeName: StateFlow<String> = _storeName.asStateFlow()

    private val _storeAddress = MutableStateFlow<String>("")
    val storeAddress: StateFlow<String> = _storeAddress.asStateFlow()

    private val _phoneNumber = MutableStateFlow<String>("")
    val phoneNumber: StateFlow<String> = _phoneNumber.asStateFlow()

    private val _supportPhone = MutableStateFlow<String>("")
    val supportPhone: StateFlow<String> = _supportPhone.asStateFlow()

    private val _supportEmail = MutableStateFlow<String>("")
    val supportEmail: StateFlow<String> = _supportEmail.asStateFlow()

    /**
     * Only set from saved STORE_INFO or by the user; the fulfilment centre fallback leaves it
     * empty.
     */
    private val _gstIn = MutableStateFlow<String>("")
    val gstIn: StateFlow<String> = _gstIn.asStateFlow()

    /**
     * Thanks message stored in FooterInfo.thanksMessage on save.
     */
    private val _footerNote = MutableStateFlow<String>("")
    val footerNote: StateFlow<String> = _footerNote.asStateFlow()
    fun setFooterNote(note: String) { _footerNote.value = note }

    /**
     * The three print flags start true and stay true unless a saved value is read in init or the
     * user changes them.
     */
    private val _orderPrintEnabled = MutableStateFlow<Boolean>(true)
    val orderPrintEnabled: StateFlow<Boolean> = _orderPrintEnabled.asStateFlow()
    private val _invoicePrintEnabled = MutableStateFlow<Boolean>(true)
    val invoicePrintEnabled: StateFlow<Boolean> = _invoicePrintEnabled.asStateFlow()
    private val _labelPrintEnabled = MutableStateFlow<Boolean>(true)
    val labelPrintEnabled: StateFlow<Boolean> = _labelPrintEnabled.asStateFlow()

    /**
     * Loading is asynchronous, so the flows show their defaults until this coroutine finishes; a
     * user edit made earlier can be overwritten by the loaded value.
     */
    init {
        taskManager.defaultScope().launch {
            printerNavigator.refresh()
            // Options are set before the selected size so the fallback below can read them.
            _printReceiptSizes.value = ReceiptSizeOptions.entries.map { it.value }
            _printReceiptSize.value = printerPreferenceStore.readValue(
                PrinterPreferenceStore.PRINT_RECEIPT_SIZE
            ) ?: printReceiptSizes.value.getOrNull(0) ?: ""
            // Printer names are read after refresh() in the same coroutine.
            _printerNames.value = printerNavigator.getPrinterNames()
            // Falls back to the first printer when none is saved or the saved one is gone
            _printerName.value =
                if (printerPreferenceStore.readValue(PrinterPreferenceStore.PRINTER_NAME).isNullOrEmpty()) {
                    printerNames.value.firstOrNull() ?: ""
                } else {
                    // indexOfFirst returns -1 when the saved name is not in the list, and
                    // getOrNull(-1) gives null, so a saved printer that is no longer listed
                    // becomes an empty string rather than the first printer.
                    val index = printerNames.value.indexOfFirst {
                        it == printerPreferenceStore.readValue(PrinterPreferenceStore.PRINTER_NAME)
                    }
                    printerNames.value.getOrNull(index) ?: ""
                }
            // The type options are set before choosing the selected type, because the
            // empty-preference case takes the first entry.
            _printTypes.value = PrintType.entries.map { it.value }
            // Any saved type other than ORDER_INVOICE, including an unknown value, is shown as
            // IN_STORE_INVOICE.
            _printType.value = when {
                printerPreferenceStore.readValue(PrinterPreferenceStore.PRINT_TYPE).isNullOrEmpty() ->
                    printTypes.value.firstOrNull() ?: ""
                printerPreferenceStore.readValue(PrinterPreferenceStore.PRINT_TYPE) == PrintType.ORDER_INVOICE.value ->
                    PrintType.ORDER_INVOICE.value
                else -> PrintType.IN_STORE_INVOICE.value
            }

            // Without saved store info, name and address come from the fulfilment centre, while
            // GSTIN and phone stay empty.
            if (printerPreferenceStore.readValue(PrinterPreferenceStore.STORE_INFO).isNullOrEmpty()) {
                _storeName.value = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().name
                with(fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().address) {
                    // Each non-blank part is followed by ", " and the pin code is appended with no
                    // separator; for example houseNo "12", blank street, locality "Ring Rd", city
                    // "Pune", null state and pin "411001" give "12, Ring Rd, Pune, 411001". A
                    // blank pin code leaves a trailing ", ".
                    _storeAddress.value =
                        "${if (houseNo.isNullOrBlank()) "" else "$houseNo, "}${if (street.isNullOrBlank()) "" else "$street, "}" +
                                "${if (locality.isNullOrBlank()) "" else "$locality, "}${if (landmark.isNullOrBlank()) "" else "$landmark, "}" +
                                "${if (city.isBlank()) "" else "$city, "}${if (state.isNullOrBlank()) "" else "$state, "}" +
                                if (pinCode.isBlank()) "" else pinCode
                }
            } else {
                // Malformed JSON makes decodeFromString throw, and the rest of this block, footer
                // and flags included, then does not run.
                val storeInfoString =
                    printerPreferenceStore.readValue(PrinterPreferenceStore.STORE_INFO)?.let {
                        json.decodeFromString<com.ixdabex.business.printer.contract.cmp.model.StoreInfo>(it)
                    }
                _storeName.value = storeInfoString?.storeName.orEmpty()
                _storeAddress.value = storeInfoString?.storeAddress.orEmpty()
                _gstIn.value = storeInfoString?.storeGSTIN.orEmpty()
                _phoneNumber.value = storeInfoString?.phoneNumber.orEmpty()
            }


            // Footer fields are only loaded when something was saved; otherwise support phone,
            // email and note stay empty.
            if (!printerPreferenceStore.readValue(PrinterPreferenceStore.FOOTER_INFO).isNullOrEmpty()) {
                val footerInfo = printerPreferenceStore.readValue(PrinterPreferenceStore.FOOTER_INFO)?.let {
                    json.decodeFromString<com.ixdabex.business.printer.contract.cmp.model.FooterInfo>(
                        it
                    )
                }
                _supportPhone.value = footerInfo?.supportInfo?.supportPhone.orEmpty()
                _supportEmail.value = footerInfo?.supportInfo?.supportEmail.orEmpty()
                _footerNote.value = footerInfo?.thanksMessage.orEmpty()
            }

            // A missing flag reads as true, matching the flow defaults.
            _orderPrintEnabled.value =
                printerPreferenceStore.readValueOrDefault(true, PrinterPreferenceStore.ORDER_PRINT_ENABLED)
            _invoicePrintEnabled.value =
                printerPreferenceStore.readValueOrDefault(true, PrinterPreferenceStore.INVOICE_PRINT_ENABLED)
            _labelPrintEnabled.value =
                printerPreferenceStore.readValueOrDefault(true, PrinterPreferenceStore.LABEL_PRINT_ENABLED)
        }
    }

    /**
     * These handlers change only in-memory state; persistence happens in onSaveChangesClick.
     */
    fun onPrinterNameChange(value: String) { _printerName.value = value }
    fun onPrintReceiptSizeChange(value: String) { _printReceiptSize.value = value }
    fun onPrintTypeChange(value: String) { _printType.value = value }
    fun onStoreNameChange(value: String) { _storeName.value = value }
    fun onStoreAddressChange(value: String) { _storeAddress.value = value }
    fun onPhoneNumberChange(value: String) { _phoneNumber.value = value }
    fun onGstInChange(value: String) { _gstIn.value = value }
    fun onSupportPhoneChange(value: String) { _supportPhone.value = value }
    fun onSupportEmailChange(value: String) { _supportEmail.value = value }
    fun onFooterNoteChange(value: String) { _footerNote.value = value }
    fun onOrderPrintEnabledChange(value: Boolean) { _orderPrintEnabled.value = value }
    fun onInvoicePrintEnabledChange(value: Boolean) { _invoicePrintEnabled.value = value }
    fun onLabelPrintEnabledChange(value: Boolean) { _labelPrintEnabled.value = value }

    /**
     * Saves every field as it stands when the coroutine runs and then shows a confirmation toast.
     */
    fun onSaveChangesClick() {
        // Values are captured here for the analytics event; the stored values are read again
        // inside launchMain, so an edit made in between is saved but not tracked.
        val currentPrinterName = _printerName.value
        val currentReceiptSize = _printReceiptSize.value
        val currentStoreName = _storeName.value
        val currentStoreAddress = _storeAddress.value
        val currentGstIn = _gstIn.value
        val currentPhoneNumber = _phoneNumber.value
        val currentSupportPhone = supportPhone.value
        val currentSupportEmail = _supportEmail.value
        val currentFooterNote = _footerNote.value
        printerAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.STORE_SETTINGS,
            PincodeBusinessAnalyticsEvent.PRINTER_SETTINGS_SAVE_CHANGES_CLICKED,
            AnalyticsEventFactory.create(
                PrinterAnalyticsInfo(
                    currentPrinterName, currentReceiptSize, currentStoreName, currentStoreAddress,
                    currentPhoneNumber, currentGstIn, currentSupportPhone, currentSupportEmail, currentFooterNote
                )
            )
        )
        // Store info is written as JSON under STORE_INFO and decoded by the same model type in
        // init.
        taskManager.launchMain {
            val storeInfo =
                com.ixdabex.business.printer.contract.cmp.model.StoreInfo(
                    _storeName.value,
                    _storeAddress.value,
                    _gstIn.value,
                    _phoneNumber.value
                )
            // poweredBy is always the fixed "Powered by Storefront" text and is not editable here.
            val footerInfo =
                com.ixdabex.business.printer.contract.cmp.model.FooterInfo(
                    supportInfo = com.ixdabex.business.printer.contract.cmp.model.SupportInfo(
                        supportEmail = _supportEmail.value,
                        supportPhone = _supportPhone.value
                    ),
                    thanksMessage = _footerNote.value,
                    poweredBy = "Powered by Storefront"
                )
            printerPreferenceStore.setValue(
                json.encodeToString(storeInfo), PrinterPreferenceStore.STORE_INFO
            )
            printerPreferenceStore.setValue(
                json.encodeToString(footerInfo), PrinterPreferenceStore.FOOTER_INFO
            )
            // The printer name is stored as is, even when empty; init then treats it as unsaved
            // and picks the first printer.
            printerPreferenceStore.setValue(_printerName.value, PrinterPreferenceStore.PRINTER_NAME)
            printerPreferenceStore.setValue(
                _printReceiptSize.value, PrinterPreferenceStore.PRINT_RECEIPT_SIZE
            )
            // Flags are written as Booleans so readValueOrDefault in init reads them back.
            printerPreferenceStore.setValue(_labelPrintEnabled.value, PrinterPreferenceStore.LABEL_PRINT_ENABLED)
            printerPreferenceStore.setValue(_invoicePrintEnabled.value, PrinterPreferenceStore.INVOICE_PRINT_ENABLED)
            printerPreferenceStore.setValue(_orderPrintEnabled.value, PrinterPreferenceStore.ORDER_PRINT_ENABLED)
            printerPreferenceStore.setValue(_printType.value, PrinterPreferenceStore.PRINT_TYPE)
            // The toast is published only after every setValue call above has returned.
            toastPublisher.publish(ToastData("Printer changes Saved"))
        }
    }

    /**
     * Tracks the click with the current printer name, then prints the sample order.
     */
    fun onTestPrinterClick() {
        val currentPrinterName = _printerName.value
        printerAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.STORE_SETTINGS,
            PincodeBusinessAnalyticsEvent.TEST_PRINTER_CLICKED,
            AnalyticsEventFactory.create {
                put(StringAnalyticsConstants.printerName, currentPrinterName)
            }
        )
        // The print type comes from the current on-screen selection, not the saved preference, so
        // a test can be run before saving.
        taskManager.launchMain {
            sampleOrderInfo?.let {
                // Only ORDER_INVOICE maps to itself; every other selected value prints as
                // IN_STORE_INVOICE. If getState() is not a PrinterState or mPrinter is null,
                // nothing is printed and no error is shown.
                val isOrderInvoice = _printType.value == PrintType.ORDER_INVOICE.value
                (printerNavigator.getState() as? PrinterState)?.mPrinter?.printKOT(
                    it, if (isOrderInvoice) PrintType.ORDER_INVOICE else PrintType.IN_STORE_INVOICE
                )
            }
        }
    }

    /**
     * Holds the fixed sample data used for test prints.
     */
    companion object {

        /**
         * Built as a full OrderInfoReceipt but only its orderInfo is kept, so the store and footer
         * parts here are not passed to printKOT. Each item amount 478.2 is twice its price 239.1,
         * and subtotalAmount 956.4 is the sum of the two amounts.
         */
        val sampleOrderInfo = OrderInfoReceipt(
            storeInfo = StoreInfo(
                storeName = "Sample Grocers",
                storeAddress = "1 Market Road, Springfield - 000000",
                storeGSTIN = "00AAAAA0000A0Z0",
                phoneNumber = "9000000001"
            ),
            orderInfo = OrderInfo(
                customerName = "Alex",
                customerMobileNumber = "900000002",
                dateTime = "01 Jan 2025, 12:20 pm",
                orderId = "1234",
                items = listOf(
                    Item(
                        name = "Aashirvaad Atta 500gx2",
                        quantity = "240",
                        mrp = "239.1",
                        amount = "478.2",
                        sellingPrice = "239.1"
                    ),
                    Item(
                        name = "Maggi Wheat 4x pack - Buy 1 Get 1 1piecex2",
                        quantity = "240",
                        mrp = "239.1",
                        amount = "478.2",
                        sellingPrice = "239.1"
                    )
                ),
                totalItems = 2,
                totalQty = 4,
                itemTotalAmt = "950",
                invoiceNumber = "11223344",
                subtotalAmount = "956.4",
                discount = "6",
                paymentMode = "UPI"
            ),
            footerInfo = FooterInfo(
                supportInfo = SupportInfo(
                    supportEmail = "support@storefront.example",
                    supportPhone = "+91 9000000000"
                ),
                thanksMessage = "Thanks for shopping with us!",
                poweredBy = "Powered by Storefront"
            ),
            isQREnabled = false
        ).orderInfo
    }

}
