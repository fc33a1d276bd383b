/*
 * One function type does three jobs, chosen by mode: filling an AnalyticsInfoBuilder with scan
 * fields, filling it with item fields, or handling a click on a carousel image by tracking it and
 * then navigating. The five fields hold strings in the first two modes, and the carousel state,
 * view model, category and NavController in the third, so invoke casts them back according to
 * mode. The mode is fixed at construction, and so is the argument type invoke expects.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.framework.base.kmp.util.navigateTo
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselUiData
import com.ixdabex.business.widgetframework.cmp.vm.carousel.CarouselViewModel

/**
 * It is typed Function1<Any, Unit> because invoke takes an AnalyticsInfoBuilder in modes 0 and 1
 * and an Int carousel position in any other mode.
 */
class CarouselClickAction : Function1<Any, Unit> {
    // 0: scan analytics info, 1: item analytics info, anything else: click on a carousel image
    val mode: Int
    val pageId: String
    val source: Any?
    val productUnitId: Any?
    val productListingId: Any?
    val navigator: Any?

    constructor(
        carouselItems: State<List<ImageCarouselUiData>>,
        carouselViewModel: CarouselViewModel,
        category: PincodeBusinessAnalyticsCategory,
        widgetId: String,
        navController: NavController
    ) {
        // Any value other than 0 or 1 selects the click branch; 2 is simply the value this
        // constructor uses.
        mode = 2
        source = carouselItems
        productUnitId = carouselViewModel
        productListingId = category
        pageId = widgetId
        navigator = navController
    }

    /**
     * Used for the string modes, with barcode stored in navigator. In mode 1 the same slots carry
     * item name, quantity, MRP, selling price and unit id. With any other mode, the click branch's
     * casts would need objects that only the first constructor stores.
     */
    constructor(
        pageId: String,
        source: String?,
        productUnitId: String?,
        productListingId: String?,
        barcode: String?, mode: Int
    ) {
        this.mode = mode
        this.pageId = pageId
        this.source = source
        this.productUnitId = productUnitId
        this.productListingId = productListingId
        this.navigator = barcode
    }

    override fun invoke(any: Any) {
        when (mode) {
            0 -> {
                any as AnalyticsInfoBuilder
                any.putString(StringAnalyticsConstants.pageId, pageId)
                any.putString(StringAnalyticsConstants.source, source as String?)
                any.putString(StringAnalyticsConstants.productUnitId, productUnitId as String?)
                any.putString(StringAnalyticsConstants.productListingId,
                    productListingId as String?
                )
                any.putString(StringAnalyticsConstants.barcode, navigator as String?)
            }
            1 -> {
                any as AnalyticsInfoBuilder
                any.putString(
                    StringAnalyticsConstants.itemName,
                    pageId
                )
                any.putString(StringAnalyticsConstants.itemQty, source as String?)
                any.putString(StringAnalyticsConstants.mrpString, productUnitId as String?)
                any.putString(
                    StringAnalyticsConstants.sellingPriceString,
                    productListingId as String?
                )
                any.putString(StringAnalyticsConstants.unitId, navigator as String?)
            }
            else -> {
                val position = any as Int
                @Suppress("UNCHECKED_CAST")
                val carouselItems = source as State<List<ImageCarouselUiData>>
                val carouselViewModel = productUnitId as CarouselViewModel
                val category = productListingId as PincodeBusinessAnalyticsCategory
                val widgetId = pageId
                val navController = navigator as NavController
                // An empty deeplink makes the click do nothing: there is no tracking and no
                // navigation. A position outside the current list throws from the index lookup,
                // and tracking runs before navigateTo.
                if (carouselItems.value[position].deeplink.isNotEmpty()) {
                    carouselViewModel.trackWidgetItemClick(
                        category,
                        carouselItems.value[position].id,
                        widgetId
                    )
                    navController.navigateTo(carouselItems.value[position].deeplink)
                }
            }
        }
    }
}
