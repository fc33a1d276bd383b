/*
 * Keeps one Lazy holder per resource type, followed by string entries that each pass a named key
 * and one shared directory string to stringRes. Each lazy(Type(n)) call builds its argument when
 * the object initializes. The holder invokes that instance only on the first read of value and
 * caches the result. In the string block, lazy { ... } entries call stringRes on first read, while
 * bare entries call it during initialization and hold the result itself. ServiceRegistry declares
 * its own holders for many of the same types, so neither object reuses the other's instances.
 */
package com.ixdabex.business.designsystem.components

import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderA
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderB
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderC
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderD
import com.ixdabex.business.application.base.cmp.ComposeStringResources
import com.ixdabex.business.application.base.cmp.OrderStringResources
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierA
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierB
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierC
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierD
import com.ixdabex.business.application.base.cmp.ResourceProviderFive
import com.ixdabex.business.application.base.cmp.ResourceProviderFour
import com.ixdabex.business.application.base.cmp.ResourceProviderOne
import com.ixdabex.business.application.base.cmp.ResourceProviderThree
import com.ixdabex.business.application.base.cmp.ResourceProviderTwo
import com.ixdabex.business.application.base.cmp.StaffStringResources
import com.ixdabex.business.application.base.cmp.navigation.NavigationResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogOrderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogRequestResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierA
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierC
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierE
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier
import com.ixdabex.business.catalog.cmp.OfferResourceSupplier
import com.ixdabex.business.catalog.cmp.UnitsResourceSupplier
import com.ixdabex.business.catalog.cmp.CategoryResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogOfferResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogActionResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactoryTwo
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogUnitResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStringsProvider
import com.ixdabex.business.catalog.cmp.CatalogIconsProvider
import com.ixdabex.business.catalog.cmp.CatalogFacetsResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceProvider
import com.ixdabex.business.catalog.cmp.ComposeResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier2
import com.ixdabex.business.catalog.cmp.PrinterResourceSupplier
import com.ixdabex.business.catalog.cmp.MessageResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPreviewResources
import com.ixdabex.business.catalog.cmp.CatalogPriceResources
import com.ixdabex.business.catalog.cmp.CatalogOrderResources
import com.ixdabex.business.catalog.cmp.CatalogMiscResources
import com.ixdabex.business.catalog.cmp.CatalogDefaultResources
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier3
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogPrimaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogTertiaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuinaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupB
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupD
import com.ixdabex.business.catalog.cmp.CatalogEmptyStateResourceSupplier

