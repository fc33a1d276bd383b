/*
 * Backs one tab of a screen that browses catalog change requests, with most state and loading
 * handled by BaseCatalogBrowseRequestsViewModel. It holds two status lookup maps as state flows
 * and turns a single change request into a JSON snapshot of product details for sharing. That
 * snapshot reads the maps' current values at encode time, so they must be filled before encoding
 * if the receiver needs them. invalidateData resets the tab, starts a background load of the unit
 * list and sends tab analytics. The other overrides only record analytics events.
 */
package com.ixdabex.business.catalog.cmp.vm.changeRequest

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.TabIdentifierAnalytics
import com.ixdabex.business.catalog.component.analytics.TabIdentifierAnalyticsLambda
import com.ixdabex.business.catalog.component.analytics.PastSalesLoadLambda
import com.ixdabex.business.catalog.component.analytics.AnalyticsTimingsAction
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.CustomCreationShareableProductDetails
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepositoryContract
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.util.formatPaise
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Every constructor argument except json goes straight to the base class. json is also kept here
 * as a private field so encodeShareableProductDetails can serialize with the same instance.
 * catalogAnalytics is public so callers can reach its analytics manager.
 */
class CatalogBrowseRequestsTabViewModel(
    analyticsContract: AnalyticsContract,
    itemStockUpdateRegistry: ItemStockUpdateRegistry,
    itemUpdateLogRegistry: ItemUpdateLogRegistry,
    val catalogAnalytics: CatalogAnalytics,
    catalogChimeraPreferenceStore: CatalogChimeraPreferenceStore,
    catalogUpdateProductRepository: CatalogUpdateProductRepository,
    crRepository: CatalogCRRepositoryContract,
    listingRepository: CatalogListingRepository,
    categoryTreeRepository: CategoryTreeRepository,
    toastNotifier: ToastNotifier,
    store: CurrentFulfilmentCentreDataStore,
    taskManager: TaskManager,
    private val json: Json,
) : BaseCatalogBrowseRequestsViewModel(
    analyticsContract,
    itemStockUpdateRegistry,
    itemUpdateLogRegistry,
    catalogAnalytics,
    catalogChimeraPreferenceStore,
    catalogUpdateProductRepository,
    crRepository,
    listingRepository,
    categoryTreeRepository,
    toastNotifier,
    store,
    taskManager,
    json,
) {
    /**
     * Maps a status key to its message metadata. It starts as an empty map, and nothing in this
     * class fills it. encodeShareableProductDetails copies whatever map the flow holds when it
     * runs, so an item encoded before the map is filled carries an empty map.
     */
    val statusMessageMap: MutableStateFlow<Map<String, StatusToMessageMapMeta>> = MutableStateFlow(HashMap())
    /**
     * Maps a status key to its tag metadata. It has the same empty start and the same
     * copy-at-encode behaviour as statusMessageMap.
     */
    val statusTagMap: MutableStateFlow<Map<String, StatusTagMeta>> = MutableStateFlow(HashMap())

    /**
     * Builds every card from data.originalRequestDetails. If that is null, each text field becomes
     * an empty string and each price is formatted from 0. Status and errors come from the item
     * itself, so they are kept even then.
     */
    override fun encodeShareableProductDetails(data: CatalogCRItem): String {
        val product = data.originalRequestDetails?.product
        val inwardBatch = data.originalRequestDetails?.inwardBatch
        val providerItemId = data.originalRequestDetails?.providerItemId
        val firstCategoryId = data.originalRequestDetails?.product?.categoryIds?.firstOrNull()

        // hsn, moq, expiryDate and subCategoryId stay nullable instead of falling back to empty.
        // For crErrorList, a null errors list gives null, and each null errorCode becomes an empty
        // string. For example, two errors with codes "E1" and null give ["E1", ""]. The list
        // therefore always has one entry per error.
        val productDetails =
            CustomCreationShareableProductDetails(
                productCodesCardData =
                    CatalogProductCodesCardData(
                        barcode = inwardBatch?.barcode.orEmpty(),
                        sellerCode = providerItemId.orEmpty(),
                    ),
                basicInfoCardData =
                    CatalogBasicInfoCardData(
                        productName = product?.name.orEmpty(),
                        baseQuantity = measurementValueText(product?.measurement),
                        selectedUnit = toDropdownFieldItem(product?.measurement),
                        brand = product?.brand.orEmpty(),
                        productType = product?.productType.orEmpty(),
                        productDescription = product?.description.orEmpty(),
                        productMaterial = product?.attributes?.material.orEmpty(),
                        productColorInfo = product?.attributes?.colorInfo.orEmpty(),
                        hsn = product?.taxDetails,
                        moq = product?.maxQuantity,
                    ),
                priceAndTaxesData =
                    CatalogPriceAndTaxesData(
                        mrp = formatPaise(product?.price?.price ?: 0, false, false),
                        sellingPrice = formatPaise(product?.price?.sellingPrice ?: 0, false, false),
                    ),
                stockDetailsData =
                    CatalogStockDetailsData(
                        barcode = inwardBatch?.barcode.orEmpty(),
                        stockCount = inwardBatch?.quantity?.toString().orEmpty(),
                        purchasePrice = formatPaise(inwardBatch?.purchasePrice ?: 0, false, false),
                        expiryDate = inwardBatch?.expiry,
                        batchNo = inwardBatch?.batchNumber.orEmpty(),
                        vendorDetails = inwardBatch?.vendorDetails?.vendorName.orEmpty(),
                        gstIn = inwardBatch?.vendorDetails?.gstin.orEmpty(),
                        invoiceNo = inwardBatch?.invoiceNumber.orEmpty(),
                    ),
                productImages = mapToFormImageStates(product?.images),
                stockImages = mapToFormImageStates(inwardBatch?.images),
                subCategoryId = product?.categoryIds?.firstOrNull(),
                crStatus = data.status,
                crErrorList = data.errors?.map { it.errorCode.orEmpty() },
                crStatusToMessageMap = statusMessageMap.value,
                crStatusTagMeta = statusTagMap.value,
            )

        // The output depends on how the injected Json instance is configured, for example whether
        // default values or nulls are written. Any consumer that decodes this string needs a
        // compatible configuration.
        return json.encodeToString(productDetails)
    }

    /**
     * Records the bottom-sheet CTA event against the browse-requests screen name. The event
     * carries an AnalyticsTimingsAction payload whose second value is fixed at 0.
     */
    override fun onBottomSheetCtaClicked() {
        catalogAnalytics.pdpAnalytics.analyticsManager.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.CATALOG_CHANGE_REQUESTS_ITEM_BOTTOM_SHEET_CTA_CLICKED,
            properties =
                AnalyticsEventFactory
                    .create(
                        AnalyticsTimingsAction(
                            CatalogScreen.CATALOG_BROWSE_REQUESTS_SCREEN.screenName,
                            0,
                        ),
                    ),
        )
    }

    /**
     * Records an item-selected event using a PastSalesLoadLambda payload with the same screen name
     * and a fixed 0. The payload type differs from the one in onBottomSheetCtaClicked even though
     * the arguments match.
     */
    override fun onItemSelected() {
        catalogAnalytics.pdpAnalytics.analyticsManager.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.CATALOG_CHANGE_REQUESTS_ITEM_SELECTED,
            properties =
                AnalyticsEventFactory
                    .create(
                        PastSalesLoadLambda(
                            CatalogScreen.CATALOG_BROWSE_REQUESTS_SCREEN.screenName,
                            0,
                        ),
                    ),
        )
    }

    /**
     * Paging for the selected tab is rebuilt before the UOM list loads. Both analytics events fire
     * at once, before the UOM list arrives.
     */
    fun invalidateData() {
        // The reset runs synchronously, before the background load is launched. Because of that
        // order, the analytics below read tabState after initialiseState has run.
        initialiseState(true)
        // Runs on Dispatchers.IO so getUomList stays off the main thread. launch returns at once,
        // so the code below does not wait for the list.
        viewModelScope.launch(Dispatchers.IO) {
            // A StateFlow value may be set from a background thread, and collectors get the new
            // list when getUomList returns. An exception from getUomList is not caught inside this
            // block, and the list keeps its previous value.
            mutableUomList.value = getUomList()
        }

        // The tab is identified by tabState's displayName as read when this runs. Changing the
        // tab's display name changes the analytics identifier.
        sendPageLoad(
            AnalyticsEventFactory.create(TabIdentifierAnalytics(tabState.value.displayName)),
        )
        // Both this event and the page load use the same displayName. This one is tracked directly
        // through the analytics manager, while the page load goes through sendPageLoad.
        catalogAnalytics.pdpAnalytics.analyticsManager.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.CATALOG_CHANGE_REQUESTS_TAB_SELECTED,
            properties =
                AnalyticsEventFactory.create(
                    TabIdentifierAnalyticsLambda(tabIdentifier = tabState.value.displayName),
                ),
        )
    }
}
