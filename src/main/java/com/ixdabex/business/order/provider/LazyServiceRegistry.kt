/*
 * Collects, in one Kotlin singleton, values that other code obtains on demand. The numbered
 * `lazyService` entries each wrap, in a `Lazy`, an object built from one class and one integer.
 * The entries after them call `stringRes` with `RES_DIR`, a key and two integers; most are wrapped
 * in `lazy { }` and some are called directly. Kotlin initializes the object on its first use and
 * runs every property initializer in declaration order, so all the constructor calls and every
 * direct `stringRes` call happen then, while the work behind a `Lazy` waits for the first read of
 * its `value`. Entries declared with `lazy` have type `Lazy<T>` and are read through `.value`, the
 * direct ones hold the `stringRes` result itself, and no initializer shown here reads another
 * entry.
 */
package com.ixdabex.business.order.provider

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
import com.ixdabex.business.catalog.cmp.CategoryResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogActionResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogActionResources
import com.ixdabex.business.catalog.cmp.CatalogAlterationResources
import com.ixdabex.business.catalog.cmp.CatalogAndOrderResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogBarcodeHintResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogBarcodeResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogBarcodeResources
import com.ixdabex.business.catalog.cmp.CatalogBatchResources
import com.ixdabex.business.catalog.cmp.CatalogDefaultResources
import com.ixdabex.business.catalog.cmp.CatalogDenyResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogEditResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogEditResources
import com.ixdabex.business.catalog.cmp.CatalogEmptyStateResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogFacetsResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogIconsProvider
import com.ixdabex.business.catalog.cmp.CatalogJsonResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactoryTwo
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogMessageResources
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogMiscResources
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMixedResources
import com.ixdabex.business.catalog.cmp.CatalogOfferResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogOrderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogOrderResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogOrderResources
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPlaygroundResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPreviewResources
import com.ixdabex.business.catalog.cmp.CatalogPrimaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogPriceResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogPriceResources
import com.ixdabex.business.catalog.cmp.CatalogPricingResources
import com.ixdabex.business.catalog.cmp.CatalogProductResources
import com.ixdabex.business.catalog.cmp.CatalogQuaternaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuinaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogRefreshResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogRequestResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogRequestResources
import com.ixdabex.business.catalog.cmp.CatalogReasonResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupA
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupB
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupC
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupD
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupE
import com.ixdabex.business.catalog.cmp.CatalogResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierA
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierB
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierC
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierD
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierE
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierF
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierPrimary
import com.ixdabex.business.catalog.cmp.CatalogRupeeResources
import com.ixdabex.business.catalog.cmp.CatalogSaveResources
import com.ixdabex.business.catalog.cmp.CatalogScanResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogScanResources
import com.ixdabex.business.catalog.cmp.CatalogSearchResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogSearchResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogSecondaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogSellerResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogSellerResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogSelectResources
import com.ixdabex.business.catalog.cmp.CatalogSellingResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogServerTimeResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStatusRejectedResources
import com.ixdabex.business.catalog.cmp.CatalogStatusResources
import com.ixdabex.business.catalog.cmp.CatalogStatusReviewResources
import com.ixdabex.business.catalog.cmp.CatalogStockCountResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockReduceResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockResources
import com.ixdabex.business.catalog.cmp.CatalogStoreSwitchResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier3
import com.ixdabex.business.catalog.cmp.CatalogStringsProvider
import com.ixdabex.business.catalog.cmp.CatalogTertiaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogUnitResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogVendorResources
import com.ixdabex.business.catalog.cmp.ComposeResourceSupplier
import com.ixdabex.business.catalog.cmp.InwardStringResources
import com.ixdabex.business.catalog.cmp.MessageResourceSupplier
import com.ixdabex.business.catalog.cmp.MimeResourceFactory
import com.ixdabex.business.catalog.cmp.OfferResourceSupplier
import com.ixdabex.business.catalog.cmp.OrderResourceFactory
import com.ixdabex.business.catalog.cmp.OrderResourceSupplier
import com.ixdabex.business.catalog.cmp.PrinterResourceSupplier
import com.ixdabex.business.catalog.cmp.ResourceEntryProvider
import com.ixdabex.business.catalog.cmp.ScanResourceSupplier
import com.ixdabex.business.catalog.cmp.ScanningResourceSupplier
import com.ixdabex.business.catalog.cmp.StoreOnboardingResourceSupplier
import com.ixdabex.business.catalog.cmp.StoreResourceProvider
import com.ixdabex.business.catalog.cmp.StoreSwitchHandlerResourceFactory
import com.ixdabex.business.catalog.cmp.StringResourceSupplier
import com.ixdabex.business.catalog.cmp.TStoreSyncResourceFactory
import com.ixdabex.business.catalog.cmp.UnitsResourceSupplier

/**
 * Lazily initialized values; each initializer runs on first access.
 */
