/*
 * Backs the screen where a seller picks an offer scheme type and creates a quantity-based discount
 * offer for one product listing. `initialise` loads the optional offer config, decodes the item
 * passed in as JSON and sends the page-load event. `trackSchemeTypeClicked` records the chosen
 * scheme in `offerSchemeType`, which `getCreateSchemeRequest` and `calculateOfferPrice` both read,
 * so a scheme should be chosen before `createScheme` runs. `createScheme` tracks the click, sends
 * the create request on the default task scope, and publishes the outcome through
 * `createSchemeState`, a toast on failure and a result analytics event.
 */
package com.ixdabex.business.catalog.cmp.vm.pdp

import androidx.compose.runtime.mutableStateOf
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.IdentifierAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.PriceDetailsAnalytics
import com.ixdabex.business.catalog.component.analytics.PriceSuccessAnalytics
import com.ixdabex.business.catalog.component.analytics.ProductUnitListingAnalyticsInfo
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig
import com.ixdabex.business.catalog.cmp.model.network.offers.CreateProductOfferListingSelector
import com.ixdabex.business.catalog.cmp.model.network.offers.CreateProductOfferRequest
import com.ixdabex.business.catalog.cmp.model.network.offers.CreateProductOfferScheme
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.catalog.cmp.repository.CatalogProductOffersRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.math.pow
import kotlin.math.round