// Lazily created resources, each built on first access.
object NetworkProviders {
    /**
     * Reading any member of this object, even one string entry, runs every initializer in
     * declaration order. That builds all 65 arguments in this list at once, even if only one
     * holder is ever read.
     */
    val catalogResourceSupplier = lazy(CatalogResourceSupplier(3))
    val offerResourceSupplier = lazy(OfferResourceSupplier(3))
    val catalogFacetsResourceProvider = lazy(CatalogFacetsResourceProvider(4))
    /**
     * The property is named announcementsProvider but holds AnnouncementResourceProviderC.
     * ServiceRegistry keeps the same type as announcementResourceProviderC, with argument 4
     * instead of 5.
     */
    val announcementsProvider = lazy(AnnouncementResourceProviderC(5))
    /**
     * Every type that ServiceRegistry also holds gets an argument exactly one higher here:
     * CatalogStringResourceSupplier3 takes 5 here and 4 there. Editing one side leaves the other
     * holder as it was.
     */
    val catalogStringResourceSupplier3 = lazy(CatalogStringResourceSupplier3(5))
    val resourceProviderFive = lazy(ResourceProviderFive(5))
    val catalogResourceLookupD = lazy(CatalogResourceLookupD(3))
    val catalogMiscResourceSupplier = lazy(CatalogMiscResourceSupplier(4))
    val navigationResourceSupplier = lazy(NavigationResourceSupplier(4))
    val catalogOrderResourceSupplier = lazy(CatalogOrderResourceSupplier(4))
    /**
     * Neither DiskCacheProviders nor ServiceRegistry builds CatalogUnitResourceSupplier, so this
     * holder is the only one of its type among the three objects.
     */
    val catalogUnitResourceSupplier = lazy(CatalogUnitResourceSupplier(3))
    val catalogMixedResourceFactory = lazy(CatalogMixedResourceFactory(5))
    val catalogPreviewResources = lazy(CatalogPreviewResources(4))
    val staffStringResources = lazy(StaffStringResources(5))
    val catalogQuinaryResourceInitializer = lazy(CatalogQuinaryResourceInitializer(4))
    val catalogRequestResourceSupplier = lazy(CatalogRequestResourceSupplier(4))
    val catalogResourceSupplierA = lazy(CatalogResourceSupplierA(3))
    val catalogResourceSupplierC = lazy(CatalogResourceSupplierC(3))
    val catalogResourceSupplierE = lazy(CatalogResourceSupplierE(4))
    /**
     * This and the other coil3 entries in the list are written fully qualified, with no import.
     * Their arguments are built during initialization like every other holder's.
     */
    val networkResourceProvider = lazy(coil3.network.d(3))
    val unitsResourceSupplier = lazy(UnitsResourceSupplier(5))
    val catalogOfferResourceSupplier = lazy(CatalogOfferResourceSupplier(4))
    val ktor3NetworkProvider = lazy(coil3.network.ktor3.d(3))
    val networkKtorProvider = lazy(coil3.network.ktor3.e(4))
    val ktor3NetworkClientProvider = lazy(coil3.network.ktor3.f(3))
    val catalogActionResourceSupplier = lazy(CatalogActionResourceSupplier(2))
    val catalogLazyResourceFactoryTwo = lazy(CatalogLazyResourceFactoryTwo(3))
    val catalogStringResourceFactory = lazy(CatalogStringResourceFactory(2))
    val catalogPlaceholderResourceSupplier = lazy(CatalogPlaceholderResourceSupplier(3))
    val catalogStringsProvider = lazy(CatalogStringsProvider(2))
    val utilProvider = lazy(coil3.util.c(5))
    val utilProvider2 = lazy(coil3.util.d(3))
    val composeResourceSupplier = lazy(ComposeResourceSupplier(2))
    val categoryResourceSupplier = lazy(CategoryResourceSupplier(3))
    val catalogDrawableResourceSupplier = lazy(CatalogDrawableResourceSupplier(3))
    /**
     * The property name ends in 2, but it wraps CatalogEmptyStateResourceSupplier. ServiceRegistry
     * holds that same type as catalogEmptyStateResourceSupplier with argument 4, so a search by
     * property name will not link the two.
     */
    val catalogEmptyStateResourceSupplier2 = lazy(CatalogEmptyStateResourceSupplier(5))
    val catalogDrawableResourceFactory = lazy(CatalogDrawableResourceFactory(5))
    val catalogDrawableResourceSupplier2 = lazy(CatalogDrawableResourceSupplier2(5))
    val announcementResourceProviderA = lazy(AnnouncementResourceProviderA(6))
    val announcementResourceProviderB = lazy(AnnouncementResourceProviderB(5))
    val announcementResourceProviderD = lazy(AnnouncementResourceProviderD(6))
    val catalogIconsProvider = lazy(CatalogIconsProvider(5))
    val catalogPdpResourceProvider = lazy(CatalogPdpResourceProvider(4))
    val catalogResourceSupplier2 = lazy(CatalogResourceSupplier2(5))
    val printerResourceSupplier = lazy(PrinterResourceSupplier(4))
    val messageResourceSupplier = lazy(MessageResourceSupplier(4))
    val catalogPriceResources = lazy(CatalogPriceResources(4))
    val catalogOrderResources = lazy(CatalogOrderResources(4))
    val catalogMiscResources = lazy(CatalogMiscResources(4))
    val catalogDefaultResources = lazy(CatalogDefaultResources(5))
    val catalogPdpResourceSupplier = lazy(CatalogPdpResourceSupplier(6))
    val catalogMiscResourceSupplier2 = lazy(CatalogMiscResourceSupplier2(4))
    val catalogPrimaryResourceInitializer = lazy(CatalogPrimaryResourceInitializer(4))
    val catalogTertiaryResourceInitializer = lazy(CatalogTertiaryResourceInitializer(4))
    /**
     * From here through resourceEntrySupplierD every type comes from application.base.cmp. Each
     * also has a ServiceRegistry holder whose argument is one lower.
     */
    val composeStringResources = lazy(ComposeStringResources(5))
    val orderStringResources = lazy(OrderStringResources(5))
    val resourceProviderOne = lazy(ResourceProviderOne(6))
    val resourceProviderTwo = lazy(ResourceProviderTwo(5))
    val resourceProviderThree = lazy(ResourceProviderThree(5))
    val resourceProviderFour = lazy(ResourceProviderFour(5))
    val resourceEntrySupplierA = lazy(ResourceEntrySupplierA(5))
    val resourceEntrySupplierB = lazy(ResourceEntrySupplierB(5))
    val resourceEntrySupplierC = lazy(ResourceEntrySupplierC(5))
    val resourceEntrySupplierD = lazy(ResourceEntrySupplierD(5))
    /**
     * Only lookups B and D have holders in this object; ServiceRegistry holds all five, A through
     * E.
     */
    val catalogResourceLookupB = lazy(CatalogResourceLookupB(3))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.designsystem.components.generated.resources"
    /**
     * Each entry passes its own property name as the key string. Renaming the property leaves the
     * key unchanged, while editing the string changes what stringRes receives. RES_DIR is a
     * compile-time constant inlined at every use.
     */
    val accessDeniedButton = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "accessDeniedButton", 10, 54) }
    /**
     * The lambda form keeps stringRes from running until value is first read. It also makes the
     * property a Lazy, which callers must unwrap.
     */
    val accessDeniedSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "accessDeniedSubtitle", 65, 60) }
    val accessDeniedTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "accessDeniedTitle", 126, 53) }
    /**
     * Without lazy, stringRes runs while the object initializes, and the property holds its result
     * directly. A throw here would abort initialization of the whole object, and later accesses to
     * the object would fail too.
     */
    val cartImageTitle = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cartImageTitle", 336, 46)
    /**
     * Keys run in code-point order, and the third argument rises with them, from 10 at the first
     * entry to 1855 at the last. All numbers reach stringRes exactly as written.
     */
    val itemId = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "itemId", 751, 26)
    val itemsNotFound = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "itemsNotFound", 778, 41)
    /**
     * Switching an entry between the lazy and bare forms changes its declared type between Lazy
     * and the plain result. Every caller then has to add or drop value to match.
     */
    val notAvailableText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "notAvailableText", 884, 48) }
    val notificationActionText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "notificationActionText", 933, 62) }
    val partnerNameFormat = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "partnerNameFormat", 1507, 57) }
    val picked = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "picked", 1565, 22)
    val priceLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "priceLabel", 1646, 34)
    val quantity = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "quantity", 1681, 28)
    val quantityDisplayLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "quantityDisplayLabel", 1710, 60)
    val unitQuantity = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "unitQuantity", 1814, 40)
    /**
     * The block has fifteen string entries: six wrapped in lazy and nine resolved during
     * initialization.
     */
    val unitsQuantity = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "unitsQuantity", 1855, 41)
    // compose-resources.py: end
}
