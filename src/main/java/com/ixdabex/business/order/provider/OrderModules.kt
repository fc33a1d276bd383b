/*
 * Holds the order feature's shared values as Lazy handles. Each property wraps an initializer
 * object built from a catalog, announcements or coil3 class with an integer argument, and a
 * generated block adds drawable resources resolved by name. Building the object only constructs
 * these initializer objects; each value is computed on its first .value read and then reused.
 * Callers get a Lazy, so they read the value through .value.
 */
package com.ixdabex.business.order.provider

import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderD as AnnouncementComposeResourceProvider
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderC as AnnouncementConfigResourceProvider
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderA as AnnouncementImageResourceProvider
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderB as AnnouncementServiceResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogActionResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogEmptyStateResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogFacetsResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogIconsProvider
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactoryTwo
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogOfferResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogStockCountResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockReduceResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStringResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringsProvider
import com.ixdabex.business.catalog.cmp.CatalogUnitResourceSupplier
import com.ixdabex.business.catalog.cmp.CategoryResourceSupplier
import com.ixdabex.business.catalog.cmp.ComposeResourceSupplier
import com.ixdabex.business.catalog.cmp.OfferResourceSupplier
import com.ixdabex.business.catalog.cmp.UnitsResourceSupplier

/**
 * Lazily initialized values used by the order feature.
 */
object OrderModules {

    /**
     * Kotlin's lazy uses synchronized mode by default, so concurrent first reads compute the value
     * once. If the initializer throws, nothing is cached and the next read runs it again.
     */
    val diskCacheModule = lazy(coil3.disk.b(5))

    val deviceModule = lazy(CatalogLazyResourceFactoryTwo(5))

    val notificationsModule = lazy(ComposeResourceSupplier(5))

    val imageUtilsModule = lazy(coil3.util.d(5))

    val catalogModule = lazy(CategoryResourceSupplier(5))

    val catalogSupportModule = lazy(CatalogStockCountResourceSupplier(5))

    /**
     * The same integer recurs across unrelated classes, such as 7 here and in catalogCacheModule.
     * It is only handed to each initializer's constructor, and every property keeps its own Lazy
     * and cached value.
     */
    val catalogUtilsModule = lazy(CatalogStockResourceSupplier(7))
    val catalogCacheModule = lazy(CatalogDrawableResourceSupplier(7))

    val analyticsModule = lazy(CatalogDrawableResourceFactory(8))
    val catalogRepositoryModule = lazy(CatalogEmptyStateResourceSupplier(7))

    /**
     * Several entries wrap coil3 classes; like the rest, they are plain function objects passed to
     * lazy, so their work waits for the first read.
     */
    val httpClientModule = lazy(coil3.network.ktor3.e(6))

    val sessionModule = lazy(CatalogStockPlaceholderResourceSupplier(4))

    /**
     * The four announcement providers are import aliases of AnnouncementResourceProviderA to D,
     * and the alias names change nothing about which class is built.
     */
    val announcementsConfigModule = lazy(AnnouncementImageResourceProvider(8))
    val announcementsRepositoryModule = lazy(AnnouncementServiceResourceProvider(7))
    val announcementsServiceModule = lazy(AnnouncementConfigResourceProvider(7))
    val announcementsUiModule = lazy(AnnouncementComposeResourceProvider(8))

    val loggerModule = lazy(CatalogUnitResourceSupplier(7))
    val settingsModule = lazy(CatalogResourceSupplier(6))
    val preferencesModule = lazy(CatalogStockReduceResourceSupplier(7))

    /**
     * This is a separate class from the CatalogDrawableResourceSupplier used by
     * catalogCacheModule, so the two hold separate values despite their similar names.
     */
    val orderServiceModule = lazy(CatalogDrawableResourceSupplier2(5))
    val configModule = lazy(OfferResourceSupplier(5))
    val locationModule = lazy(UnitsResourceSupplier(4))

    val orderRepositoryModule = lazy(CatalogMixedResourceFactory(5))

    val requestModule = lazy(coil3.network.d(5))

    val dispatcherModule = lazy(CatalogActionResourceSupplier(5))
    val clockModule = lazy(CatalogStringResourceFactory(7))
    val errorHandlerModule = lazy(CatalogPlaceholderResourceSupplier(6))

    val serializationModule = lazy(coil3.network.ktor3.d(5))

    val ktorOrderResources = lazy(coil3.network.ktor3.f(5))

    val validatorModule = lazy(CatalogStringsProvider(4))

    val formatterModule = lazy(CatalogFacetsResourceProvider(4))

    val syncModule = lazy(CatalogPdpResourceProvider(5))

    val workerModule = lazy(CatalogResourceSupplier2(5))

    val mapModule = lazy(CatalogOfferResourceSupplier(4))

    val storeModule = lazy(CatalogIconsProvider(6))

    val imageLoaderModule = lazy(coil3.util.c(7))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.order.provider.generated.resources"
    /**
     * Each drawable is resolved by drawableRes from the private RES_DIR package name and a key
     * equal to the property name, once on first read. Renaming a property does not change its key.
     */
    val customerIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "customerIcon") }
    val emptyOrdersImage = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "emptyOrdersImage") }
    val historyTabIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "historyTabIcon") }
    val ordersTabIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "ordersTabIcon") }
    val selectedIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "selectedIcon") }
    /**
     * selectedIcon and unselectedIcon are separate lazies, so reading one does not resolve the
     * other.
     */
    val unselectedIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "unselectedIcon") }
    // compose-resources.py: end
}
