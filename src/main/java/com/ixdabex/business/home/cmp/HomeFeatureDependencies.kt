/*
 * Gathers catalog, announcement, attendance, base-module and coil objects as private lazy holders
 * in one internal singleton. After them come drawable and string references resolved through the
 * design-system resource helpers. The first access to any member initializes the whole object: it
 * runs every constructor call in declaration order and resolves the three non-lazy strings
 * immediately. Each remaining resource field resolves on its own first read and returns the cached
 * value afterwards. Apart from RES_DIR, no member reads another, so the holders share only their
 * initialization time.
 */
package com.ixdabex.business.home.cmp

import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderC
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderD
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderA
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderB
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierB
import com.ixdabex.business.application.base.cmp.ResourceProviderThree
import com.ixdabex.business.application.base.cmp.ResourceProviderFour
import com.ixdabex.business.application.base.cmp.ResourceProviderFive
import com.ixdabex.business.application.base.cmp.ResourceProviderOne
import com.ixdabex.business.application.base.cmp.ResourceProviderTwo
import com.ixdabex.business.application.base.cmp.ComposeStringResources
import com.ixdabex.business.application.base.cmp.OrderStringResources
import com.ixdabex.business.application.base.cmp.ImageCardComposeLambda
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierA
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierC
import com.ixdabex.business.application.base.cmp.StaffStringResources
import com.ixdabex.business.application.base.cmp.navigation.NavigationResourceSupplier
import com.ixdabex.business.application.base.cmp.util.permission.PermissionResourceSupplier
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraDefaultResources
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraMainResources
import com.ixdabex.business.catalog.cmp.CatalogActionResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogAlterationResources
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactoryTwo
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierC
import com.ixdabex.business.catalog.cmp.CatalogDefaultResources
import com.ixdabex.business.catalog.cmp.CatalogDenyResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogEditResources
import com.ixdabex.business.catalog.cmp.CatalogEmptyStateResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogFacetsResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogIconsProvider
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMiscResources
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogOrderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogOrderResources
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierE
import com.ixdabex.business.catalog.cmp.CatalogPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPreviewResources
import com.ixdabex.business.catalog.cmp.CatalogPriceResources
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierA
import com.ixdabex.business.catalog.cmp.CatalogPrimaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuinaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogRefreshResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogRequestResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogRequestResources
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupD
import com.ixdabex.business.catalog.cmp.CatalogRupeeResources
import com.ixdabex.business.catalog.cmp.CatalogScanResources
import com.ixdabex.business.catalog.cmp.CatalogStoreSwitchResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStringsProvider
import com.ixdabex.business.catalog.cmp.CatalogTertiaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogUnitResourceSupplier
import com.ixdabex.business.catalog.cmp.CategoryResourceSupplier
import com.ixdabex.business.catalog.cmp.ComposeResourceSupplier
import com.ixdabex.business.catalog.cmp.MessageResourceSupplier
import com.ixdabex.business.catalog.cmp.PrinterResourceSupplier
import com.ixdabex.business.catalog.cmp.ResourceEntryProvider
import com.ixdabex.business.catalog.cmp.StoreResourceProvider
import com.ixdabex.business.catalog.cmp.StoreSwitchHandlerResourceFactory
import com.ixdabex.business.catalog.cmp.TStoreSyncResourceFactory

// Lazy holders; each initializer runs only on first access.
internal object HomeFeatureDependencies {

    /**
     * The constructed value is handed to lazy as its initializer. The construction itself
     * therefore happens at object initialization, and only the call into it is deferred. In the
     * default synchronized mode, that call runs at most once, even under concurrent reads.
     */
    private val coilKtorDependency = lazy(coil3.network.ktor3.f(4))

    /**
     * This holds CatalogDrawableResourceSupplier, while catalogDrawableResourceProvider further
     * down holds the different type CatalogDrawableResourceSupplier2.
     */
    private val catalogDrawableResourceSupplier = lazy(CatalogDrawableResourceSupplier(4))

    private val catalogDrawableResourceFactory = lazy(CatalogDrawableResourceFactory(6))