class PDPSelectAnOfferViewModel(
    private val taskManager: TaskManager,
    private val analytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
    private val productOffersRepository: CatalogProductOffersRepository,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val toastManager: ToastNotifier,
    private val productOffersManager: ProductOffersManager,
    private val chimeraDataStore: CatalogChimeraPreferenceStore,
    private val json: Json,
    analyticsContract: AnalyticsContract,
) : BaseCatalogViewModel(
        json = json,
        analyticsContract = analyticsContract,
        taskManager = taskManager,
        analytics = analytics,
        categoryTreeRepository = categoryTreeRepository,
    ) {
    /**
     * Starts as UNSUPPORTED_TYPE, so before any selection the price comes out as -1, the request
     * carries no amount field and its scheme name is "UNSUPPORTED_TYPE".
     */
    private val offerSchemeType = mutableStateOf(OfferSchemeType.UNSUPPORTED_TYPE)
    /**
     * Cancelled before any attempt, Idle while a request is in flight, then Success or Failure
     * once the repository call returns.
     */
    val createSchemeState = mutableStateOf<Action2>(Action2.Cancelled)
    /**
     * Stays null until `initialise` decodes a non-empty JSON string, and analytics then sends null
     * or empty ids.
     */
    val catalogItemData = mutableStateOf<CatalogItemRenderData?>(null)
    /**
     * Stays null when the store has no value or decoding throws.
     */
    val productDiscountConfig = mutableStateOf<ProductDiscountOfferInPDPConfig?>(null)
    /**
     * Set by `initialise` and copied into every analytics event sent from this screen.
     */
    val source = mutableStateOf("")

    /**
     * The description uses the first non-null of percentage, amount and fixed price, but each
     * amount field is kept only when it matches the selected scheme. If a caller passes a value
     * that belongs to another scheme, the description and the amounts can therefore disagree.
     */
    private suspend fun getCreateSchemeRequest(
        productListingId: String,
        startTime: Long,
        endTime: Long,
        quantity: Int,
        discountPercentage: Double?,
        discount: Int?,
        fixedFinalPrice: Int?,
    ): CreateProductOfferRequest {
        // This suspends to read the current fulfilment centre, whose listingId is sent as the
        // request's site id.
        val simId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId
        val schemeName = getOfferSchemeType().name
        val description =
            when {
                // Percentage is shown to two decimals. For example, quantity 3 and 12.3456 give
                // 1234.56, which rounds to 1235 and divides back to 12.35, producing "Buy 3
                // @12.35% Off".
                discountPercentage != null -> {
                    // Rounded to two decimal places
                    val factor = 10f.pow(2).toDouble()
                    "Buy $quantity @${round(discountPercentage * factor) / factor}% Off"
                }

                // The amount is in paise and formatted as currency. If the formatter returns null,
                // the text reads "Buy 3 @ Off".
                discount != null -> {
                    "Buy $quantity @${CurrencyFormat.formatPaise(discount) ?: ""} Off"
                }

                // A fixed price produces text without "Off", since the value is the price paid for
                // the quantity rather than a reduction.
                fixedFinalPrice != null -> {
                    "Buy $quantity @${CurrencyFormat.formatPaise(fixedFinalPrice) ?: ""}"
                }

                else -> {
                    ""
                }
            }
        // At most one of these three values is non-null, which one depends on the selected scheme
        // type.
        val discountAmount = if (getOfferSchemeType() == OfferSchemeType.BUY_N_FLAT_X_OFF) discount else null
        val discountPct = if (getOfferSchemeType() == OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF) discountPercentage else null
        val flatPrice = if (getOfferSchemeType() == OfferSchemeType.BUY_N_AT_FLAT_X) fixedFinalPrice else null
        return CreateProductOfferRequest(
            "HOMOGENEOUS",
            startTime,
            endTime,
            "ASYNC",
            simId,
            CreateProductOfferScheme(
                schemeName,
                "ACTIVE",
                description,
                quantity,
                discountAmount,
                discountPct,
                flatPrice,
            ),
            CreateProductOfferListingSelector(
                "LISTING_ID",
                listOf(productListingId),
            ),
        )
    }

    /**
     * Reads the config as a JSON string from the preference store and decodes it. A null string
     * sets the state to null, while a decode error leaves the previous value in place.
     */
    private suspend fun getProductDiscountOfferInPDPConfig() {
        try {
            val configJson =
                chimeraDataStore.readValue(CatalogChimeraPreferenceStore.productDiscountOfferInPDPConfig)
            productDiscountConfig.value =
                configJson?.let { json.decodeFromString(ProductDiscountOfferInPDPConfig.serializer(), it) }
        } catch (e: Exception) {
            // The config is optional; a missing or malformed value leaves the current state untouched
        }
    }

    /**
     * Used by the base view model for screen analytics. It is the same screen constant whose name
     * serves as `getPageId`.
     */
    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.PDP_SELECT_AN_OFFER_SCREEN

    override fun getPageId(): String = CatalogScreen.PDP_SELECT_AN_OFFER_SCREEN.screenName

    /**
     * The selection is stored before tracking so that later price and request building see it.
     */
    fun trackSchemeTypeClicked(schemeType: OfferSchemeType) {
        offerSchemeType.value = schemeType
        val identifierAnalytics =
            IdentifierAnalyticsInfo(
                pageId = CatalogScreen.PDP_SELECT_AN_OFFER_SCREEN.screenName,
                source = source.value,
                productUnitId = catalogItemData.value?.unitId,
                productListingId = catalogItemData.value?.listingId,
                identifier = schemeType.name,
            )
        // The identifier is the scheme name, and the unit and listing ids are null when no item
        // was decoded.
        analytics.pdpAnalytics.analyticsManager.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.SELECT_AN_OFFER_SCHEME_TYPE_CLICKED,
            properties = AnalyticsEventFactory.create(identifierAnalytics),
        )
    }

    /**
     * The click is tracked with the computed offer price before the listing id is checked, so it
     * is sent even when no request follows.
     */
    @Suppress("LongParameterList")
    fun createScheme(
        data: CatalogItemRenderData,
        startTime: Long,
        endTime: Long,
        quantity: Int,
        discountPercentage: Double?,
        discount: Int?,
        fixedFinalPrice: Int?,
    ) {
        analytics.pdpAnalytics.analyticsManager.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.SELECT_AN_OFFER_CREATE_OFFER_CLICKED,
            properties =
                AnalyticsEventFactory.create(PriceDetailsAnalytics(
                    pageId = CatalogScreen.PDP_SELECT_AN_OFFER_SCREEN.screenName,
                    source = source.value,
                    productUnitId = data.unitId,
                    productListingId = data.listingId.orEmpty(),
                    identifier = getOfferSchemeType().name,
                    mrp = data.mrp,
                    oldSellingPrice = data.sellingPrice,
                    sellingPrice = calculateOfferPrice(data.mrp, quantity, discountPercentage, discount, fixedFinalPrice),
                    quantity = quantity,
                    startTime = startTime,
                    endTime = endTime,
                )),
        )

        // With no listing id nothing is sent and `createSchemeState` stays unchanged. Inside the
        // block, `this@run` is the listing id string.
        data.listingId?.run {
            // Idle marks the request as in progress, so observers can tell it apart from the
            // initial Cancelled.
            createSchemeState.value = Action2.Idle
            taskManager.defaultScope().launch {
                val resp = getCreateSchemeRequest(this@run, startTime, endTime, quantity, discountPercentage, discount, fixedFinalPrice)

                // Any result other than ApiResult.Success is treated as a failure.
                val result = productOffersRepository.createProductOffer(resp)
                val isSuccess = result is ApiResult.Success
                if (isSuccess) {
                    createSchemeState.value = Action2.Success(null)
                    // On success the offers manager is asked to refresh this listing so other
                    // screens pick up the new offer.
                    productOffersManager.updateItemAction.startRequest(this@run)
                } else {
                    createSchemeState.value = Action2.Failure(null)
                    // Failure shows a fixed generic toast message and does not retry.
                    toastManager.publish(ToastData("Something went wrong, please try again.", 1))
                }
                // The result event is sent for both outcomes, and isSuccess tells them apart. The
                // price is recomputed from the scheme selected at this moment.
                analytics.pdpAnalytics.analyticsManager.track(
                    category = PincodeBusinessAnalyticsCategory.CATALOG,
                    event = PincodeBusinessAnalyticsEvent.CATALOG_PRODUCT_DISCOUNT_OFFER_CREATED,
                    properties =
                        AnalyticsEventFactory.create(PriceSuccessAnalytics(
                            pageId = CatalogScreen.PDP_SELECT_AN_OFFER_SCREEN.screenName,
                            source = source.value,
                            productUnitId = data.unitId,
                            productListingId = data.listingId.orEmpty(),
                            identifier = getOfferSchemeType().name,
                            mrp = data.mrp,
                            oldSellingPrice = data.sellingPrice,
                            sellingPrice = calculateOfferPrice(data.mrp, quantity, discountPercentage, discount, fixedFinalPrice),
                            quantity = quantity,
                            startTime = startTime,
                            endTime = endTime,
                            isSuccess = isSuccess,
                        )),
                )
            }
        }
    }

    /**
     * Returns the total for `quantity` units in the same unit as `mrp`, or -1 when the scheme is
     * unsupported or its input is null. For example, with mrp 10000 and quantity 3, 20% off gives
     * 0.8 × 30000 = 24000, a flat 500 off gives 29500, and a fixed price is returned unchanged.
     */
    private fun calculateOfferPrice(
        mrp: Int,
        quantity: Int,
        discountPercentage: Double?,
        discount: Int?,
        fixedFinalPrice: Int?,
    ): Int =
        when (getOfferSchemeType()) {
            OfferSchemeType.UNSUPPORTED_TYPE -> -1
            OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF -> {
                // `toInt` truncates, so a fractional result such as 23999.7 becomes 23999.
                discountPercentage?.run {
                    ((1 - (this / 100)) * (mrp * quantity)).toInt()
                } ?: -1
            }

            OfferSchemeType.BUY_N_FLAT_X_OFF -> {
                discount?.run {
                    ((mrp * quantity) - this)
                } ?: -1
            }

            OfferSchemeType.BUY_N_AT_FLAT_X -> {
                fixedFinalPrice ?: -1
            }
        }

    /**
     * Both request building and price calculation read the current selection through here.
     */
    fun getOfferSchemeType() = offerSchemeType.value

    /**
     * `source` is set synchronously, and the config load, item decode and page-load event run in a
     * coroutine.
     */
    fun initialise(
        source: String,
        catalogItemRenderDataJson: String?,
    ) {
        this.source.value = source
        taskManager.defaultScope().launch {
            try {
                // Config errors are swallowed inside this call, so item decoding still runs.
                getProductDiscountOfferInPDPConfig()
                catalogItemRenderDataJson
                    ?.takeIf { it.isNotEmpty() }
                    ?.run {
                        // A malformed item JSON throws, and the catch below then skips the
                        // page-load event.
                        val itemData = json.decodeFromString(CatalogItemRenderData.serializer(), this)
                        catalogItemData.value = itemData
                    }

                // Sent with empty ids when no item data was decoded.
                sendPageLoad(
                    AnalyticsEventFactory.create(
                        ProductUnitListingAnalyticsInfo(
                            CatalogScreen.PDP_SELECT_AN_OFFER_SCREEN.screenName,
                            source,
                            catalogItemData.value?.unitId ?: "",
                            catalogItemData.value?.listingId ?: "",
                        )
                    ),
                )
            } catch (e: Exception) {
                // Initialisation failures leave the screen in its default state
            }
        }
    }
}
