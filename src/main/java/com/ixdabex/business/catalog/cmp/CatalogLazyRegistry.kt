/*
 * Keeps a fixed set of Kotlin Lazy holders in one singleton object, so that each value is computed
 * only when a caller first reads it. The upper block wraps integer-built instances of classes from
 * this and other business packages in lazy(initializer). The lower block builds string entries
 * from stringRes, passing RES_DIR and a key equal to the field name; most of these are wrapped in
 * lazy { } and a few are computed at once. All state lives in the object's own fields, and every
 * field is created together the first time any member is touched. No call order between fields is
 * required.
 */
package com.ixdabex.business.catalog.cmp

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
import com.ixdabex.business.application.base.cmp.util.permission.PermissionResourceSupplier
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraDefaultResources
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraMainResources

/**
 * Lazy holders; each value is produced by invoking its initializer on first access.
 */
object CatalogLazyRegistry {

    @JvmField val announcementResourceProviderALazy1 = lazy(AnnouncementResourceProviderA(1))
    /**
     * Holders for one class are independent. catalogDefaultResourcesLazy0 here, and
     * catalogDefaultResourcesLazy1 and catalogDefaultResourcesLazy2 further down, wrap
     * CatalogDefaultResources(0), (1) and (2), and each caches its own result. Reading
     * catalogDefaultResourcesLazy0.value runs only the first of the three initializers; the other
     * two stay uninitialized until their own first read. The integer is passed through as written,
     * and nothing in this object checks or interprets it.
     */
    @JvmField val catalogDefaultResourcesLazy0 = lazy(CatalogDefaultResources(0))
    @JvmField val categoryResourceSupplierLazy1 = lazy(CategoryResourceSupplier(1))
    /**
     * The lazy(initializer) overload used throughout defaults to synchronized mode. If two threads
     * read resourceProviderTwoLazy2.value at the same moment, one runs the initializer and the
     * other waits, then receives the same cached value. If the initializer throws, the exception
     * reaches the reader and nothing is cached, so the next read runs the initializer again.
     */
    @JvmField val resourceProviderTwoLazy2 = lazy(ResourceProviderTwo(2))
    /**
     * Once a first read succeeds, the Lazy keeps its value for as long as the object exists. The
     * object is a singleton, and Lazy offers no reset, so values cached in these fields are never
     * released or recomputed. Data that must be refreshed cannot be held in one of these holders.
     */
    @JvmField val catalogOrderResourceSupplierLazy1 = lazy(CatalogOrderResourceSupplier(1))
    @JvmField val tStoreSyncResourceFactoryLazy1 = lazy(TStoreSyncResourceFactory(1))
    @JvmField val catalogBarcodeHintResourceSupplierLazy1 = lazy(CatalogBarcodeHintResourceSupplier(1))
    @JvmField val catalogLazyResourceProviderLazy1 = lazy(CatalogLazyResourceProvider(1))
    @JvmField val catalogMixedResourceSupplierLazy1 = lazy(CatalogMixedResourceSupplier(1))
    @JvmField val catalogResourceSupplierDLazy1 = lazy(CatalogResourceSupplierD(1))
    @JvmField val resourceProviderOneLazy1 = lazy(ResourceProviderOne(1))
    @JvmField val announcementResourceProviderCLazy2 = lazy(AnnouncementResourceProviderC(2))
    @JvmField val catalogSellingResourceProviderLazy1 = lazy(CatalogSellingResourceProvider(1))
    @JvmField val catalogStockResourcesLazy1 = lazy(CatalogStockResources(1))
    /**
     * This entry and the other coil3 entries are named by their full package path because no
     * import line covers them. Those entries are coil3.i, coil3.n, coil3.o, coil3.compose.f,
     * coil3.disk.b, coil3.util.c, coil3.util.d, coil3.network.d and coil3.network.ktor3.d, e and
     * f. They follow the same construction, caching and retry rules as the rest of the block.
     */
    @JvmField val ktorNetworkSecondaryEntryLazy2 = lazy(coil3.network.ktor3.e(2))
    @JvmField val categoryResourceSupplierLazy2 = lazy(CategoryResourceSupplier(2))
    @JvmField val catalogResourceSupplier2Lazy2 = lazy(CatalogResourceSupplier2(2))
    @JvmField val catalogTertiaryResourceInitializerLazy2 = lazy(CatalogTertiaryResourceInitializer(2))
    /**
     * ResourceEntrySupplierD appears with arguments 1, 2 and 3: resourceEntrySupplierDLazy1,
     * resourceEntrySupplierDLazy2 and this resourceEntrySupplierDLazy3. Across the whole object,
     * arguments range only from 0 to 3. The registry has no lookup by class or by number, so a new
     * variant needs its own named field, and callers must refer to that field directly.
     */
    @JvmField val resourceEntrySupplierDLazy3 = lazy(ResourceEntrySupplierD(3))
    @JvmField val catalogMiscResourcesLazy0 = lazy(CatalogMiscResources(0))
    @JvmField val resourceProviderFourLazy1 = lazy(ResourceProviderFour(1))
    @JvmField val catalogRequestResourceSupplierLazy0 = lazy(CatalogRequestResourceSupplier(0))
    @JvmField val catalogAlterationResourcesLazy0 = lazy(CatalogAlterationResources(0))
    /**
     * StringResourceSupplier has no import line, so it resolves from this package,
     * com.ixdabex.business.catalog.cmp. The same applies to every unimported class in this block.
     * The imported ones come from the announcements, application.base, navigation, permission and
     * attendance packages named at the top.
     */
    @JvmField val stringResourceSupplierLazy0 = lazy(StringResourceSupplier(0))
    @JvmField val catalogSellerResourceProviderLazy0 = lazy(CatalogSellerResourceProvider(0))
    @JvmField val catalogMixedResourceSupplierLazy0 = lazy(CatalogMixedResourceSupplier(0))
    @JvmField val catalogResourceSupplierDLazy0 = lazy(CatalogResourceSupplierD(0))
    @JvmField val catalogBarcodeResourcesLazy0 = lazy(CatalogBarcodeResources(0))
    @JvmField val ktorNetworkEntryLazy1 = lazy(coil3.network.ktor3.d(1))
    /**
     * ComposeResourceSupplier is an unimported class, so it resolves from this package. It is a
     * different type from the imported ComposeStringResources held by composeStringResourcesLazy1
     * to Lazy3. When adding or moving a holder, match the class by its package as well as its
     * name.
     */
    @JvmField val composeResourceSupplierLazy0 = lazy(ComposeResourceSupplier(0))
    @JvmField val catalogResourceSupplier2Lazy1 = lazy(CatalogResourceSupplier2(1))
    @JvmField val catalogStringResourceSupplier3Lazy1 = lazy(CatalogStringResourceSupplier3(1))
    @JvmField val catalogPdpResourceSupplierLazy1 = lazy(CatalogPdpResourceSupplier(1))
    @JvmField val catalogMiscResourceSupplier2Lazy1 = lazy(CatalogMiscResourceSupplier2(1))
    @JvmField val catalogPrimaryResourceInitializerLazy1 = lazy(CatalogPrimaryResourceInitializer(1))
    @JvmField val catalogTertiaryResourceInitializerLazy1 = lazy(CatalogTertiaryResourceInitializer(1))
    /**
     * composeStringResourcesLazy2, staffStringResourcesLazy2 and orderStringResourcesLazy2 wrap
     * classes imported from com.ixdabex.business.application.base.cmp. These Lazy holders belong
     * to this object. Another lazy(...) built for the same class and argument anywhere else would
     * cache its own separate value.
     */
    @JvmField val composeStringResourcesLazy2 = lazy(ComposeStringResources(2))
    @JvmField val staffStringResourcesLazy2 = lazy(StaffStringResources(2))
    @JvmField val orderStringResourcesLazy2 = lazy(OrderStringResources(2))
    @JvmField val resourceProviderOneLazy2 = lazy(ResourceProviderOne(2))
    @JvmField val resourceProviderFourLazy2 = lazy(ResourceProviderFour(2))
    @JvmField val resourceProviderFiveLazy2 = lazy(ResourceProviderFive(2))
    @JvmField val resourceEntrySupplierALazy2 = lazy(ResourceEntrySupplierA(2))
    @JvmField val resourceEntrySupplierBLazy2 = lazy(ResourceEntrySupplierB(2))
    @JvmField val resourceEntrySupplierCLazy2 = lazy(ResourceEntrySupplierC(2))
    @JvmField val resourceEntrySupplierDLazy2 = lazy(ResourceEntrySupplierD(2))
    @JvmField val catalogQuinaryResourceInitializerLazy1 = lazy(CatalogQuinaryResourceInitializer(1))
    @JvmField val catalogResourceLookupBLazy1 = lazy(CatalogResourceLookupB(1))
    @JvmField val catalogResourceLookupDLazy1 = lazy(CatalogResourceLookupD(1))
    @JvmField val catalogMiscResourceSupplierLazy1 = lazy(CatalogMiscResourceSupplier(1))
    @JvmField val catalogRequestResourceSupplierLazy1 = lazy(CatalogRequestResourceSupplier(1))
    @JvmField val catalogResourceSupplierALazy1 = lazy(CatalogResourceSupplierA(1))
    @JvmField val catalogResourceSupplierCLazy1 = lazy(CatalogResourceSupplierC(1))
    @JvmField val catalogResourceSupplierELazy1 = lazy(CatalogResourceSupplierE(1))
    /**
     * PermissionResourceSupplier comes from the util.permission package. It is held here with
     * arguments 2 and, further down, 1, as two independent holders.
     */
    @JvmField val permissionResourceSupplierLazy2 = lazy(PermissionResourceSupplier(2))
    @JvmField val resourceEntryProviderLazy1 = lazy(ResourceEntryProvider(1))
    @JvmField val storeResourceProviderLazy1 = lazy(StoreResourceProvider(1))
    @JvmField val catalogDenyResourceProviderLazy1 = lazy(CatalogDenyResourceProvider(1))
    @JvmField val catalogRefreshResourceProviderLazy1 = lazy(CatalogRefreshResourceProvider(1))
    @JvmField val storeSwitchHandlerResourceFactoryLazy1 = lazy(StoreSwitchHandlerResourceFactory(1))
    @JvmField val catalogAlterationResourcesLazy1 = lazy(CatalogAlterationResources(1))
    @JvmField val catalogRequestResourcesLazy1 = lazy(CatalogRequestResources(1))
    /**
     * Both attendance classes are imported from com.ixdabex.business.attendance.cmp.chimera. Their
     * Lazy1 counterparts appear further down. Each of the four holders initializes only on its own
     * first read.
     */
    @JvmField val attendanceChimeraMainResourcesLazy2 = lazy(AttendanceChimeraMainResources(2))
    @JvmField val attendanceChimeraDefaultResourcesLazy2 = lazy(AttendanceChimeraDefaultResources(2))
    @JvmField val catalogRupeeResourcesLazy1 = lazy(CatalogRupeeResources(1))
    @JvmField val catalogEditResourcesLazy1 = lazy(CatalogEditResources(1))
    @JvmField val catalogScanResourcesLazy1 = lazy(CatalogScanResources(1))
    @JvmField val catalogActionResourcesLazy1 = lazy(CatalogActionResources(1))
    @JvmField val catalogScanResourceSupplierLazy1 = lazy(CatalogScanResourceSupplier(1))
    @JvmField val catalogBarcodeResourceSupplierLazy1 = lazy(CatalogBarcodeResourceSupplier(1))
    @JvmField val stringResourceSupplierLazy1 = lazy(StringResourceSupplier(1))
    @JvmField val scanResourceSupplierLazy1 = lazy(ScanResourceSupplier(1))
    @JvmField val scanningResourceSupplierLazy1 = lazy(ScanningResourceSupplier(1))
    @JvmField val catalogStringResourceSupplier2Lazy1 = lazy(CatalogStringResourceSupplier2(1))
    @JvmField val catalogSearchResourceSupplierLazy1 = lazy(CatalogSearchResourceSupplier(1))
    @JvmField val catalogLazyResourceFactoryLazy1 = lazy(CatalogLazyResourceFactory(1))
    @JvmField val catalogJsonResourceFactoryLazy1 = lazy(CatalogJsonResourceFactory(1))
    @JvmField val catalogSearchResourceSupplier2Lazy1 = lazy(CatalogSearchResourceSupplier2(1))
    @JvmField val catalogOrderResourceSupplier2Lazy1 = lazy(CatalogOrderResourceSupplier2(1))
    /**
     * coil3.i(2) is built during object initialization, like every other initializer argument. Its
     * constructor therefore runs the first time any field of this object is touched, even if the
     * caller only reads a string entry. Invoking the built instance still waits for the first read
     * of coilPrimaryEntryLazy2.value.
     */
    @JvmField val coilPrimaryEntryLazy2 = lazy(coil3.i(2))
    @JvmField val catalogSellerResourceProviderLazy1 = lazy(CatalogSellerResourceProvider(1))
    @JvmField val storeOnboardingResourceSupplierLazy1 = lazy(StoreOnboardingResourceSupplier(1))
    @JvmField val orderResourceSupplierLazy1 = lazy(OrderResourceSupplier(1))
    @JvmField val coilSecondaryEntryLazy2 = lazy(coil3.n(2))
    @JvmField val coilTertiaryEntryLazy2 = lazy(coil3.o(2))
    @JvmField val catalogMixedResourcesLazy1 = lazy(CatalogMixedResources(1))
    @JvmField val inwardStringResourcesLazy1 = lazy(InwardStringResources(1))
    @JvmField val catalogSelectResourcesLazy1 = lazy(CatalogSelectResources(1))
    @JvmField val catalogMessageResourcesLazy1 = lazy(CatalogMessageResources(1))
    @JvmField val coilComposeEntryLazy2 = lazy(coil3.compose.f(2))
    @JvmField val catalogReasonResourceSupplierLazy1 = lazy(CatalogReasonResourceSupplier(1))
    @JvmField val catalogEditResourceSupplierLazy1 = lazy(CatalogEditResourceSupplier(1))
    @JvmField val catalogSecondaryResourceInitializerLazy1 = lazy(CatalogSecondaryResourceInitializer(1))
    @JvmField val catalogQuaternaryResourceInitializerLazy1 = lazy(CatalogQuaternaryResourceInitializer(1))
    @JvmField val catalogResourceLookupALazy1 = lazy(CatalogResourceLookupA(1))
    @JvmField val catalogResourceLookupELazy1 = lazy(CatalogResourceLookupE(1))
    @JvmField val catalogStringResourceSupplierLazy1 = lazy(CatalogStringResourceSupplier(1))
    @JvmField val catalogPlaygroundResourceSupplierLazy1 = lazy(CatalogPlaygroundResourceSupplier(1))
    @JvmField val catalogSellerResourceSupplierLazy1 = lazy(CatalogSellerResourceSupplier(1))
    @JvmField val catalogResourceSupplierBLazy1 = lazy(CatalogResourceSupplierB(1))
    @JvmField val catalogPricingResourcesLazy0 = lazy(CatalogPricingResources(0))
    @JvmField val catalogBatchResourcesLazy1 = lazy(CatalogBatchResources(1))
    @JvmField val catalogStatusReviewResourcesLazy1 = lazy(CatalogStatusReviewResources(1))
    @JvmField val catalogResourceSupplierLazy1 = lazy(CatalogResourceSupplier(1))
    @JvmField val catalogUnitResourceSupplierLazy1 = lazy(CatalogUnitResourceSupplier(1))
    @JvmField val catalogMixedResourceFactoryLazy2 = lazy(CatalogMixedResourceFactory(2))
    @JvmField val catalogPreviewResourcesLazy2 = lazy(CatalogPreviewResources(2))
    /**
     * Worked trace for staffStringResourcesLazy3. Before any read, isInitialized() returns false.
     * The first read of .value invokes the StaffStringResources(3) instance once and stores the
     * result. A second read returns that stored value without calling the initializer again, and
     * isInitialized() then returns true.
     */
    @JvmField val staffStringResourcesLazy3 = lazy(StaffStringResources(3))
    @JvmField val catalogQuinaryResourceInitializerLazy2 = lazy(CatalogQuinaryResourceInitializer(2))
    @JvmField val catalogOrderResourcesLazy0 = lazy(CatalogOrderResources(0))
    @JvmField val catalogResourceLookupDLazy0 = lazy(CatalogResourceLookupD(0))
    @JvmField val catalogDenyResourceProviderLazy0 = lazy(CatalogDenyResourceProvider(0))
    @JvmField val catalogScanResourcesLazy0 = lazy(CatalogScanResources(0))
    @JvmField val catalogLazyResourceFactoryLazy0 = lazy(CatalogLazyResourceFactory(0))
    @JvmField val coilTertiaryEntryLazy1 = lazy(coil3.o(1))
    @JvmField val catalogSecondaryResourceInitializerLazy0 = lazy(CatalogSecondaryResourceInitializer(0))
    @JvmField val catalogResourceProviderLazy0 = lazy(CatalogResourceProvider(0))
    @JvmField val catalogProductResourcesLazy0 = lazy(CatalogProductResources(0))
    @JvmField val catalogOfferResourceSupplierLazy0 = lazy(CatalogOfferResourceSupplier(0))
    @JvmField val coilUtilEntryLazy2 = lazy(coil3.util.c(2))
    @JvmField val catalogDefaultResourcesLazy1 = lazy(CatalogDefaultResources(1))
    @JvmField val resourceProviderThreeLazy2 = lazy(ResourceProviderThree(2))
    /**
     * NavigationResourceSupplier is imported from the navigation package. It has holders for
     * arguments 1 and 2 only, and each is cached separately.
     */
    @JvmField val navigationResourceSupplierLazy2 = lazy(NavigationResourceSupplier(2))
    @JvmField val catalogStoreSwitchResourceFactoryLazy1 = lazy(CatalogStoreSwitchResourceFactory(1))
    @JvmField val catalogSaveResourcesLazy1 = lazy(CatalogSaveResources(1))
    @JvmField val catalogResourceSupplierPrimaryLazy1 = lazy(CatalogResourceSupplierPrimary(1))
    @JvmField val catalogVendorResourcesLazy1 = lazy(CatalogVendorResources(1))
    @JvmField val catalogResourceLookupCLazy1 = lazy(CatalogResourceLookupC(1))
    @JvmField val catalogResourceSupplierFLazy1 = lazy(CatalogResourceSupplierF(1))
    @JvmField val catalogResourceProviderLazy1 = lazy(CatalogResourceProvider(1))
    @JvmField val catalogPriceResourceProviderLazy1 = lazy(CatalogPriceResourceProvider(1))
    @JvmField val catalogAndOrderResourceFactoryLazy1 = lazy(CatalogAndOrderResourceFactory(1))
    @JvmField val catalogServerTimeResourceFactoryLazy1 = lazy(CatalogServerTimeResourceFactory(1))
    @JvmField val mimeResourceFactoryLazy1 = lazy(MimeResourceFactory(1))
    @JvmField val orderResourceFactoryLazy1 = lazy(OrderResourceFactory(1))
    @JvmField val catalogStatusResourcesLazy1 = lazy(CatalogStatusResources(1))
    @JvmField val catalogStatusRejectedResourcesLazy1 = lazy(CatalogStatusRejectedResources(1))
    @JvmField val catalogBarcodeResourcesLazy1 = lazy(CatalogBarcodeResources(1))
    @JvmField val catalogProductResourcesLazy1 = lazy(CatalogProductResources(1))
    @JvmField val catalogPricingResourcesLazy1 = lazy(CatalogPricingResources(1))
    /**
     * coil3.disk.b has two holders, for arguments 1 and 2. Reading one leaves the other untouched.
     */
    @JvmField val coilDiskEntryLazy2 = lazy(coil3.disk.b(2))
    @JvmField val catalogStockResourceSupplierLazy1 = lazy(CatalogStockResourceSupplier(1))
    @JvmField val catalogStockCountResourceSupplierLazy1 = lazy(CatalogStockCountResourceSupplier(1))
    @JvmField val catalogStockPlaceholderResourceSupplierLazy1 = lazy(CatalogStockPlaceholderResourceSupplier(1))
    @JvmField val catalogStockReduceResourceSupplierLazy1 = lazy(CatalogStockReduceResourceSupplier(1))
    @JvmField val coilNetworkEntryLazy2 = lazy(coil3.network.d(2))
    @JvmField val offerResourceSupplierLazy1 = lazy(OfferResourceSupplier(1))
    @JvmField val unitsResourceSupplierLazy1 = lazy(UnitsResourceSupplier(1))
    @JvmField val catalogOfferResourceSupplierLazy1 = lazy(CatalogOfferResourceSupplier(1))
    @JvmField val ktorNetworkEntryLazy2 = lazy(coil3.network.ktor3.d(2))
    @JvmField val ktorNetworkTertiaryEntryLazy2 = lazy(coil3.network.ktor3.f(2))
    @JvmField val catalogActionResourceSupplierLazy1 = lazy(CatalogActionResourceSupplier(1))
    @JvmField val catalogLazyResourceFactoryTwoLazy1 = lazy(CatalogLazyResourceFactoryTwo(1))
    @JvmField val catalogStringResourceFactoryLazy1 = lazy(CatalogStringResourceFactory(1))
    @JvmField val catalogPlaceholderResourceSupplierLazy1 = lazy(CatalogPlaceholderResourceSupplier(1))
    @JvmField val catalogStringsProviderLazy1 = lazy(CatalogStringsProvider(1))
    @JvmField val catalogFacetsResourceProviderLazy1 = lazy(CatalogFacetsResourceProvider(1))
    /**
     * coil3.util.c is held with arguments 2 and 3, while coil3.util.d, on the next line and
     * further down, is held with 1 and 2.
     */
    @JvmField val coilUtilEntryLazy3 = lazy(coil3.util.c(3))
    @JvmField val coilUtilSecondaryEntryLazy2 = lazy(coil3.util.d(2))
    @JvmField val composeResourceSupplierLazy1 = lazy(ComposeResourceSupplier(1))
    @JvmField val catalogDrawableResourceSupplierLazy2 = lazy(CatalogDrawableResourceSupplier(2))
    @JvmField val catalogEmptyStateResourceSupplierLazy2 = lazy(CatalogEmptyStateResourceSupplier(2))
    @JvmField val catalogDrawableResourceFactoryLazy2 = lazy(CatalogDrawableResourceFactory(2))
    @JvmField val catalogDrawableResourceSupplier2Lazy2 = lazy(CatalogDrawableResourceSupplier2(2))
    /**
     * AnnouncementResourceProviderA through D each appear with arguments 1, 2 and 3. These four
     * lines and their Lazy1 and Lazy2 counterparts therefore form twelve independent holders, and
     * each runs its initializer at most once after a successful read.
     */
    @JvmField val announcementResourceProviderALazy3 = lazy(AnnouncementResourceProviderA(3))
    @JvmField val announcementResourceProviderBLazy3 = lazy(AnnouncementResourceProviderB(3))
    @JvmField val announcementResourceProviderCLazy3 = lazy(AnnouncementResourceProviderC(3))
    @JvmField val announcementResourceProviderDLazy3 = lazy(AnnouncementResourceProviderD(3))
    @JvmField val catalogIconsProviderLazy2 = lazy(CatalogIconsProvider(2))
    @JvmField val catalogPdpResourceProviderLazy2 = lazy(CatalogPdpResourceProvider(2))
    @JvmField val printerResourceSupplierLazy2 = lazy(PrinterResourceSupplier(2))
    @JvmField val messageResourceSupplierLazy2 = lazy(MessageResourceSupplier(2))
    @JvmField val catalogPriceResourcesLazy2 = lazy(CatalogPriceResources(2))
    @JvmField val catalogOrderResourcesLazy2 = lazy(CatalogOrderResources(2))
    @JvmField val catalogMiscResourcesLazy2 = lazy(CatalogMiscResources(2))
    @JvmField val catalogDefaultResourcesLazy2 = lazy(CatalogDefaultResources(2))
    @JvmField val catalogStringResourceSupplier3Lazy2 = lazy(CatalogStringResourceSupplier3(2))
    @JvmField val catalogPdpResourceSupplierLazy2 = lazy(CatalogPdpResourceSupplier(2))
    @JvmField val catalogMiscResourceSupplier2Lazy2 = lazy(CatalogMiscResourceSupplier2(2))
    @JvmField val catalogPrimaryResourceInitializerLazy2 = lazy(CatalogPrimaryResourceInitializer(2))
    /**
     * ComposeStringResources and OrderStringResources reach argument 3 here. StaffStringResources
     * reached it earlier in staffStringResourcesLazy3. Each of these three classes has holders for
     * 1, 2 and 3.
     */
    @JvmField val composeStringResourcesLazy3 = lazy(ComposeStringResources(3))
    @JvmField val orderStringResourcesLazy3 = lazy(OrderStringResources(3))
    /**
     * ResourceProviderOne through Five each have holders for arguments 1, 2 and 3, spread across
     * the block. The field name, not the line position, identifies which holder a caller gets.
     */
    @JvmField val resourceProviderOneLazy3 = lazy(ResourceProviderOne(3))
    @JvmField val resourceProviderTwoLazy3 = lazy(ResourceProviderTwo(3))
    @JvmField val resourceProviderThreeLazy3 = lazy(ResourceProviderThree(3))
    @JvmField val resourceProviderFourLazy3 = lazy(ResourceProviderFour(3))
    @JvmField val resourceProviderFiveLazy3 = lazy(ResourceProviderFive(3))
    /**
     * ResourceEntrySupplierA, B and C reach argument 3 here, as ResourceEntrySupplierD did near
     * the top. Each has separate holders for 1, 2 and 3.
     */
    @JvmField val resourceEntrySupplierALazy3 = lazy(ResourceEntrySupplierA(3))
    @JvmField val resourceEntrySupplierBLazy3 = lazy(ResourceEntrySupplierB(3))
    @JvmField val resourceEntrySupplierCLazy3 = lazy(ResourceEntrySupplierC(3))
    @JvmField val announcementResourceProviderBLazy1 = lazy(AnnouncementResourceProviderB(1))
    @JvmField val announcementResourceProviderCLazy1 = lazy(AnnouncementResourceProviderC(1))
    @JvmField val announcementResourceProviderDLazy1 = lazy(AnnouncementResourceProviderD(1))
    /**
     * Declaration order sets only the order in which the initializer instances are constructed
     * while the object initializes. Invocation order follows the order of first reads. For
     * example, reading catalogIconsProviderLazy1.value before catalogIconsProviderLazy0.value runs
     * CatalogIconsProvider(1) first.
     */
    @JvmField val catalogIconsProviderLazy0 = lazy(CatalogIconsProvider(0))
    @JvmField val catalogPdpResourceProviderLazy0 = lazy(CatalogPdpResourceProvider(0))
    @JvmField val catalogResourceSupplier2Lazy0 = lazy(CatalogResourceSupplier2(0))
    @JvmField val printerResourceSupplierLazy0 = lazy(PrinterResourceSupplier(0))
    @JvmField val messageResourceSupplierLazy0 = lazy(MessageResourceSupplier(0))
    @JvmField val catalogPreviewResourcesLazy0 = lazy(CatalogPreviewResources(0))
    @JvmField val catalogPriceResourcesLazy0 = lazy(CatalogPriceResources(0))
    @JvmField val catalogStringResourceSupplier3Lazy0 = lazy(CatalogStringResourceSupplier3(0))
    @JvmField val catalogPdpResourceSupplierLazy0 = lazy(CatalogPdpResourceSupplier(0))
    @JvmField val catalogMiscResourceSupplier2Lazy0 = lazy(CatalogMiscResourceSupplier2(0))
    @JvmField val catalogPrimaryResourceInitializerLazy0 = lazy(CatalogPrimaryResourceInitializer(0))
    @JvmField val catalogTertiaryResourceInitializerLazy0 = lazy(CatalogTertiaryResourceInitializer(0))
    @JvmField val composeStringResourcesLazy1 = lazy(ComposeStringResources(1))
    @JvmField val staffStringResourcesLazy1 = lazy(StaffStringResources(1))
    @JvmField val orderStringResourcesLazy1 = lazy(OrderStringResources(1))
    @JvmField val resourceProviderTwoLazy1 = lazy(ResourceProviderTwo(1))
    @JvmField val resourceProviderThreeLazy1 = lazy(ResourceProviderThree(1))
    @JvmField val resourceProviderFiveLazy1 = lazy(ResourceProviderFive(1))
    @JvmField val resourceEntrySupplierALazy1 = lazy(ResourceEntrySupplierA(1))
    @JvmField val resourceEntrySupplierBLazy1 = lazy(ResourceEntrySupplierB(1))
    @JvmField val resourceEntrySupplierCLazy1 = lazy(ResourceEntrySupplierC(1))
    @JvmField val resourceEntrySupplierDLazy1 = lazy(ResourceEntrySupplierD(1))
    @JvmField val catalogQuinaryResourceInitializerLazy0 = lazy(CatalogQuinaryResourceInitializer(0))
    @JvmField val catalogResourceLookupBLazy0 = lazy(CatalogResourceLookupB(0))
    @JvmField val catalogMiscResourceSupplierLazy0 = lazy(CatalogMiscResourceSupplier(0))
    @JvmField val navigationResourceSupplierLazy1 = lazy(NavigationResourceSupplier(1))
    @JvmField val catalogOrderResourceSupplierLazy0 = lazy(CatalogOrderResourceSupplier(0))
    @JvmField val catalogResourceSupplierALazy0 = lazy(CatalogResourceSupplierA(0))
    @JvmField val catalogResourceSupplierCLazy0 = lazy(CatalogResourceSupplierC(0))
    @JvmField val catalogResourceSupplierELazy0 = lazy(CatalogResourceSupplierE(0))
    @JvmField val permissionResourceSupplierLazy1 = lazy(PermissionResourceSupplier(1))
    @JvmField val resourceEntryProviderLazy0 = lazy(ResourceEntryProvider(0))
    @JvmField val storeResourceProviderLazy0 = lazy(StoreResourceProvider(0))
    @JvmField val catalogRefreshResourceProviderLazy0 = lazy(CatalogRefreshResourceProvider(0))
    @JvmField val catalogStoreSwitchResourceFactoryLazy0 = lazy(CatalogStoreSwitchResourceFactory(0))
    @JvmField val storeSwitchHandlerResourceFactoryLazy0 = lazy(StoreSwitchHandlerResourceFactory(0))
    @JvmField val tStoreSyncResourceFactoryLazy0 = lazy(TStoreSyncResourceFactory(0))
    @JvmField val catalogRequestResourcesLazy0 = lazy(CatalogRequestResources(0))
    /**
     * These two lines are the argument-1 holders for the attendance classes whose argument-2
     * holders appear above.
     */
    @JvmField val attendanceChimeraMainResourcesLazy1 = lazy(AttendanceChimeraMainResources(1))
    @JvmField val attendanceChimeraDefaultResourcesLazy1 = lazy(AttendanceChimeraDefaultResources(1))
    @JvmField val catalogRupeeResourcesLazy0 = lazy(CatalogRupeeResources(0))
    @JvmField val catalogEditResourcesLazy0 = lazy(CatalogEditResources(0))
    @JvmField val catalogActionResourcesLazy0 = lazy(CatalogActionResources(0))
    @JvmField val catalogSaveResourcesLazy0 = lazy(CatalogSaveResources(0))
    @JvmField val catalogScanResourceSupplierLazy0 = lazy(CatalogScanResourceSupplier(0))
    @JvmField val catalogBarcodeResourceSupplierLazy0 = lazy(CatalogBarcodeResourceSupplier(0))
    @JvmField val catalogBarcodeHintResourceSupplierLazy0 = lazy(CatalogBarcodeHintResourceSupplier(0))
    @JvmField val scanResourceSupplierLazy0 = lazy(ScanResourceSupplier(0))
    @JvmField val scanningResourceSupplierLazy0 = lazy(ScanningResourceSupplier(0))
    @JvmField val catalogStringResourceSupplier2Lazy0 = lazy(CatalogStringResourceSupplier2(0))
    @JvmField val catalogSearchResourceSupplierLazy0 = lazy(CatalogSearchResourceSupplier(0))
    @JvmField val catalogJsonResourceFactoryLazy0 = lazy(CatalogJsonResourceFactory(0))
    @JvmField val catalogResourceSupplierPrimaryLazy0 = lazy(CatalogResourceSupplierPrimary(0))
    @JvmField val catalogSearchResourceSupplier2Lazy0 = lazy(CatalogSearchResourceSupplier2(0))
    @JvmField val catalogOrderResourceSupplier2Lazy0 = lazy(CatalogOrderResourceSupplier2(0))
    /**
     * coil3.i(1) and coil3.i(2) are separate holders, and coil3.n and coil3.o follow the same
     * pairing. A value cached for one argument is never returned for the other.
     */
    @JvmField val coilPrimaryEntryLazy1 = lazy(coil3.i(1))
    @JvmField val catalogLazyResourceProviderLazy0 = lazy(CatalogLazyResourceProvider(0))
    @JvmField val storeOnboardingResourceSupplierLazy0 = lazy(StoreOnboardingResourceSupplier(0))
    @JvmField val orderResourceSupplierLazy0 = lazy(OrderResourceSupplier(0))
    @JvmField val coilSecondaryEntryLazy1 = lazy(coil3.n(1))
    @JvmField val catalogMixedResourcesLazy0 = lazy(CatalogMixedResources(0))
    @JvmField val catalogVendorResourcesLazy0 = lazy(CatalogVendorResources(0))
    @JvmField val catalogBatchResourcesLazy0 = lazy(CatalogBatchResources(0))
    @JvmField val inwardStringResourcesLazy0 = lazy(InwardStringResources(0))
    @JvmField val catalogSelectResourcesLazy0 = lazy(CatalogSelectResources(0))
    @JvmField val catalogMessageResourcesLazy0 = lazy(CatalogMessageResources(0))
    @JvmField val coilComposeEntryLazy1 = lazy(coil3.compose.f(1))
    @JvmField val catalogReasonResourceSupplierLazy0 = lazy(CatalogReasonResourceSupplier(0))
    @JvmField val catalogEditResourceSupplierLazy0 = lazy(CatalogEditResourceSupplier(0))
    @JvmField val catalogQuaternaryResourceInitializerLazy0 = lazy(CatalogQuaternaryResourceInitializer(0))
    @JvmField val catalogResourceLookupALazy0 = lazy(CatalogResourceLookupA(0))
    @JvmField val catalogResourceLookupCLazy0 = lazy(CatalogResourceLookupC(0))
    @JvmField val catalogResourceLookupELazy0 = lazy(CatalogResourceLookupE(0))
    @JvmField val catalogStringResourceSupplierLazy0 = lazy(CatalogStringResourceSupplier(0))
    @JvmField val catalogPlaygroundResourceSupplierLazy0 = lazy(CatalogPlaygroundResourceSupplier(0))
    @JvmField val catalogSellerResourceSupplierLazy0 = lazy(CatalogSellerResourceSupplier(0))
    @JvmField val catalogResourceSupplierBLazy0 = lazy(CatalogResourceSupplierB(0))
    @JvmField val catalogResourceSupplierFLazy0 = lazy(CatalogResourceSupplierF(0))
    @JvmField val catalogSellingResourceProviderLazy0 = lazy(CatalogSellingResourceProvider(0))
    @JvmField val catalogPriceResourceProviderLazy0 = lazy(CatalogPriceResourceProvider(0))
    @JvmField val catalogAndOrderResourceFactoryLazy0 = lazy(CatalogAndOrderResourceFactory(0))
    @JvmField val catalogServerTimeResourceFactoryLazy0 = lazy(CatalogServerTimeResourceFactory(0))
    @JvmField val mimeResourceFactoryLazy0 = lazy(MimeResourceFactory(0))
    @JvmField val orderResourceFactoryLazy0 = lazy(OrderResourceFactory(0))
    @JvmField val catalogStatusResourcesLazy0 = lazy(CatalogStatusResources(0))
    @JvmField val catalogStatusReviewResourcesLazy0 = lazy(CatalogStatusReviewResources(0))
    @JvmField val catalogStatusRejectedResourcesLazy0 = lazy(CatalogStatusRejectedResources(0))
    @JvmField val catalogStockResourcesLazy0 = lazy(CatalogStockResources(0))
    /**
     * coil3.disk.b(1) is the argument-1 holder matching coilDiskEntryLazy2 above.
     */
    @JvmField val coilDiskEntryLazy1 = lazy(coil3.disk.b(1))
    @JvmField val catalogStockResourceSupplierLazy0 = lazy(CatalogStockResourceSupplier(0))
    @JvmField val catalogStockCountResourceSupplierLazy0 = lazy(CatalogStockCountResourceSupplier(0))
    @JvmField val catalogStockPlaceholderResourceSupplierLazy0 = lazy(CatalogStockPlaceholderResourceSupplier(0))
    @JvmField val catalogStockReduceResourceSupplierLazy0 = lazy(CatalogStockReduceResourceSupplier(0))
    @JvmField val catalogResourceSupplierLazy0 = lazy(CatalogResourceSupplier(0))
    /**
     * coil3.network.d(1) and coil3.network.ktor3.d(1) are different classes in different packages,
     * even though the registry gives them similar field names.
     */
    @JvmField val coilNetworkEntryLazy1 = lazy(coil3.network.d(1))
    @JvmField val offerResourceSupplierLazy0 = lazy(OfferResourceSupplier(0))
    @JvmField val unitsResourceSupplierLazy0 = lazy(UnitsResourceSupplier(0))
    @JvmField val ktorNetworkSecondaryEntryLazy1 = lazy(coil3.network.ktor3.e(1))
    @JvmField val ktorNetworkTertiaryEntryLazy1 = lazy(coil3.network.ktor3.f(1))
    @JvmField val catalogActionResourceSupplierLazy0 = lazy(CatalogActionResourceSupplier(0))
    @JvmField val catalogLazyResourceFactoryTwoLazy0 = lazy(CatalogLazyResourceFactoryTwo(0))
    @JvmField val catalogStringResourceFactoryLazy0 = lazy(CatalogStringResourceFactory(0))
    @JvmField val catalogUnitResourceSupplierLazy0 = lazy(CatalogUnitResourceSupplier(0))
    @JvmField val catalogPlaceholderResourceSupplierLazy0 = lazy(CatalogPlaceholderResourceSupplier(0))
    @JvmField val catalogStringsProviderLazy0 = lazy(CatalogStringsProvider(0))
    @JvmField val catalogFacetsResourceProviderLazy0 = lazy(CatalogFacetsResourceProvider(0))
    @JvmField val coilUtilSecondaryEntryLazy1 = lazy(coil3.util.d(1))
    @JvmField val catalogDrawableResourceSupplierLazy1 = lazy(CatalogDrawableResourceSupplier(1))
    @JvmField val catalogEmptyStateResourceSupplierLazy1 = lazy(CatalogEmptyStateResourceSupplier(1))
    @JvmField val catalogDrawableResourceFactoryLazy1 = lazy(CatalogDrawableResourceFactory(1))
    @JvmField val catalogMixedResourceFactoryLazy1 = lazy(CatalogMixedResourceFactory(1))
    @JvmField val catalogDrawableResourceSupplier2Lazy1 = lazy(CatalogDrawableResourceSupplier2(1))
    @JvmField val announcementResourceProviderALazy2 = lazy(AnnouncementResourceProviderA(2))
    @JvmField val announcementResourceProviderBLazy2 = lazy(AnnouncementResourceProviderB(2))
    @JvmField val announcementResourceProviderDLazy2 = lazy(AnnouncementResourceProviderD(2))
    @JvmField val catalogIconsProviderLazy1 = lazy(CatalogIconsProvider(1))
    @JvmField val catalogPdpResourceProviderLazy1 = lazy(CatalogPdpResourceProvider(1))
    @JvmField val printerResourceSupplierLazy1 = lazy(PrinterResourceSupplier(1))
    @JvmField val messageResourceSupplierLazy1 = lazy(MessageResourceSupplier(1))
    @JvmField val catalogPreviewResourcesLazy1 = lazy(CatalogPreviewResources(1))
    @JvmField val catalogPriceResourcesLazy1 = lazy(CatalogPriceResources(1))
    @JvmField val catalogOrderResourcesLazy1 = lazy(CatalogOrderResources(1))
    /**
     * This is the last holder built from a class instance. The string entries after the marker use
     * lambdas or direct calls instead.
     */
    @JvmField val catalogMiscResourcesLazy1 = lazy(CatalogMiscResources(1))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.catalog.cmp.generated.resources"
    val LazyCustomCreationSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "LazyCustomCreationSubtitle", 10, 74) }
    val LazyCustomCreationTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "LazyCustomCreationTitle", 85, 67) }
    val addCustomProductSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "addCustomProductSubtitle", 202, 68) }
    val addCustomProductTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "addCustomProductTitle", 271, 61) }
    /**
     * This entry has no lazy wrapper. stringRes runs while the object initializes, and the field
     * holds its result directly, so callers read barcodeErrorStatus without .value. If this call
     * throws, initialization of the whole object fails, and no other field of this object can be
     * read either.
     */
    val barcodeErrorStatus = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "barcodeErrorStatus", 692, 54)
    val barcodeLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "barcodeLabel", 801, 40) }
    val barcodeLoadingStatus = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "barcodeLoadingStatus", 842, 60)
    val barcodeNoProductStatus = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "barcodeNoProductStatus", 903, 66)
    /**
     * The lambda entries capture nothing beyond the inlined RES_DIR and literal arguments. Each
     * therefore yields the same stringRes call on its first read, whichever thread reads it.
     */
    val browseAllChangeRequestsTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "browseAllChangeRequestsTitle", 1195, 80) }
    val captureLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "captureLabel", 1726, 40) }
    val catalogListingsByBarcodeTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "catalogListingsByBarcodeTitle", 1767, 81) }
    val catalogRequestsHistoryTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "catalogRequestsHistoryTitle", 1849, 75) }
    val categoryTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "categoryTitle", 3296, 41) }
    val deleteOffer = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "deleteOffer", 3829, 35) }
    val deleteOfferDialogCancel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "deleteOfferDialogCancel", 3865, 67) }
    val deleteOfferDialogDescription = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "deleteOfferDialogDescription", 3933, 80) }
    val deleteOfferDialogTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "deleteOfferDialogTitle", 4014, 66) }
    val editBatchTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "editBatchTitle", 4142, 46) }
    val errorCardDescription = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "errorCardDescription", 4304, 60) }
    /**
     * Like barcodeErrorStatus, this is computed during object initialization and read directly
     * without .value. Turning it into a lazy { } entry would change its type to Lazy, and every
     * caller would then need .value.
     */
    val expiryDateFormat = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "expiryDateFormat", 4557, 56)
    val fabTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "fabTitle", 4650, 28) }
    val globalCategoryTreeEmptyMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "globalCategoryTreeEmptyMessage", 4896, 86) }
    val globalCategoryTreeTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "globalCategoryTreeTitle", 4983, 67) }
    val hsnContentText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "hsnContentText", 5089, 46) }
    val inStoreCardLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "inStoreCardLabel", 5243, 52) }
    val lazyAddVendorButtonText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyAddVendorButtonText", 5530, 67) }
    /**
     * The lazy prefix in this field's name does not decide anything; the lazy { } wrapper does. By
     * the same rule, LazyCustomCreationSubtitle is deferred because of its wrapper, while
     * liveLabel has no wrapper and is computed at once.
     */
    val lazyAnnouncementsConfigB1 = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyAnnouncementsConfigB1", 5598, 73) }
    val lazyAnnouncementsConfigC2 = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyAnnouncementsConfigC2", 5672, 73) }
    val lazyAnnouncementsConfigD1 = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyAnnouncementsConfigD1", 5746, 73) }
    val lazyApprovedDefault = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyApprovedDefault", 5866, 55) }
    val lazyApprovedUpdate = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyApprovedUpdate", 5922, 54) }
    val lazyDefaultStatusDisplayText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyDefaultStatusDisplayText", 5977, 80) }
    val lazyErrorDescription = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyErrorDescription", 6058, 60) }
    val lazyErrorTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyErrorTitle", 6119, 46) }
    val lazyLocalV1 = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyLocalV1", 6166, 39) }
    val lazyRejected = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyRejected", 6248, 40) }
    val lazySellItemLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazySellItemLabel", 6289, 53) }
    val lazySellItemSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazySellItemSubtitle", 6343, 60) }
    val lazySellOnlineDescription = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazySellOnlineDescription", 6404, 73) }
    val lazyUnderReviewDefault = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyUnderReviewDefault", 6478, 66) }
    val lazyUnderReviewUpdate = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyUnderReviewUpdate", 6545, 61) }
    /**
     * liveLabel is an eager entry. Its stringRes call happens once, during object initialization,
     * and the field holds the result directly.
     */
    val liveLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "liveLabel", 6664, 33)
    val mrpLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "mrpLabel", 6839, 28) }
    val mrpNudgeMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "mrpNudgeMessage", 6868, 47) }
    val networkErrorDesc = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "networkErrorDesc", 6995, 48) }
    val networkErrorMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "networkErrorMessage", 7044, 55) }
    val nextButtonLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "nextButtonLabel", 7100, 47) }
    val noResultsSecondaryText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "noResultsSecondaryText", 7265, 66) }
    val offerDeletedMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerDeletedMessage", 7434, 55) }
    val offerDurationDateHint = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerDurationDateHint", 7490, 61) }
    val offerDurationDateNote = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerDurationDateNote", 7552, 61) }
    val offerDurationDateSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerDurationDateSubtitle", 7614, 73) }
    val offerDurationDateTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerDurationDateTitle", 7688, 66) }
    val offerEndDateTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerEndDateTitle", 7810, 53) }
    val offerProductTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerProductTitle", 8017, 53) }
    val offerSchemeTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerSchemeTitle", 8071, 48) }
    val offerStartDateTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "offerStartDateTitle", 8120, 59) }
    val otherDetailsTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "otherDetailsTitle", 8271, 53) }
    val priceAndTaxesTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "priceAndTaxesTitle", 8611, 54) }
    /**
     * priceRangeFormat and productCodesHeader on the next line are both eager. They are computed
     * in declaration order, after every initializer instance above has been constructed.
     */
    val priceRangeFormat = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "priceRangeFormat", 8666, 64)
    val productCodesHeader = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "productCodesHeader", 8731, 54)
    /**
     * The key keeps the field's underscores exactly as written, as does the Java getter
     * getProduct_Ends_soon_txt(). When changing the key, update the field name with it to preserve
     * the name-equals-key pattern.
     */
    val product_Ends_soon_txt = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "product_Ends_soon_txt", 8842, 57) }
    val product_out_of_stock_txt = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "product_out_of_stock_txt", 9131, 64) }
    val product_remaining_txt = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "product_remaining_txt", 9196, 57) }
    /**
     * quantityUnitLabel is eager and is read without .value.
     */
    val quantityUnitLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "quantityUnitLabel", 9433, 53)
    val scanBarcodeMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "scanBarcodeMessage", 10019, 54) }
    val searchErrorMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "searchErrorMessage", 10135, 54) }
    val searchHint = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "searchHint", 10190, 34) }
    val searchListingTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "searchListingTitle", 10225, 54) }
    val searchScreenTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "searchScreenTitle", 10280, 53) }
    val searchVendorTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "searchVendorTitle", 10334, 53) }
    val selectAnOfferTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "selectAnOfferTitle", 10969, 54) }
    val selectUomTitleResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "selectUomTitleResource", 11145, 66) }
    val sellItemErrorMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellItemErrorMessage", 11663, 60) }
    val sellItemErrorTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellItemErrorTitle", 11724, 54) }
    val sellerCategoryTreeEmptyMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellerCategoryTreeEmptyMessage", 12122, 86) }
    val sellerCategoryTreeTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellerCategoryTreeTitle", 12209, 67) }
    /**
     * sellerCodeDefaultStatus, sellerCodeIdleStatus, sellerCodeLabel and sellerCodeSuccessStatus
     * are all eager. They are computed one after another during object initialization, so all four
     * exist as soon as the object is first touched.
     */
    val sellerCodeDefaultStatus = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellerCodeDefaultStatus", 12277, 67)
    val sellerCodeIdleStatus = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellerCodeIdleStatus", 12345, 60)
    val sellerCodeLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellerCodeLabel", 12406, 47)
    val sellerCodeSuccessStatus = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellerCodeSuccessStatus", 12454, 67)
    val sellingPriceLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellingPriceLabel", 12522, 53) }
    val stockDetailsLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "stockDetailsLabel", 12685, 53) }
    val stockInwardHistoryTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "stockInwardHistoryTitle", 12934, 67) }
    /**
     * stockListTitle is eager, unlike its neighbours stockInwardHistoryTitle and
     * stockSwitchCaption, which are lazy. Callers use .value for the lazy neighbours but not for
     * stockListTitle.
     */
    val stockListTitle = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "stockListTitle", 13002, 46)
    val stockSwitchCaption = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "stockSwitchCaption", 13049, 54) }
    val stockSwitchDisabledCaption = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "stockSwitchDisabledCaption", 13104, 74) }
    val vendorContentText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "vendorContentText", 14149, 53) }
    val vendorsRowLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "vendorsRowLabel", 14246, 47) }
    val viewItemDetailsTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "viewItemDetailsTitle", 14294, 60) }
    /**
     * viewSellableBatchesLabel is the last eager entry. Its stringRes call is the final step of
     * object initialization before the last lazy entry is created.
     */
    val viewSellableBatchesLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "viewSellableBatchesLabel", 14355, 68)
    /**
     * This is the last lazy string entry. Creating it during initialization only builds the Lazy,
     * and stringRes for "we_are_creating" runs on the first read of .value.
     */
    val we_are_creating = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "we_are_creating", 14424, 43) }
    // compose-resources.py: end
}