    /**
     * The field name and the held type differ here: callers of
     * catalogPerspectiveBasedResourceFactory get a CatalogResourceSupplierE.
     */
    private val catalogPerspectiveBasedResourceFactory = lazy(CatalogResourceSupplierE(5))

    /**
     * ComposeStringResources, OrderStringResources and StaffStringResources all come from the base
     * module, built with 7, 6 and 7.
     */
    private val composeStringResources = lazy(ComposeStringResources(7))

    private val catalogStoreSwitchResourceFactory = lazy(CatalogStoreSwitchResourceFactory(4))

    private val catalogRefreshResourceProvider = lazy(CatalogRefreshResourceProvider(4))

    private val categoryResourceSupplier = lazy(CategoryResourceSupplier(4))

    /**
     * The two attendance holders are the only ones here taken from the attendance package rather
     * than catalog, base, announcements or coil.
     */
    private val attendanceChimeraDefaultResources = lazy(AttendanceChimeraDefaultResources(4))

    private val attendanceChimeraMainResources = lazy(AttendanceChimeraMainResources(4))

    private val catalogUnitResourceSupplier = lazy(CatalogUnitResourceSupplier(4))

    /**
     * CatalogFacetsResourceProvider is built twice in this object, with 5 here and with 3 for
     * catalogAnnouncementStringProvider. The result is two separate Lazy holders that never share
     * a value.
     */
    private val catalogFacetsResourceProvider = lazy(CatalogFacetsResourceProvider(5))

    private val catalogOrderResources = lazy(CatalogOrderResources(5))

    private val orderStringResources = lazy(OrderStringResources(6))

    private val catalogRequestResources = lazy(CatalogRequestResources(4))

    private val catalogAlterationResources = lazy(CatalogAlterationResources(5))

    private val catalogActionResourceSupplier = lazy(CatalogActionResourceSupplier(3))

    /**
     * Despite its announcement-style name, this holds a CatalogFacetsResourceProvider, not one of
     * the announcement providers.
     */
    private val catalogAnnouncementStringProvider = lazy(CatalogFacetsResourceProvider(3))

    private val storeResourceProvider = lazy(StoreResourceProvider(4))

    private val catalogRupeeResources = lazy(CatalogRupeeResources(3))

    private val catalogStringResourceFactory = lazy(CatalogStringResourceFactory(3))

    private val catalogChimeraPerspectiveAwareResourcesSupplier =
        lazy(CatalogResourceSupplierC(4))

    /**
     * Holds CatalogLazyResourceFactoryTwo, a different type from the CatalogLazyResourceFactory
     * kept in catalogLazyResourceFactory near the end.
     */
    private val catalogChimeraDrawableResources = lazy(CatalogLazyResourceFactoryTwo(4))

    private val catalogEditResources = lazy(CatalogEditResources(3))

    private val catalogPdpResourceProvider = lazy(CatalogPdpResourceProvider(5))

    /**
     * coilUtilDependency and coilUtilExtraDependency hold two different coil3.util members, built
     * with 6 and 4.
     */
    private val coilUtilDependency = lazy(coil3.util.c(6))

    private val coilUtilExtraDependency = lazy(coil3.util.d(4))

    private val composeResourceSupplier = lazy(ComposeResourceSupplier(3))

    private val catalogPlaceholderResourceSupplier = lazy(CatalogPlaceholderResourceSupplier(4))

    private val catalogIconsProvider = lazy(CatalogIconsProvider(6))

    private val catalogPdpResourceSupplier = lazy(CatalogPdpResourceSupplier(7))

    private val catalogDefaultResources = lazy(CatalogDefaultResources(6))

    /**
     * The four announcement holders map in order to AnnouncementResourceProviderA through D:
     * provider, supplier, factory, initializer. Check this mapping before swapping one of them.
     */
    private val announcementResourceProvider = lazy(AnnouncementResourceProviderA(7))

    private val announcementResourceSupplier = lazy(AnnouncementResourceProviderB(6))

    private val announcementResourceFactory = lazy(AnnouncementResourceProviderC(6))

