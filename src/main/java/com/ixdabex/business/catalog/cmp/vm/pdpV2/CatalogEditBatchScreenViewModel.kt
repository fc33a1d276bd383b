/*
 * Runs the screen for editing one sellable batch's MRP, selling price and stock count. initialize
 * must run first: it decodes the batch and product JSON, fills uiState with formatted values and
 * loads the stock-edit reasons in the background. updateSaveEnabled compares the edited text
 * against the decoded batch and publishes whether saving is allowed. updateBatch logs the click,
 * sets action to Idle and sends the update request; the result then drives action, analytics and a
 * toast. Separately, the init block loads an optional MRP nudge config into mrpNudgeConfig.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.BatchPriceAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.PriceChangeAnalytics
import com.ixdabex.business.catalog.component.analytics.PriceChangeAnalyticsInfo
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductActionMrpNudgeConfig
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductDetailsPageConfig
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogUpdateSellableBatchRequest
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogEditBatchUiState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The CatalogBatchRepository carries the update call, the preference store supplies both the nudge
 * config and the reason list, and ItemUpdateLogRegistry is told about the product after a
 * successful save.
 */
class CatalogEditBatchScreenViewModel(
    private val repository: CatalogBatchRepository,
    private val json: Json,
    private val toastPresenter: ToastNotifier,
    private val chimeraConfig: CatalogChimeraPreferenceStore,
    val analytics: CatalogAnalytics,
    private val updateItemAction: ItemUpdateLogRegistry,
    taskManager: TaskManager,
    categoryTreeRepository: CategoryTreeRepository,
    analyticsContract: AnalyticsContract,
) : BaseCatalogViewModel(
    json,
    analyticsContract,
    taskManager,
    analytics,
    categoryTreeRepository,
) {

    companion object {
        /**
         * Fallback reasons, used when the stored page config is absent, cannot be decoded, or has
         * a null or empty stockEditReason list.
         */
        private val DEFAULT_STOCK_EDIT_REASONS = listOf(
            "Stock not found on shelf",
            "Stock is stolen",
            "Stock is damaged",
            "Stock is expired",
            "Reason not listed here"
        )
    }

    /**
     * Holds the batch as it was decoded, so its price, selling price and quantity are the "old"
     * values for change checks, analytics and the request's oldQuantity.
     */
    var selectedBatch: SellableBatch? = null
    /**
     * Set only by initialize; updateBatch and the request builder read it, so calling them before
     * initialize throws UninitializedPropertyAccessException.
     */
    lateinit var productDetails: CatalogItemRenderData
    /**
     * Makes initialize run once per view model, so a later call cannot overwrite the user's edits
     * or send a second page-load event.
     */
    private var initialized = false
    /**
     * The caller's source tag, recorded at initialize and copied into every analytics payload this
     * class sends.
     */
    var source = ""
        private set

    /**
     * Starts false, and only updateSaveEnabled changes it, so callers must call that after each
     * edit for the flag to follow the form.
     */
    private val _saveEnabled = MutableStateFlow(false)
    val saveEnabled: StateFlow<Boolean> = _saveEnabled.asStateFlow()

    /**
     * Holds the editable text for prices and stock plus the reason list and selected reason;
     * writers outside the class can update it because it is internal.
     */
    internal val _uiState = MutableStateFlow(CatalogEditBatchUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Starts as Cancelled; a save moves it to Idle, then to Success, or to Failure followed by
     * Cancelled.
     */
    internal val mutableAction = MutableStateFlow<Action2>(Action2.Cancelled)
    val action = mutableAction.asStateFlow()

    /**
     * Both the page id and the screen analytics come from the same CatalogScreen entry, so the two
     * always match.
     */
    override fun getPageId(): String = CatalogScreen.PDP_SELLABLE_BATCH_EDIT_SCREEN.screenName

    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.PDP_SELLABLE_BATCH_EDIT_SCREEN

    /**
     * Stays null unless a stored config string exists and decodes successfully.
     */
    private val _mrpNudgeConfig = MutableStateFlow<CatalogProductActionMrpNudgeConfig?>(null)
    val mrpNudgeConfig: StateFlow<CatalogProductActionMrpNudgeConfig?> = _mrpNudgeConfig.asStateFlow()

    /**
     * The outer try covers a failure in reading the preference and the inner one covers a decode
     * failure; both leave the config null, as does a missing value.
     */
    init {
        viewModelScope.launch {
            try {
                val nudgeJson: String? =
                    chimeraConfig.readValue(CatalogChimeraPreferenceStore.Companion.catalogProductActionMrpNudgeConfig)
                try {
                    if (nudgeJson != null) {
                        val config = json.decodeFromString<CatalogProductActionMrpNudgeConfig>(nudgeJson)
                        _mrpNudgeConfig.value = config
                    }
                } catch (e: Exception) {
                    _mrpNudgeConfig.value = null
                }
            } catch (e: Exception) {
                _mrpNudgeConfig.value = null
            }
        }
    }

    /**
     * Returns early without touching the flag when either form section is null, so the previous
     * enabled state stays in place.
     */
    fun updateSaveEnabled() {
        val state = _uiState.value
        val priceData = state.priceAndTaxesData
        val stockData = state.stockDetailsData
        
        if (priceData == null || stockData == null) {
            return
        }
        
        // The originals are formatted with the same CurrencyFormat call initialize used to fill
        // the fields, so an untouched price field's text matches its original exactly.
        val initialMrp = selectedBatch?.price?.let { CurrencyFormat.formatPaise(it, false, false) }
        val initialSellingPrice = selectedBatch?.sellingPrice?.let { CurrencyFormat.formatPaise(it, false, false) }
        val initialQuantity = selectedBatch?.quantity
        
        val updatedMrp = RupeeUtil.parseRupees(priceData.mrp)
        val updatedSellingPrice = RupeeUtil.parseRupees(priceData.sellingPrice)
        // The stock text goes through the same numeric parser as the prices, so the quantity rules
        // below work on a parsed number.
        val updatedQuantity = RupeeUtil.parseRupees(stockData.stockCount)
        
        // Price changes are detected by comparing text, so any text different from the formatted
        // original counts as a change, even if it parses to the same amount.
        val isMrpChanged = priceData.mrp.isNotEmpty() && priceData.mrp != initialMrp
        val isSellingPriceChanged = priceData.sellingPrice.isNotEmpty() && priceData.sellingPrice != initialSellingPrice
        // Quantity is compared by number instead: text that does not parse gives null, which
        // differs from any decoded quantity and so counts as a change.
        val isQuantityChanged = stockData.stockCount.isNotEmpty() && stockData.stockCount.toDoubleOrNull() != initialQuantity
        
        val isMrpValid = updatedMrp > 0
        val isSellingPriceValid = updatedSellingPrice > 0
        // MRP may not be below the selling price: MRP 100 with selling price 120 disables saving,
        // and 100 with 100 is allowed.
        val isMrpGreaterOrEq = updatedMrp >= updatedSellingPrice
        val isQuantityNotEmpty = stockData.stockCount.isNotEmpty()
        // Any minus sign in the stock text is rejected, wherever it appears, before the parsed
        // value is checked.
        val isQuantityNotNegative = !stockData.stockCount.contains("-")
        val isQuantityNonNegative = isQuantityNotNegative && updatedQuantity >= 0
        
        // Saving needs at least one changed value and valid prices and stock.
        val isValidState = (isMrpChanged || isSellingPriceChanged || isQuantityChanged) &&
                isMrpValid && isSellingPriceValid && isMrpGreaterOrEq &&
                isQuantityNotEmpty && isQuantityNotNegative && isQuantityNonNegative
        
        // Example: the original values with only the stock changed from 5 to 3 enables saving;
        // clearing the MRP field disables it, because an empty MRP fails the positive check.
        _saveEnabled.value = isValidState
    }

    /**
     * Decodes both JSON strings with the shared Json instance, then builds the form from the batch
     * so the fields start at the saved values.
     */
    fun initialize(sellableBatch: String, productDetailsJson: String, source: String) {
        if (!initialized) {
            initialized = true
            this.source = source
            selectedBatch = json.decodeFromString(sellableBatch)
            productDetails = json.decodeFromString(productDetailsJson)
            // A missing price or quantity becomes an empty string. The reason list starts empty
            // and is filled by the coroutine below.
            _uiState.value = CatalogEditBatchUiState(
                priceAndTaxesData =
                    CatalogPriceAndTaxesData(
                        mrp = selectedBatch?.price?.let {
                            CurrencyFormat.formatPaise(it, false, false)
                        } ?: "",
                        sellingPrice = selectedBatch?.sellingPrice?.let {
                            CurrencyFormat.formatPaise(it, false, false)
                        } ?: ""
                    ),
                stockDetailsData = CatalogStockDetailsData(
                    stockCount = selectedBatch?.quantity?.toString() ?: "",
                    expiryDate = selectedBatch?.expiry,
                    allowFractionalQuantity = productDetails.allowFractionalQuantity
                ),
                editStockReasonList = listOf(),
            )

            // The reasons arrive asynchronously, so the UI may briefly show an empty reason list
            // after initialize returns.
            viewModelScope.launch {
                val stockReasonsJson: String? =
                    chimeraConfig.readValue(CatalogChimeraPreferenceStore.catalogProductDetailsPageConfig)

                // With no stored config value, the default reasons are offered.
                if (stockReasonsJson != null) {
                    // A config that fails to decode yields the default reasons; one that decodes
                    // may still carry a null stockEditReason.
                    val reasons: List<String>? = try {
                        val parsed = json.decodeFromString<CatalogProductDetailsPageConfig>(stockReasonsJson)
                        parsed.stockEditReason
                    } catch (_: Exception) {
                        DEFAULT_STOCK_EDIT_REASONS
                    }
                   // A null or empty list from the config falls back to the defaults. Each reason
                   // string serves as both the option's label and its name.
                   val editStockReasonList =
                        if (!reasons.isNullOrEmpty()) {
                            reasons.map {
                                CatalogRadioOption(
                                    subText = "",
                                    uiText = it,
                                    name = it
                                )
                            }
                        } else {
                            DEFAULT_STOCK_EDIT_REASONS.map {
                                CatalogRadioOption(
                                    subText = "",
                                    uiText = it,
                                    name = it
                                )
                            }
                        }

                    // Copies the current state rather than the one built above, so edits made
                    // while the config loaded are kept.
                    _uiState.value = _uiState.value.copy(editStockReasonList = editStockReasonList)
                } else {
                    _uiState.value = _uiState.value.copy(
                        editStockReasonList = DEFAULT_STOCK_EDIT_REASONS.map {
                            CatalogRadioOption(
                                subText = "",
                                uiText = it,
                                name = it
                            )
                        }
                    )
                }

            }

            // Sent once, because it sits inside the initialized guard; a missing listing or batch
            // id is sent as an empty string.
            sendPageLoad(
                CatalogAnalyticsTracker.sellableBatchInfo(
                    pageId = getPageAnalytics().screenName,
                    source = source,
                    productListingId = productDetails.listingId ?: "",
                    productUnitId = productDetails.unitId,
                    sellableBatchId = selectedBatch?.sellableBatchId ?: "",
                )
            )
        }
    }

    /**
     * The click event compares old and new values in mixed ways: prices as paise, quantity as
     * strings. So an original of 5.0 shown as "5.0" but retyped as "5" reports hasQuantityChanged
     * true.
     */
    fun updateBatch() {
        analytics.actionAnalytics.tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SELLABLE_BATCH_EDIT_SCREEN_SAVE_CHANGES_CLICKED,
            AnalyticsEventFactory.create(
                BatchPriceAnalyticsInfo(
                    pageId = getPageAnalytics().screenName,
                    source = source,
                    productUnitId = productDetails.unitId,
                    productListingId = productDetails.listingId,
                    sellableBatchId = selectedBatch?.sellableBatchId,
                    mrp = RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.mrp ?: ""),
                    oldMrp = selectedBatch?.price,
                    oldSellingPrice = selectedBatch?.sellingPrice,
                    sellingPrice = RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.sellingPrice ?: ""),
                    oldQuantity = selectedBatch?.quantity?.toString(),
                    newQuantity = uiState.value.stockDetailsData?.stockCount,
                    hasMrpChanged = selectedBatch?.price != RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.mrp ?: ""),
                    hasQuantityChanged = selectedBatch?.quantity?.toString() != uiState.value.stockDetailsData?.stockCount,
                    hasSellingPriceChanged = selectedBatch?.sellingPrice != RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.sellingPrice ?: "")
                )
            )
        )
        // Idle is set before the coroutine starts, so observers see the save in progress before
        // any network result arrives.
        mutableAction.value = Action2.Idle
        viewModelScope.launch {
            updateCurrentSellableBatch()
        }
    }

    /**
     * Converts the rupee text to paise and sends the request with the batch, listing and unit ids
     * from the decoded data; a missing batch or listing id is sent as an empty string.
     */
    private suspend fun updateCurrentSellableBatch() {
        val mrp = uiState.value.priceAndTaxesData?.mrp ?: ""
        val mrpPaise = RupeeUtil.rupeesToPaise(mrp)
        val sellingPrice = uiState.value.priceAndTaxesData?.sellingPrice ?: ""
        val sellingPricePaise = RupeeUtil.rupeesToPaise(sellingPrice)
        // The state snapshot is used only for the selected reason code.
        val body = _uiState.value

        // Only Success and Error are handled; any other result leaves action at Idle and shows
        // nothing.
        when (
            val response =
                repository.updateSellableBatch(
                    CatalogUpdateSellableBatchRequest(
                        sellableBatchId = selectedBatch?.sellableBatchId ?: "",
                        listingId = productDetails.listingId ?: "",
                        unitId = productDetails.unitId,
                        mrp = mrpPaise,
                        sellingPrice = sellingPricePaise,
                        quantity = RupeeUtil.parseRupees(uiState.value.stockDetailsData?.stockCount ?: ""),
                        oldQuantity = selectedBatch?.quantity ?: 0.0,
                        reasonCode = body.selectedReason,
                        updateFlow = "SELLABLE_BATCH_EDIT"
                    )
                )
        ) {
            is ApiResult.Success -> {
                // The success event carries the same old/new fields as the click event, recomputed
                // from the current uiState.
                analytics.actionAnalytics.tracker.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_SELLABLE_BATCH_EDIT_SCREEN_SAVE_CHANGES_SUCCESS,
                    AnalyticsEventFactory.create(
                        PriceChangeAnalytics(
                            pageId = getPageAnalytics().screenName,
                            source = source,
                            productUnitId = productDetails.unitId,
                            productListingId = productDetails.listingId,
                            sellableBatchId = selectedBatch?.sellableBatchId,
                            mrp = RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.mrp ?: ""),
                            oldMrp = selectedBatch?.price,
                            oldSellingPrice = selectedBatch?.sellingPrice,
                            sellingPrice = RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.sellingPrice ?: ""),
                            oldQuantity = selectedBatch?.quantity?.toString(),
                            newQuantity = uiState.value.stockDetailsData?.stockCount,
                            hasMrpChanged = selectedBatch?.price != RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.mrp ?: ""),
                            hasQuantityChanged = selectedBatch?.quantity?.toString() != uiState.value.stockDetailsData?.stockCount,
                            hasSellingPriceChanged = selectedBatch?.sellingPrice != RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.sellingPrice ?: "")
                        )
                    )
                )
                // Registers the product id with the update log registry after the server accepts
                // the request; the toast then tells the user the change is only submitted, not yet
                // applied.
                updateItemAction.startTracking(productDetails.id)
                // Success carries no payload; observers react to the state type alone.
                mutableAction.value = Action2.Success(null)
                toastPresenter.publish(
                    ToastData(
                        "Request submitted. Please check in some time."
                    )
                )
            }

            is ApiResult.Error -> {
                // The failure event adds the server's error text, or a generic message when the
                // error is null.
                analytics.actionAnalytics.tracker.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_SELLABLE_BATCH_EDIT_SCREEN_SAVE_CHANGES_FAILED,
                    AnalyticsEventFactory.create(
                        PriceChangeAnalyticsInfo(
                            pageId = getPageAnalytics().screenName,
                            source = source,
                            productUnitId = productDetails.unitId,
                            productListingId = productDetails.listingId,
                            sellableBatchId = selectedBatch?.sellableBatchId,
                            errorMessage = response.error ?: "Something went wrong, please try again.",
                            mrp = RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.mrp ?: ""),
                            oldMrp = selectedBatch?.price,
                            oldSellingPrice = selectedBatch?.sellingPrice,
                            sellingPrice = RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.sellingPrice ?: ""),
                            oldQuantity = selectedBatch?.quantity?.toString(),
                            newQuantity = uiState.value.stockDetailsData?.stockCount,
                            hasMrpChanged = selectedBatch?.price != RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.mrp ?: ""),
                            hasQuantityChanged = selectedBatch?.quantity?.toString() != uiState.value.stockDetailsData?.stockCount,
                            hasSellingPriceChanged = selectedBatch?.sellingPrice != RupeeUtil.rupeesToPaise(uiState.value.priceAndTaxesData?.sellingPrice ?: "")
                        )
                    )
                )
                // Failure is set before the toast and is replaced by Cancelled right after it.
                // Because action is a StateFlow, a collector that reads late may observe only
                // Cancelled.
                mutableAction.value = Action2.Failure(null)
                // Shows the same error text that was logged, with the generic message as a
                // fallback.
                toastPresenter.publish(
                    ToastData(
                        "${response.error ?: "Something went wrong, please try again."}",
                        1,
                    )
                )
                // Returns action to its starting value so the next save attempt begins from
                // Cancelled.
                mutableAction.value = Action2.Cancelled
            }

            else -> Unit
        }
    }
}