object LazyServiceRegistry {
    /**
     * Uses the one-argument `lazy(initializer: () -> T)` overload, so the
     * `PrinterResourceSupplier` instance built here is itself the initializer and must be callable
     * as a function with no parameters. The constructor call with 6 happens when the object
     * initializes. The instance is invoked on the first read of `lazyService001.value`, and what
     * it returns is cached. The property is assigned with `=` and not delegated with `by`, so
     * callers hold the `Lazy` wrapper and not the value.
     */
    val lazyService001 = lazy(PrinterResourceSupplier(6))
    /**
     * No thread-safety mode is passed, so `lazy` uses its synchronized mode. When threads race on
     * the first read, one runs the initializer while the others block and then see the same
     * result. If the initializer throws, the exception reaches that reader and nothing is stored,
     * so the next read of `value` runs the initializer again.
     */
    val lazyService002 = lazy(StaffStringResources(8))
    /**
     * `AnnouncementResourceProviderB` is built again for lazyService091, with 9 instead of 8. The
     * two instances sit in separate `Lazy` holders with separate caches, so reading this one never
     * computes lazyService091. Changing either integer affects only the callers of that one
     * property.
     */
    val lazyService003 = lazy(AnnouncementResourceProviderB(8))
    /**
     * `CatalogBatchResources` appears three times: here with 5, in lazyService025 with 4 and in
     * lazyService189 with 6. Callers choose among them only by property name, so pointing a caller
     * at a different name changes which constructor integer it gets.
     */
    val lazyService004 = lazy(CatalogBatchResources(5))
    val lazyService005 = lazy(CatalogStringResourceSupplier(4))
    val lazyService006 = lazy(OrderResourceFactory(4))
    /**
     * To learn whether this entry has been computed without computing it, call `isInitialized()`
     * on the `Lazy`. Reading `value` runs the initializer if it has not run yet, while
     * `isInitialized()` only reports the state.
     */
    val lazyService007 = lazy(CatalogStockReduceResourceSupplier(6))
    val lazyService008 = lazy(CatalogUnitResourceSupplier(7))
    val lazyService009 = lazy(CatalogDrawableResourceSupplier2(9))
    val lazyService010 = lazy(CatalogMiscResources(8))
    val lazyService011 = lazy(ResourceEntrySupplierC(7))
    val lazyService012 = lazy(CatalogPreviewResources(7))
    val lazyService013 = lazy(CatalogStringsProvider(6))
    /**
     * Every argument object in this run is constructed during object initialization, before any
     * `value` is read; only its invocation is deferred. Touching any member of
     * `LazyServiceRegistry`, even a single string entry further down, therefore constructs all of
     * them, including this `ResourceProviderOne(11)`.
     */
    val lazyService014 = lazy(ResourceProviderOne(11))
    val lazyService015 = lazy(CatalogMiscResourceSupplier(8))
    val lazyService016 = lazy(CatalogStoreSwitchResourceFactory(7))
    val lazyService017 = lazy(CatalogScanResourceSupplier(6))
    val lazyService018 = lazy(CatalogOrderResourceSupplier2(8))
    val lazyService019 = lazy(CatalogSelectResources(7))
    /**
     * On the JVM a Kotlin `object` is set up in a static initializer. If a constructor here, or a
     * direct `stringRes` call further down, throws at that point, the first access fails with an
     * initialization error and later accesses fail too. Every entry then becomes unreadable, not
     * only the one whose initializer failed.
     */
    val lazyService020 = lazy(ComposeStringResources(8))
    val lazyService021 = lazy(CatalogResourceLookupB(5))
    val lazyService022 = lazy(CatalogDenyResourceProvider(5))
    val lazyService023 = lazy(CatalogActionResources(4))
    val lazyService024 = lazy(CatalogResourceSupplierPrimary(5))
    /**
     * lazyService004 builds the same class with 5, and this holder is independent of it.
     * Declaration order decides only which of the two constructors runs first during object
     * initialization. It does not decide which `value` is computed first; that follows whichever
     * property callers read first.
     */
    val lazyService025 = lazy(CatalogBatchResources(4))
    val lazyService026 = lazy(CatalogResourceLookupE(3))
    val lazyService027 = lazy(MimeResourceFactory(3))
    val lazyService028 = lazy(CatalogStockPlaceholderResourceSupplier(6))
    val lazyService029 = lazy(CatalogPlaceholderResourceSupplier(6))
    /**
     * Once computed, the result stays referenced by this `Lazy`, and the `Lazy` by the singleton,
     * so the result remains reachable for as long as `LazyServiceRegistry` itself is. The same
     * holds for every cached entry in this object.
     */
    val lazyService030 = lazy(AnnouncementResourceProviderA(9))
    val lazyService031 = lazy(CatalogDefaultResources(8))
    val lazyService032 = lazy(ResourceProviderFour(8))
    val lazyService033 = lazy(CatalogRequestResourceSupplier(7))
    val lazyService034 = lazy(CatalogAlterationResources(8))
    val lazyService035 = lazy(StringResourceSupplier(4))
    /**
     * After the first successful read, every later read of `value` returns the same cached object.
     * `Lazy` offers no reset, so later changes to anything the initializer consulted do not
     * refresh this entry. lazyService114 and lazyService182 build this class again with 5 and 7.
     */
    val lazyService036 = lazy(CatalogSellerResourceProvider(6))
    val lazyService037 = lazy(coil3.n(7))
    val lazyService038 = lazy(coil3.o(6))
    val lazyService039 = lazy(CatalogMixedResources(4))
    val lazyService040 = lazy(CatalogVendorResources(6))
    val lazyService041 = lazy(InwardStringResources(4))
    /**
     * This class is listed with 7 at lazyService019 and with 5 at lazyService252. All three are
     * `val`, so none of the holders can be replaced at runtime. Giving one caller a different
     * integer means editing that caller's single line.
     */
    val lazyService042 = lazy(CatalogSelectResources(6))
    val lazyService043 = lazy(CatalogMessageResources(5))
    val lazyService044 = lazy(coil3.compose.f(6))
    val lazyService045 = lazy(CatalogMixedResourceSupplier(5))
    /**
     * Although the name suggests startup work, this object is only constructed when the registry
     * initializes. It is invoked on the first read of `lazyService046.value`, so its work does not
     * run unless some caller reads that value.
     */
    val lazyService046 = lazy(CatalogSecondaryResourceInitializer(5))
    val lazyService047 = lazy(CatalogQuaternaryResourceInitializer(5))
    val lazyService048 = lazy(CatalogResourceLookupA(5))
    val lazyService049 = lazy(CatalogResourceLookupC(5))
    val lazyService050 = lazy(CatalogResourceLookupE(4))
    val lazyService051 = lazy(CatalogPlaygroundResourceSupplier(4))
    val lazyService052 = lazy(CatalogSellerResourceSupplier(5))
    val lazyService053 = lazy(CatalogResourceSupplierB(4))
    val lazyService054 = lazy(CatalogResourceSupplierD(5))
    /**
     * `CatalogResourceProvider` is built here with 5 and at lazyService266 with 4. The integer is
     * the only difference between the two entries. It is handed unchanged to the constructor, and
     * nothing in this object checks its range.
     */
    val lazyService055 = lazy(CatalogResourceProvider(5))
    val lazyService056 = lazy(CatalogSellingResourceProvider(5))
    val lazyService057 = lazy(CatalogPriceResourceProvider(4))
    val lazyService058 = lazy(CatalogAndOrderResourceFactory(4))
    val lazyService059 = lazy(CatalogServerTimeResourceFactory(6))
    val lazyService060 = lazy(MimeResourceFactory(4))
    /**
     * The status entries lazyService061 to lazyService063 use three different classes.
     * lazyService117 builds `CatalogStatusResources` again with 3, one lower than the 4 here.
     * lazyService272 and lazyService273 build the review and rejected classes with 4, one lower
     * than the 5 used for them here.
     */
    val lazyService061 = lazy(CatalogStatusResources(4))
    val lazyService062 = lazy(CatalogStatusReviewResources(5))
    val lazyService063 = lazy(CatalogStatusRejectedResources(5))
    val lazyService064 = lazy(CatalogProductResources(5))
    val lazyService065 = lazy(CatalogPricingResources(5))
    val lazyService066 = lazy(CatalogStockResources(6))
    val lazyService067 = lazy(coil3.disk.b(7))
    /**
     * lazyService068 to lazyService070 are three different stock classes, all built with 7.
     * lazyService279 and lazyService280 build the first two again with 6, and lazyService028
     * builds the placeholder class with 6.
     */
    val lazyService068 = lazy(CatalogStockResourceSupplier(7))
    val lazyService069 = lazy(CatalogStockCountResourceSupplier(7))
    val lazyService070 = lazy(CatalogStockPlaceholderResourceSupplier(7))
    val lazyService071 = lazy(CatalogResourceSupplier(7))
    val lazyService072 = lazy(coil3.network.d(7))
    /**
     * lazyService283 repeats `UnitsResourceSupplier` with 8. Each holder caches its own result, so
     * the two values are computed separately, at most once each after a successful read.
     */
    val lazyService073 = lazy(UnitsResourceSupplier(9))
    val lazyService074 = lazy(CatalogOfferResourceSupplier(8))
    val lazyService075 = lazy(coil3.network.ktor3.d(7))
    val lazyService076 = lazy(coil3.network.ktor3.e(8))
    val lazyService077 = lazy(coil3.network.ktor3.f(7))
    val lazyService078 = lazy(CatalogActionResourceSupplier(6))
    val lazyService079 = lazy(CatalogLazyResourceFactoryTwo(7))
    val lazyService080 = lazy(CatalogStringResourceFactory(6))
    val lazyService081 = lazy(CatalogPlaceholderResourceSupplier(7))
    val lazyService082 = lazy(CatalogFacetsResourceProvider(8))
    val lazyService083 = lazy(coil3.util.c(9))
    val lazyService084 = lazy(coil3.util.d(7))
    val lazyService085 = lazy(ComposeResourceSupplier(6))
    val lazyService086 = lazy(CategoryResourceSupplier(7))
    val lazyService087 = lazy(CatalogDrawableResourceSupplier(7))
    val lazyService088 = lazy(CatalogEmptyStateResourceSupplier(9))
    val lazyService089 = lazy(CatalogDrawableResourceFactory(9))
    val lazyService090 = lazy(CatalogMixedResourceFactory(10))
    val lazyService091 = lazy(AnnouncementResourceProviderB(9))
    val lazyService092 = lazy(AnnouncementResourceProviderC(9))
    val lazyService093 = lazy(AnnouncementResourceProviderD(10))
    val lazyService094 = lazy(CatalogIconsProvider(9))
    val lazyService095 = lazy(CatalogPdpResourceProvider(8))
    val lazyService096 = lazy(CatalogResourceSupplier2(9))
    /**
     * This is the second `PrinterResourceSupplier` entry. In declaration order the three instances
     * receive 6 (lazyService001), 8 (here) and 7 (lazyService306), and each feeds a different
     * `Lazy`.
     */
    val lazyService097 = lazy(PrinterResourceSupplier(8))
    val lazyService098 = lazy(MessageResourceSupplier(8))
    val lazyService099 = lazy(CatalogPreviewResources(8))
    val lazyService100 = lazy(CatalogPriceResources(8))
    val lazyService101 = lazy(CatalogResourceSupplier(6))
    val lazyService102 = lazy(CatalogEditResourceSupplier(4))
    val lazyService103 = lazy(CatalogPrimaryResourceInitializer(8))
    val lazyService104 = lazy(ResourceEntrySupplierB(10))
    val lazyService105 = lazy(CatalogResourceSupplierC(7))
    val lazyService106 = lazy(CatalogRequestResources(8))
    val lazyService107 = lazy(StringResourceSupplier(5))
    val lazyService108 = lazy(CatalogLazyResourceProvider(7))
    val lazyService109 = lazy(CatalogMessageResources(6))
    val lazyService110 = lazy(CatalogTertiaryResourceInitializer(7))
    val lazyService111 = lazy(CatalogResourceSupplierE(6))
    /**
     * This class comes from the attendance package while the registry sits in the order provider
     * package. Initializing the object therefore constructs objects from the announcement,
     * application, attendance and catalog packages all at once, whichever entry a caller actually
     * wanted.
     */
    val lazyService112 = lazy(AttendanceChimeraMainResources(6))
    val lazyService113 = lazy(ScanResourceSupplier(5))
    val lazyService114 = lazy(CatalogSellerResourceProvider(5))
    val lazyService115 = lazy(coil3.compose.f(5))
    val lazyService116 = lazy(CatalogSellerResourceSupplier(4))
    val lazyService117 = lazy(CatalogStatusResources(3))
    val lazyService118 = lazy(CatalogStockReduceResourceSupplier(5))
    val lazyService119 = lazy(CatalogUnitResourceSupplier(6))
    val lazyService120 = lazy(CatalogMixedResourceFactory(9))
    val lazyService121 = lazy(StaffStringResources(9))
    val lazyService122 = lazy(CatalogQuinaryResourceInitializer(7))
    /**
     * `ResourceEntryProvider` is built three times: with 6 at lazyService157, with 4 at
     * lazyService219 and with 5 here. Reading any one of them leaves the other two uncomputed.
     */
    val lazyService123 = lazy(ResourceEntryProvider(5))
    val lazyService124 = lazy(CatalogRupeeResources(6))
    val lazyService125 = lazy(CatalogStringResourceSupplier2(5))
    val lazyService126 = lazy(OrderResourceSupplier(4))
    val lazyService127 = lazy(CatalogReasonResourceSupplier(5))
    val lazyService128 = lazy(CatalogResourceSupplierF(5))
    val lazyService129 = lazy(CatalogBarcodeResources(5))
    val lazyService130 = lazy(OfferResourceSupplier(7))
    val lazyService131 = lazy(AnnouncementResourceProviderA(10))
    val lazyService132 = lazy(CatalogOrderResources(8))
    val lazyService133 = lazy(CatalogDefaultResources(9))
    val lazyService134 = lazy(CatalogStringResourceSupplier3(9))
    val lazyService135 = lazy(CatalogPdpResourceSupplier(10))
    val lazyService136 = lazy(CatalogMiscResourceSupplier2(8))
    val lazyService137 = lazy(CatalogTertiaryResourceInitializer(9))
    val lazyService138 = lazy(ComposeStringResources(10))
    val lazyService139 = lazy(StaffStringResources(10))
    val lazyService140 = lazy(OrderStringResources(10))
    /**
     * Similar runs of `ResourceProvider*` and `ResourceEntrySupplier*` classes appear at
     * lazyService202 to lazyService209 and lazyService318 to lazyService325, mostly with smaller
     * integers. For example, `ResourceProviderTwo` receives 11 here, 9 at lazyService203 and 10 at
     * lazyService319. Each line is its own holder.
     */
    val lazyService141 = lazy(ResourceProviderTwo(11))
    val lazyService142 = lazy(ResourceProviderThree(10))
    val lazyService143 = lazy(ResourceProviderFour(9))
    val lazyService144 = lazy(ResourceProviderFive(9))
    val lazyService145 = lazy(ResourceEntrySupplierA(9))
    val lazyService146 = lazy(ResourceEntrySupplierC(9))
    val lazyService147 = lazy(ResourceEntrySupplierD(9))
    val lazyService148 = lazy(CatalogQuinaryResourceInitializer(8))
    val lazyService149 = lazy(CatalogResourceLookupB(7))
    val lazyService150 = lazy(CatalogResourceLookupD(7))
    /**
     * `NavigationResourceSupplier` is also built at lazyService213 with 6 and at lazyService329
     * with 7. Which of the three a caller gets depends solely on the property name it reads.
     */
    val lazyService151 = lazy(NavigationResourceSupplier(8))
    val lazyService152 = lazy(CatalogOrderResourceSupplier(8))
    val lazyService153 = lazy(CatalogRequestResourceSupplier(8))
    val lazyService154 = lazy(CatalogResourceSupplierA(7))
    val lazyService155 = lazy(CatalogResourceSupplierE(8))
    val lazyService156 = lazy(PermissionResourceSupplier(7))
    val lazyService157 = lazy(ResourceEntryProvider(6))
    val lazyService158 = lazy(StoreResourceProvider(7))
    val lazyService159 = lazy(CatalogDenyResourceProvider(7))
    val lazyService160 = lazy(CatalogRefreshResourceProvider(7))
    /**
     * `StoreSwitchHandlerResourceFactory` and `CatalogStoreSwitchResourceFactory` are different
     * imported classes with similar names. This one uses 8 here, 6 at lazyService223 and 7 at
     * lazyService339, while the other uses 7, 5 and 6 at lazyService016, lazyService222 and
     * lazyService338.
     */
    val lazyService161 = lazy(StoreSwitchHandlerResourceFactory(8))
    val lazyService162 = lazy(TStoreSyncResourceFactory(8))
    val lazyService163 = lazy(CatalogAlterationResources(9))
    val lazyService164 = lazy(AttendanceChimeraMainResources(8))
    val lazyService165 = lazy(AttendanceChimeraDefaultResources(8))
    val lazyService166 = lazy(CatalogRupeeResources(7))
    val lazyService167 = lazy(CatalogEditResources(7))
    val lazyService168 = lazy(CatalogScanResources(8))
    val lazyService169 = lazy(CatalogActionResources(6))
    val lazyService170 = lazy(CatalogSaveResources(7))
    val lazyService171 = lazy(CatalogBarcodeResourceSupplier(6))
    val lazyService172 = lazy(CatalogBarcodeHintResourceSupplier(5))
    val lazyService173 = lazy(ScanResourceSupplier(7))
    val lazyService174 = lazy(ScanningResourceSupplier(7))
    val lazyService175 = lazy(CatalogStringResourceSupplier2(6))
    val lazyService176 = lazy(CatalogSearchResourceSupplier(6))
    val lazyService177 = lazy(CatalogLazyResourceFactory(7))
    val lazyService178 = lazy(CatalogJsonResourceFactory(8))
    val lazyService179 = lazy(CatalogResourceSupplierPrimary(7))
    val lazyService180 = lazy(CatalogSearchResourceSupplier2(7))
    val lazyService181 = lazy(coil3.i(9))
    val lazyService182 = lazy(CatalogSellerResourceProvider(7))
    val lazyService183 = lazy(StoreOnboardingResourceSupplier(5))
    val lazyService184 = lazy(OrderResourceSupplier(5))
    val lazyService185 = lazy(coil3.n(8))
    val lazyService186 = lazy(coil3.o(7))
    val lazyService187 = lazy(CatalogMixedResources(5))
    val lazyService188 = lazy(CatalogVendorResources(7))
    val lazyService189 = lazy(CatalogBatchResources(6))
    val lazyService190 = lazy(InwardStringResources(5))
    val lazyService191 = lazy(MessageResourceSupplier(6))
    val lazyService192 = lazy(CatalogPreviewResources(6))
    val lazyService193 = lazy(CatalogPriceResources(6))
    val lazyService194 = lazy(CatalogOrderResources(6))
    val lazyService195 = lazy(CatalogMiscResources(6))
    val lazyService196 = lazy(CatalogDefaultResources(7))
    val lazyService197 = lazy(CatalogStringResourceSupplier3(7))
    val lazyService198 = lazy(CatalogPdpResourceSupplier(8))
    val lazyService199 = lazy(CatalogMiscResourceSupplier2(6))
    val lazyService200 = lazy(CatalogPrimaryResourceInitializer(6))
    val lazyService201 = lazy(OrderStringResources(8))
    val lazyService202 = lazy(ResourceProviderOne(9))
    val lazyService203 = lazy(ResourceProviderTwo(9))
    val lazyService204 = lazy(ResourceProviderThree(8))
    val lazyService205 = lazy(ResourceProviderFour(7))
    val lazyService206 = lazy(ResourceProviderFive(7))
    val lazyService207 = lazy(ResourceEntrySupplierA(7))
    val lazyService208 = lazy(ResourceEntrySupplierB(8))
    val lazyService209 = lazy(ResourceEntrySupplierD(7))
    val lazyService210 = lazy(CatalogQuinaryResourceInitializer(6))
    val lazyService211 = lazy(CatalogResourceLookupD(5))
    val lazyService212 = lazy(CatalogMiscResourceSupplier(6))
    val lazyService213 = lazy(NavigationResourceSupplier(6))
    val lazyService214 = lazy(CatalogOrderResourceSupplier(6))
    val lazyService215 = lazy(CatalogRequestResourceSupplier(6))
    val lazyService216 = lazy(CatalogResourceSupplierA(5))
    val lazyService217 = lazy(CatalogResourceSupplierC(5))
    val lazyService218 = lazy(PermissionResourceSupplier(5))
    val lazyService219 = lazy(ResourceEntryProvider(4))
    val lazyService220 = lazy(StoreResourceProvider(5))
    val lazyService221 = lazy(CatalogRefreshResourceProvider(5))
    val lazyService222 = lazy(CatalogStoreSwitchResourceFactory(5))
    val lazyService223 = lazy(StoreSwitchHandlerResourceFactory(6))
    val lazyService224 = lazy(TStoreSyncResourceFactory(6))
    val lazyService225 = lazy(CatalogAlterationResources(7))
    val lazyService226 = lazy(CatalogRequestResources(6))
    val lazyService227 = lazy(AttendanceChimeraDefaultResources(6))
    val lazyService228 = lazy(CatalogRupeeResources(5))
    val lazyService229 = lazy(CatalogEditResources(5))
    val lazyService230 = lazy(CatalogScanResources(6))
    val lazyService231 = lazy(CatalogSaveResources(5))
    val lazyService232 = lazy(CatalogScanResourceSupplier(4))
    val lazyService233 = lazy(CatalogBarcodeResourceSupplier(4))
    val lazyService234 = lazy(CatalogBarcodeHintResourceSupplier(3))
    val lazyService235 = lazy(StringResourceSupplier(3))
    val lazyService236 = lazy(ScanningResourceSupplier(5))
    val lazyService237 = lazy(CatalogStringResourceSupplier2(4))
    val lazyService238 = lazy(CatalogSearchResourceSupplier(4))
    val lazyService239 = lazy(CatalogLazyResourceFactory(5))
    val lazyService240 = lazy(CatalogJsonResourceFactory(6))
    val lazyService241 = lazy(CatalogSearchResourceSupplier2(5))
    val lazyService242 = lazy(CatalogOrderResourceSupplier2(6))
    val lazyService243 = lazy(coil3.i(7))
    val lazyService244 = lazy(CatalogLazyResourceProvider(5))
    val lazyService245 = lazy(StoreOnboardingResourceSupplier(3))
    val lazyService246 = lazy(OrderResourceSupplier(3))
    val lazyService247 = lazy(coil3.n(6))
    val lazyService248 = lazy(coil3.o(5))
    val lazyService249 = lazy(CatalogMixedResources(3))
    val lazyService250 = lazy(CatalogVendorResources(5))
    val lazyService251 = lazy(InwardStringResources(3))
    val lazyService252 = lazy(CatalogSelectResources(5))
    val lazyService253 = lazy(CatalogMessageResources(4))
    val lazyService254 = lazy(CatalogMixedResourceSupplier(4))
    val lazyService255 = lazy(CatalogReasonResourceSupplier(4))
    val lazyService256 = lazy(CatalogEditResourceSupplier(3))
    val lazyService257 = lazy(CatalogSecondaryResourceInitializer(4))
    val lazyService258 = lazy(CatalogQuaternaryResourceInitializer(4))
    val lazyService259 = lazy(CatalogResourceLookupA(4))
    val lazyService260 = lazy(CatalogResourceLookupC(4))
    /**
     * `CatalogStringResourceSupplier`, `CatalogStringResourceSupplier2` and
     * `CatalogStringResourceSupplier3` are three different imported classes, not one class with
     * different arguments. The first is built here with 3 and at lazyService005 with 4.
     */
    val lazyService261 = lazy(CatalogStringResourceSupplier(3))
    val lazyService262 = lazy(CatalogPlaygroundResourceSupplier(3))
    val lazyService263 = lazy(CatalogResourceSupplierB(3))
    val lazyService264 = lazy(CatalogResourceSupplierD(4))
    val lazyService265 = lazy(CatalogResourceSupplierF(4))
    val lazyService266 = lazy(CatalogResourceProvider(4))
    val lazyService267 = lazy(CatalogSellingResourceProvider(4))
    val lazyService268 = lazy(CatalogPriceResourceProvider(3))
    val lazyService269 = lazy(CatalogAndOrderResourceFactory(3))
    val lazyService270 = lazy(CatalogServerTimeResourceFactory(5))
    val lazyService271 = lazy(OrderResourceFactory(3))
    val lazyService272 = lazy(CatalogStatusReviewResources(4))
    val lazyService273 = lazy(CatalogStatusRejectedResources(4))
    val lazyService274 = lazy(CatalogBarcodeResources(4))
    val lazyService275 = lazy(CatalogProductResources(4))
    val lazyService276 = lazy(CatalogPricingResources(4))
    val lazyService277 = lazy(CatalogStockResources(5))
    val lazyService278 = lazy(coil3.disk.b(6))
    val lazyService279 = lazy(CatalogStockResourceSupplier(6))
    val lazyService280 = lazy(CatalogStockCountResourceSupplier(6))
    val lazyService281 = lazy(coil3.network.d(6))
    val lazyService282 = lazy(OfferResourceSupplier(6))
    val lazyService283 = lazy(UnitsResourceSupplier(8))
    val lazyService284 = lazy(CatalogOfferResourceSupplier(7))
    val lazyService285 = lazy(coil3.network.ktor3.d(6))
    val lazyService286 = lazy(coil3.network.ktor3.e(7))
    val lazyService287 = lazy(coil3.network.ktor3.f(6))
    val lazyService288 = lazy(CatalogActionResourceSupplier(5))
    val lazyService289 = lazy(CatalogLazyResourceFactoryTwo(6))
    val lazyService290 = lazy(CatalogStringResourceFactory(5))
    val lazyService291 = lazy(CatalogStringsProvider(5))
    val lazyService292 = lazy(CatalogFacetsResourceProvider(7))
    val lazyService293 = lazy(coil3.util.c(8))
    val lazyService294 = lazy(coil3.util.d(6))
    val lazyService295 = lazy(ComposeResourceSupplier(5))
    val lazyService296 = lazy(CategoryResourceSupplier(6))
    val lazyService297 = lazy(CatalogDrawableResourceSupplier(6))
    val lazyService298 = lazy(CatalogEmptyStateResourceSupplier(8))
    val lazyService299 = lazy(CatalogDrawableResourceFactory(8))
    val lazyService300 = lazy(CatalogDrawableResourceSupplier2(8))
    /**
     * `AnnouncementResourceProviderC` is built here with 8 and at lazyService092 with 9. As with
     * every pair in this object, the two share no cache and no construction beyond their common
     * class.
     */
    val lazyService301 = lazy(AnnouncementResourceProviderC(8))
    val lazyService302 = lazy(AnnouncementResourceProviderD(9))
    val lazyService303 = lazy(CatalogIconsProvider(8))
    val lazyService304 = lazy(CatalogPdpResourceProvider(7))
    val lazyService305 = lazy(CatalogResourceSupplier2(8))
    val lazyService306 = lazy(PrinterResourceSupplier(7))
    val lazyService307 = lazy(MessageResourceSupplier(7))
    val lazyService308 = lazy(CatalogPriceResources(7))
    val lazyService309 = lazy(CatalogOrderResources(7))
    val lazyService310 = lazy(CatalogMiscResources(7))
    val lazyService311 = lazy(CatalogStringResourceSupplier3(8))
    val lazyService312 = lazy(CatalogPdpResourceSupplier(9))
    val lazyService313 = lazy(CatalogMiscResourceSupplier2(7))
    val lazyService314 = lazy(CatalogPrimaryResourceInitializer(7))
    val lazyService315 = lazy(CatalogTertiaryResourceInitializer(8))
    val lazyService316 = lazy(ComposeStringResources(9))
    val lazyService317 = lazy(OrderStringResources(9))
    val lazyService318 = lazy(ResourceProviderOne(10))
    val lazyService319 = lazy(ResourceProviderTwo(10))
    val lazyService320 = lazy(ResourceProviderThree(9))
    val lazyService321 = lazy(ResourceProviderFive(8))
    val lazyService322 = lazy(ResourceEntrySupplierA(8))
    val lazyService323 = lazy(ResourceEntrySupplierB(9))
    val lazyService324 = lazy(ResourceEntrySupplierC(8))
    val lazyService325 = lazy(ResourceEntrySupplierD(8))
    val lazyService326 = lazy(CatalogResourceLookupB(6))
    val lazyService327 = lazy(CatalogResourceLookupD(6))
    val lazyService328 = lazy(CatalogMiscResourceSupplier(7))
    val lazyService329 = lazy(NavigationResourceSupplier(7))
    val lazyService330 = lazy(CatalogOrderResourceSupplier(7))
    val lazyService331 = lazy(CatalogResourceSupplierA(6))
    val lazyService332 = lazy(CatalogResourceSupplierC(6))
    val lazyService333 = lazy(CatalogResourceSupplierE(7))
    val lazyService334 = lazy(PermissionResourceSupplier(6))
    val lazyService335 = lazy(StoreResourceProvider(6))
    val lazyService336 = lazy(CatalogDenyResourceProvider(6))
    val lazyService337 = lazy(CatalogRefreshResourceProvider(6))
    val lazyService338 = lazy(CatalogStoreSwitchResourceFactory(6))
    val lazyService339 = lazy(StoreSwitchHandlerResourceFactory(7))
    val lazyService340 = lazy(TStoreSyncResourceFactory(7))
    val lazyService341 = lazy(CatalogRequestResources(7))
    val lazyService342 = lazy(AttendanceChimeraMainResources(7))
    val lazyService343 = lazy(AttendanceChimeraDefaultResources(7))
    val lazyService344 = lazy(CatalogEditResources(6))
    val lazyService345 = lazy(CatalogScanResources(7))
    val lazyService346 = lazy(CatalogActionResources(5))
    val lazyService347 = lazy(CatalogSaveResources(6))
    val lazyService348 = lazy(CatalogScanResourceSupplier(5))
    val lazyService349 = lazy(CatalogBarcodeResourceSupplier(5))
    val lazyService350 = lazy(CatalogBarcodeHintResourceSupplier(4))
    val lazyService351 = lazy(ScanResourceSupplier(6))
    val lazyService352 = lazy(ScanningResourceSupplier(6))
    val lazyService353 = lazy(CatalogSearchResourceSupplier(5))
    val lazyService354 = lazy(CatalogLazyResourceFactory(6))
    val lazyService355 = lazy(CatalogJsonResourceFactory(7))
    val lazyService356 = lazy(CatalogResourceSupplierPrimary(6))
    val lazyService357 = lazy(CatalogSearchResourceSupplier2(6))
    val lazyService358 = lazy(CatalogOrderResourceSupplier2(7))
    val lazyService359 = lazy(coil3.i(8))
    val lazyService360 = lazy(CatalogLazyResourceProvider(6))
    /**
     * This is the last numbered entry. Any entry appended after it still joins object
     * initialization, so its constructor also runs the first time any member of the registry is
     * touched.
     */
    val lazyService361 = lazy(StoreOnboardingResourceSupplier(4))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.order.provider.generated.resources"
    /**
     * From here on the initializer is a `{ }` lambda, so object initialization only creates the
     * `Lazy`. The `stringRes` call runs on the first `acceptOrder.value`, and its result is
     * cached. `RES_DIR` is a compile-time constant substituted at each use, so its place in the
     * declaration order never leaves it unset for these calls.
     */
    val acceptOrder = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "acceptOrder", 90, 35) }
    /**
     * The two integers differ from entry to entry and are passed to `stringRes` unchanged. Nothing
     * in this object derives or checks them, so each entry's pair is maintained only on its own
     * line.
     */
    val additionalDetailLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "additionalDetailLabel", 556, 61) }
    val agreeDialogConfirm = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "agreeDialogConfirm", 618, 54) }
    val agreeDialogMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "agreeDialogMessage", 673, 54) }
    val agreeDialogTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "agreeDialogTitle", 728, 48) }
    val amountExceedsMaxError = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "amountExceedsMaxError", 847, 61) }
    val amountPrefixLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "amountPrefixLabel", 909, 53) }
    val billingTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "billingTitle", 999, 40) }
    val cameraButtonText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cameraButtonText", 1363, 48) }
    val cameraConfirmDialogText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cameraConfirmDialogText", 1412, 67) }
    val cameraShippingSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cameraShippingSubtitle", 1480, 62) }
    val cameraSubtitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cameraSubtitle", 1543, 42) }
    val cameraTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cameraTitle", 1586, 35) }
    /**
     * `cancelledItemsCountPlural` and `cancelledItemsCountSingular` are both lazy and independent.
     * A caller that reads only one of them computes only that one, and the other stays uncomputed
     * until someone reads it.
     */
    val cancelledItemsCountPlural = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cancelledItemsCountPlural", 1645, 77) }
    val cancelledItemsCountSingular = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cancelledItemsCountSingular", 1723, 83) }
    /**
     * The key string repeats the property name, here `cardIcon`. Renaming the property alone
     * leaves the lookup key unchanged, while editing the key alone changes what `stringRes` is
     * asked for.
     */
    val cardIcon = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cardIcon", 1807, 28) }
    val cashIcon = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "cashIcon", 1836, 28) }
    val collectedCashLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "collectedCashLabel", 1923, 54) }
    val completeOrder = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "completeOrder", 1978, 41) }
    val completedUiText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "completedUiText", 2020, 47) }
    val confirmButtonText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "confirmButtonText", 2068, 53) }
    val confirmChanges = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "confirmChanges", 2122, 42) }
    val confirmLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "confirmLabel", 2165, 40) }
    /**
     * Unlike `confirmLabel` above, this entry has no `lazy { }`. `stringRes` runs during object
     * initialization, the property holds its result directly, and callers read it without
     * `.value`. Wrapping it in `lazy`, or unwrapping a lazy entry, changes the property's type and
     * so every caller of it.
     */
    val countHeaderPlural = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "countHeaderPlural", 2206, 57)
    /**
     * Like `countHeaderPlural`, this is computed at object initialization. Both halves of the pair
     * are ready as soon as any member of the object is first used, and a failure in either call
     * fails that initialization.
     */
    val countHeaderSingular = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "countHeaderSingular", 2264, 63)
    val createOrderButtonText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "createOrderButtonText", 2328, 61) }
    val createOrderTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "createOrderTitle", 2390, 48) }
    /**
     * `createdLabel` and `customReasonLabel` are direct, while `createOrderTitle` above and
     * `customerDetailsTitle` below are lazy. Callers of neighbouring keys therefore use different
     * access forms.
     */
    val createdLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "createdLabel", 2439, 40)
    val customReasonLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "customReasonLabel", 2515, 53)
    val customerDetailsTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "customerDetailsTitle", 2569, 60) }
    val customerDistance = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "customerDistance", 2630, 56) }
    val customerLabelResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "customerLabelResource", 2687, 73) }
    val customerNameFormat = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "customerNameFormat", 2761, 62) }
    val customerNameMissing = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "customerNameMissing", 2824, 55) }
    val declineReasonTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "declineReasonTitle", 3471, 54) }
    val deliveryDateLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "deliveryDateLabel", 3589, 53) }
    val deliveryTypeLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "deliveryTypeLabel", 3643, 53) }
    /**
     * Each lazy string entry still creates its `Lazy` holder at object initialization even though
     * its call is deferred. The object therefore carries one holder per entry whether or not that
     * string is ever read.
     */
    val dialogCancel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "dialogCancel", 3697, 40) }
    val disagreeDialogConfirm = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disagreeDialogConfirm", 3738, 61) }
    val disagreeDialogMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disagreeDialogMessage", 3800, 61) }
    val disagreeDialogTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disagreeDialogTitle", 3862, 55) }
    /**
     * `disagreeReasonTitle` is direct, although the `disagreeDialog*` entries around it are lazy.
     * It is fetched at object initialization, while `disagreeDialogTitle` waits for its first
     * `.value`.
     */
    val disagreeReasonTitle = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disagreeReasonTitle", 3918, 55)
    val disagreeText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disagreeText", 3974, 40) }
    val discount = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "discount", 4015, 28) }
    val discountAppliedLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "discountAppliedLabel", 4044, 60) }
    val discountTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "discountTitle", 4105, 41) }
    val disputeActionText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeActionText", 4147, 53) }
    /**
     * This entry is computed directly at object initialization, unlike `disputeActionText` before
     * it and the `disputeDetails*` entries after it. Callers read it without `.value`.
     */
    val disputeConfirmDescription = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeConfirmDescription", 4201, 69)
    val disputeDetailsIssueTypeItem = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeDetailsIssueTypeItem", 4271, 79) }
    val disputeDetailsItemsOrderedLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeDetailsItemsOrderedLabel", 4351, 87) }
    val disputeDetailsOpenOrderDetailsButtonText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeDetailsOpenOrderDetailsButtonText", 4439, 112) }
    val disputeDetailsTotalItemsLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeDetailsTotalItemsLabel", 4552, 81) }
    val disputeRaisedLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeRaisedLabel", 4634, 62) }
    val disputeRejected = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeRejected", 4697, 47) }
    val disputeResolutionFooter = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeResolutionFooter", 4745, 67) }
    val disputeResolutionLogTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeResolutionLogTitle", 4813, 73) }
    val disputeResolutionPrefix = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeResolutionPrefix", 4887, 67) }
    val disputeResolved = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "disputeResolved", 4955, 47) }
    val editLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "editLabel", 5159, 33) }
    val editQuantityTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "editQuantityTitle", 5193, 53) }
    val emptyOrdersMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "emptyOrdersMessage", 5891, 54) }
    val emptyOrdersTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "emptyOrdersTitle", 5946, 48) }
    val headerAmount = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerAmount", 6607, 40) }
    val headerItem = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerItem", 6648, 34) }
    /**
     * `headerPlural`, `headerSingular` and the two `headerWithProduct*` entries below are direct.
     * `headerProduct`, `headerQuantity` and `headerRate`, declared between them, are lazy. Both
     * forms are mixed within the same group of keys.
     */
    val headerPlural = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerPlural", 6683, 44)
    val headerProduct = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerProduct", 6728, 41) }
    val headerQuantity = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerQuantity", 6770, 42) }
    val headerRate = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerRate", 6813, 34) }
    val headerSingular = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerSingular", 6848, 50)
    val headerWithProductPlural = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerWithProductPlural", 6899, 75)
    val headerWithProductSingular = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerWithProductSingular", 6975, 77)
    val historyTabTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "historyTabTitle", 7352, 47) }
    val invalidAmountError = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "invalidAmountError", 8926, 54) }
    val invoiceNumberLabelResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "invoiceNumberLabelResource", 8981, 82) }
    val invoiceTitleResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "invoiceTitleResource", 9064, 60) }
    val issueTypeSeparator = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "issueTypeSeparator", 9231, 54) }
    val issueTypeSuffix = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "issueTypeSuffix", 9286, 47) }
    val itemDeclineReasonTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "itemDeclineReasonTitle", 9390, 66) }
    /**
     * The `lazy` prefix here is part of the key string and the property name only. It has no
     * effect on when the call runs; that is decided solely by the `lazy { }` wrapper, as for every
     * other entry.
     */
    val lazyCreatedMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyCreatedMessage", 9529, 54) }
    val lazyCreatedTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyCreatedTitle", 9584, 48) }
    val lazyDeliveryMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyDeliveryMessage", 9633, 55) }
    val lazyDeliveryTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyDeliveryTitle", 9689, 53) }
    val lazyPackingMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyPackingMessage", 9743, 54) }
    val lazyPackingTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "lazyPackingTitle", 9798, 48) }
    val markOutForDelivery = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "markOutForDelivery", 10034, 54) }
    val markPacked = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "markPacked", 10089, 34) }
    val markUnavailable = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "markUnavailable", 10124, 47) }
    val mrpLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "mrpLabel", 10350, 28) }
    val noImagesUploaded = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "noImagesUploaded", 10476, 48) }
    /**
     * `noResolutionConfirmTitle` is direct, so its `stringRes` call runs at object initialization
     * even if nothing ever reads this property.
     */
    val noResolutionConfirmTitle = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "noResolutionConfirmTitle", 10525, 68)
    /**
     * The four `nonPrescription*` entries from here on are all direct. They cover plural and
     * singular forms, with and without the `WithPrescription` suffix. A caller choosing among the
     * four reads the one it needs with no `.value` step.
     */
    val nonPrescriptionPlural = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "nonPrescriptionPlural", 10699, 61)
    val nonPrescriptionPluralWithPrescription = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "nonPrescriptionPluralWithPrescription", 10761, 101)
    val nonPrescriptionSingular = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "nonPrescriptionSingular", 10863, 67)
    val nonPrescriptionSingularWithPrescription = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "nonPrescriptionSingularWithPrescription", 10931, 107)
    val orderDeliveryPartnerTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "orderDeliveryPartnerTitle", 11320, 73) }
    val orderInfoCardTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "orderInfoCardTitle", 11492, 54) }
    val orderInfoCardTitleResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "orderInfoCardTitleResource", 11547, 74) }
    val orderListTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "orderListTitle", 11622, 46) }
    val orderSearchTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "orderSearchTitle", 11669, 48) }
    val orderSummaryResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "orderSummaryResource", 11718, 72) }
    val ordersTabTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "ordersTabTitle", 12100, 46) }
    val packedAtLabelResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "packedAtLabelResource", 12239, 69) }
    /**
     * `packingLabel` is direct, while `lazyPackingMessage`, `lazyPackingTitle` and `startPacking`
     * are lazy. Code that shows several of them reads this one differently from the others.
     */
    val packingLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "packingLabel", 12391, 40)
    val paymentMethodTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "paymentMethodTitle", 12690, 54) }
    val paymentMethodWarning = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "paymentMethodWarning", 12745, 60) }
    val phoneFormat = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "phoneFormat", 12855, 43) }
    /**
     * `prescriptionPluralLabel` and `prescriptionSingularLabel` are both direct, so both are
     * computed at initialization together, whichever one a caller ends up reading.
     */
    val prescriptionPluralLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "prescriptionPluralLabel", 13341, 67)
    val prescriptionSingularLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "prescriptionSingularLabel", 13409, 69)
    val priceTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "priceTitle", 13546, 34) }
    val qrCodeTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "qrCodeTitle", 13751, 39) }
    val quantityLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "quantityLabel", 13791, 41) }
    val quantityTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "quantityTitle", 13833, 41) }
    val refundAmountLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "refundAmountLabel", 13906, 53) }
    val refundDialogConfirmDescription = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "refundDialogConfirmDescription", 13960, 82) }
    val refundDialogConfirmPrimaryButton = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "refundDialogConfirmPrimaryButton", 14043, 88) }
    val refundDialogConfirmSecondaryButton = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "refundDialogConfirmSecondaryButton", 14132, 94) }
    val refundDialogConfirmTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "refundDialogConfirmTitle", 14227, 68) }
    val refundFailureMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "refundFailureMessage", 14296, 60) }
    val refundSuccessMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "refundSuccessMessage", 14357, 60) }
    val rejectOrder = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "rejectOrder", 14418, 35) }
    /**
     * `rejectRefundConfirmDescription` and `rejectRefundReasonTitle` are direct, while the
     * `refundDialogConfirm*` entries above are lazy. The two groups of refund texts are therefore
     * reached in different ways.
     */
    val rejectRefundConfirmDescription = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "rejectRefundConfirmDescription", 14454, 82)
    val rejectRefundReasonTitle = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "rejectRefundReasonTitle", 14537, 67)
    val resolutionNotePrefix = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "resolutionNotePrefix", 14663, 60) }
    val retryUpload = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "retryUpload", 14746, 35) }
    val returnCashLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "returnCashLabel", 14782, 47) }
    val returnItemTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "returnItemTitle", 14830, 47) }
    val savings = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "savings", 15453, 27) }
    val searchHint = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "searchHint", 15593, 34) }
    val searchResultsCount = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "searchResultsCount", 15678, 62) }
    val sellingPriceLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellingPriceLabel", 16274, 53) }
    /**
     * `shippingLabel` is direct, while `cameraShippingSubtitle` is lazy. The shared word in their
     * keys implies no shared handling.
     */
    val shippingLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "shippingLabel", 16414, 41)
    val skipButtonResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "skipButtonResource", 16456, 54) }
    val startPacking = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "startPacking", 16652, 40) }
    val subtitleResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "subtitleResource", 16693, 48) }
    val subtotal = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "subtotal", 16742, 28) }
    /**
     * `total`, `subtotal` and `subtotalWithCount` are separate lazy holders with separate caches.
     * Computing `subtotalWithCount` does not compute `subtotal`.
     */
    val subtotalWithCount = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "subtotalWithCount", 16771, 57) }
    val summaryTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "summaryTitle", 17092, 40) }
    /**
     * Every direct entry like this adds one `stringRes` call to object initialization. That call
     * runs on whichever thread first touches the object, including a thread that only wanted an
     * unrelated `lazyService` entry.
     */
    val timeExceededLabel = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "timeExceededLabel", 17340, 53)
    val titleResource = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "titleResource", 17394, 41) }
    val todaysSalesAmountLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "todaysSalesAmountLabel", 17436, 66) }
    val todaysSalesCountLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "todaysSalesCountLabel", 17503, 61) }
    val todaysSalesTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "todaysSalesTitle", 17565, 48) }
    val total = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "total", 17614, 21) }
    val unableToDeliver = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "unableToDeliver", 17748, 47) }
    val upiIcon = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "upiIcon", 17796, 27) }
    /**
     * `uploadEvidenceHint` and `uploadEvidenceTitle` are direct, while `uploadedImagesTitle` right
     * after them is lazy. These three neighbouring keys therefore expose two different property
     * types.
     */
    val uploadEvidenceHint = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "uploadEvidenceHint", 17824, 54)
    val uploadEvidenceTitle = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "uploadEvidenceTitle", 17879, 55)
    /**
     * This is the last entry before the closing marker. An entry appended here with `lazy { }`
     * adds only an uncomputed holder at initialization, while one written without it adds a
     * `stringRes` call at that point.
     */
    val uploadedImagesTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "uploadedImagesTitle", 17935, 55) }
    // compose-resources.py: end
}