    private val announcementResourceInitializer = lazy(AnnouncementResourceProviderD(7))

    private val catalogEmptyStateResourceSupplier = lazy(CatalogEmptyStateResourceSupplier(6))

    private val catalogDrawableResourceProvider = lazy(CatalogDrawableResourceSupplier2(6))

    private val catalogRequestResourceSupplier = lazy(CatalogRequestResourceSupplier(5))

    private val catalogPriceResources = lazy(CatalogPriceResources(5))

    private val messageResourceSupplier = lazy(MessageResourceSupplier(5))

    private val catalogMiscResources = lazy(CatalogMiscResources(5))

    private val catalogMiscResourceSupplier = lazy(CatalogMiscResourceSupplier(5))

    private val catalogStringsProvider = lazy(CatalogStringsProvider(6))

    private val catalogStringResourceSupplier = lazy(CatalogStringResourceSupplier(6))

    /**
     * catalogListingResources and catalogMixedResourceFactory both wrap
     * CatalogMixedResourceFactory, with 7 and 5 respectively, as independent holders.
     */
    private val catalogListingResources = lazy(CatalogMixedResourceFactory(7))

    private val catalogOrderResourceSupplier = lazy(CatalogOrderResourceSupplier(5))

    private val catalogPreviewResources = lazy(CatalogPreviewResources(5))

    private val staffStringResources = lazy(StaffStringResources(7))

    /**
     * baseResourceEntries holds ResourceEntrySupplierB. baseResourceProvider through
     * baseResourceLoader hold ResourceProviderOne through Five in that order.
     */
    private val baseResourceEntries = lazy(ResourceEntrySupplierB(7))

    private val baseResourceProvider = lazy(ResourceProviderOne(8))

    private val baseResourceSupplier = lazy(ResourceProviderTwo(7))

    private val baseResourceFactory = lazy(ResourceProviderThree(7))

    private val baseResourceInitializer = lazy(ResourceProviderFour(6))

    private val baseResourceLoader = lazy(ResourceProviderFive(6))

    /**
     * sharedResourceEntries holds an ImageCardComposeLambda, while its two neighbours hold
     * ResourceEntrySupplierA and C. ResourceEntrySupplierB sits in baseResourceEntries above.
     */
    private val sharedResourceEntries = lazy(ImageCardComposeLambda(7))

    private val sharedResourceProvider = lazy(ResourceEntrySupplierA(6))

    private val sharedResourceSupplier = lazy(ResourceEntrySupplierC(6))

    private val catalogPrimaryResourceInitializer = lazy(CatalogPrimaryResourceInitializer(5))

    private val catalogDenyResourceProvider = lazy(CatalogDenyResourceProvider(4))

    private val catalogQuinaryResourceInitializer = lazy(CatalogQuinaryResourceInitializer(5))

    /**
     * navigationResourceSupplier and permissionResourceSupplier hold types from the base module's
     * navigation and util.permission subpackages.
     */
    private val navigationResourceSupplier = lazy(NavigationResourceSupplier(5))

    private val printerResourceSupplier = lazy(PrinterResourceSupplier(5))

    private val catalogScanResources = lazy(CatalogScanResources(5))

    /**
     * Holds CatalogResourceSupplierA. Catalog suppliers A, C and E are spread across this field,
     * catalogChimeraPerspectiveAwareResourcesSupplier and catalogPerspectiveBasedResourceFactory.
     */
    private val catalogPricingResourceSupplier = lazy(CatalogResourceSupplierA(4))

    private val catalogMixedResourceFactory = lazy(CatalogMixedResourceFactory(5))

    private val permissionResourceSupplier = lazy(PermissionResourceSupplier(4))

    private val resourceEntryProvider = lazy(ResourceEntryProvider(3))

    private val catalogTertiaryResourceInitializer = lazy(CatalogTertiaryResourceInitializer(4))

    private val catalogResourceLookup = lazy(CatalogResourceLookupD(4))

    private val catalogLazyResourceFactory = lazy(CatalogLazyResourceFactory(4))

    /**
     * StoreSwitchHandlerResourceFactory here and CatalogStoreSwitchResourceFactory in
     * catalogStoreSwitchResourceFactory are different types with separate holders.
     */
    private val storeSwitchHandlerResourceFactory = lazy(StoreSwitchHandlerResourceFactory(5))

    /**
     * Properties initialize top to bottom, so this last constructor call runs after all the others
     * and just before the resource fields below. If any constructor has side effects, moving a
     * field changes when those effects happen.
     */
    private val storeSyncResourceFactory = lazy(TStoreSyncResourceFactory(4))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.home.cmp.generated.resources"
    /**
     * Uses this object's own private RES_DIR, a compile-time constant with the same text as the
     * one in CatalogDependencies. It is declared separately, so editing one leaves the other
     * unchanged.
     */
    val storeSettingsErrorImage = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "storeSettingsErrorImage") }
    /**
     * The quoted key, not the property name, selects the string, so renaming the property keeps
     * the lookup. The two integers are passed to stringRes unchanged with each key.
     */
    val analyticsTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "analyticsTitle", 54, 42) }
    /**
     * Each lazy-wrapped field is itself a Lazy, so callers read .value to get the resource. The
     * first read calls stringRes, and later reads reuse that result.
     */
    val catalogCardSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "catalogCardSubtitle", 286, 55) }
    val catalogCardTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "catalogCardTitle", 342, 48) }
    val confirmButtonText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "confirmButtonText", 447, 53) }
    val disputesCardSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputesCardSubtitle", 537, 60) }
    val disputesCardTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputesCardTitle", 598, 53) }
    val error = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "error", 652, 21) }
    /**
     * featureDependency39 is both the property name and the resource key looked up.
     */
    val featureDependency39 = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "featureDependency39", 902, 55) }
    val selectBusinessTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "selectBusinessTitle", 2052, 55) }
    val storeCloseReasonTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeCloseReasonTitle", 2108, 61) }
    /**
     * Not lazy: stringRes runs during object initialization, and the field holds its result
     * directly, so callers use it without .value. storeCountSingle below works the same way.
     */
    val storeCountMultiple = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeCountMultiple", 2170, 62)
    val storeCountSingle = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeCountSingle", 2233, 56)
    val storeOnboarding_riseUp = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeOnboarding_riseUp", 2290, 62) }
    /**
     * Also eager, unlike its lazy neighbours. Wrapping it in lazy would change its type to Lazy
     * and require every caller to add .value.
     */
    val storeSelectionButtonText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeSelectionButtonText", 2353, 68)
    /**
     * The weekday, closed, 24-hour, slots and title labels are each their own Lazy, so reading one
     * day resolves only that day.
     */
    val storeTimings_24Hrs = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_24Hrs", 2472, 54) }
    val storeTimings_closed = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_closed", 2527, 55) }
    val storeTimings_friday = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_friday", 2583, 55) }
    val storeTimings_monday = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_monday", 2639, 55) }
    val storeTimings_saturday = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_saturday", 2695, 61) }
    val storeTimings_slots = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_slots", 2757, 58) }
    val storeTimings_sunday = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_sunday", 2816, 55) }
    val storeTimings_thursday = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_thursday", 2872, 61) }
    val storeTimings_title = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_title", 2934, 54) }
    val storeTimings_tuesday = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_tuesday", 2989, 56) }
    val storeTimings_wednesday = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "storeTimings_wednesday", 3046, 62) }
    val tellUsReasonPlaceholder = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tellUsReasonPlaceholder", 3109, 67) }
    val tvBuyerDeliveryTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tvBuyerDeliveryTitle", 3177, 60) }
    val tvContactLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tvContactLabel", 3238, 46) }
    val tvCountryText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tvCountryText", 3285, 41) }
    val tvDeliveryTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tvDeliveryTitle", 3327, 47) }
    val tvDetailsLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tvDetailsLabel", 3375, 46) }
    val tvRangeText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tvRangeText", 3422, 43) }
    val tvSelectShopText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tvSelectShopText", 3466, 52) }
    val tvServiceLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "tvServiceLabel", 3519, 46) }
    // compose-resources.py: end
}
