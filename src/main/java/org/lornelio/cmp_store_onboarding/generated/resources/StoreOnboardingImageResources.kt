/*
 * Declares sixty-one Lazy values, lazyImage01 to lazyImage61, each backed by a supplier object
 * built from one of the imported classes with an integer argument. The lazy function runs a
 * supplier on the first read of value, stores the result and returns it on every later read. A
 * supplier that throws leaves nothing stored, so the next read tries again. All supplier objects
 * are constructed together when the file class is initialized, while their work waits for the
 * first read. The lazyResource values in this package are declared apart from these, and the two
 * prefixes keep their names from clashing.
 */
package org.lornelio.cmp_store_onboarding.generated.resources

import coil3.compose.f
import coil3.i
import coil3.n
import coil3.o
import com.ixdabex.business.application.base.cmp.util.permission.PermissionResourceSupplier
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraDefaultResources
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraMainResources
import com.ixdabex.business.catalog.cmp.CatalogActionResources
import com.ixdabex.business.catalog.cmp.CatalogAlterationResources
import com.ixdabex.business.catalog.cmp.CatalogBarcodeHintResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogBarcodeResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogBatchResources
import com.ixdabex.business.catalog.cmp.CatalogDenyResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogEditResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogEditResources
import com.ixdabex.business.catalog.cmp.CatalogJsonResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogMessageResources
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMixedResources
import com.ixdabex.business.catalog.cmp.CatalogOrderResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogPlaygroundResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogQuaternaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogReasonResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogRefreshResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogRequestResources
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupA
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupC
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupE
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
import com.ixdabex.business.catalog.cmp.CatalogSelectResources
import com.ixdabex.business.catalog.cmp.CatalogSellerResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogSellerResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStoreSwitchResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogVendorResources
import com.ixdabex.business.catalog.cmp.InwardStringResources
import com.ixdabex.business.catalog.cmp.OrderResourceSupplier
import com.ixdabex.business.catalog.cmp.ResourceEntryProvider
import com.ixdabex.business.catalog.cmp.ScanResourceSupplier
import com.ixdabex.business.catalog.cmp.ScanningResourceSupplier
import com.ixdabex.business.catalog.cmp.StoreOnboardingResourceSupplier
import com.ixdabex.business.catalog.cmp.StoreResourceProvider
import com.ixdabex.business.catalog.cmp.StoreSwitchHandlerResourceFactory
import com.ixdabex.business.catalog.cmp.StringResourceSupplier
import com.ixdabex.business.catalog.cmp.TStoreSyncResourceFactory

/**
 * The suffixes run from 01 to 61 in declaration order with no gaps, so a new entry added at the
 * end can take lazyImage62 without renaming any existing property.
 */
val lazyImage01 : Lazy<*> = lazy(CatalogResourceSupplierA(8))

val lazyImage02 : Lazy<*> = lazy(CatalogResourceSupplierE(10))

/**
 * Suppliers here come from the catalog, attendance and base application packages as well as coil3,
 * so this package depends on all of them at compile time.
 */
val lazyImage03 : Lazy<*> = lazy(AttendanceChimeraDefaultResources(10))

val lazyImage04 : Lazy<*> = lazy(CatalogStringResourceSupplier2(8))

/**
 * n, i, o and f are the one-letter imports from coil3 and coil3.compose. Since these simple names
 * are taken in this file, any other n, i, o or f would need full qualification.
 */
val lazyImage05 : Lazy<*> = lazy(n(10))

val lazyImage06 : Lazy<*> = lazy(CatalogSecondaryResourceInitializer(8))

/**
 * CatalogResourceLookupA is also the default factory of the Koin Scope compositionLocal, built
 * there with 9 and cast to () -> Scope. Here it gets 10, and the two instances are separate
 * objects.
 */
val lazyImage07 : Lazy<*> = lazy(CatalogResourceLookupA(10))

val lazyImage08 : Lazy<*> = lazy(CatalogResourceLookupC(8))

val lazyImage09 : Lazy<*> = lazy(CatalogResourceLookupE(7))

val lazyImage10 : Lazy<*> = lazy(CatalogPlaygroundResourceSupplier(7))

val lazyImage11 : Lazy<*> = lazy(CatalogAlterationResources(11))

/**
 * Each Lazy uses LazyThreadSafetyMode.SYNCHRONIZED by default, so two threads reading lazyImage12
 * at once trigger one call to the supplier and both receive the same result.
 */
val lazyImage12 : Lazy<*> = lazy(CatalogBarcodeHintResourceSupplier(6))

val lazyImage13 : Lazy<*> = lazy(i(12))

val lazyImage14 : Lazy<*> = lazy(CatalogSelectResources(9))

val lazyImage15 : Lazy<*> = lazy(CatalogStringResourceSupplier(8))

val lazyImage16 : Lazy<*> = lazy(CatalogSellerResourceSupplier(8))

val lazyImage17 : Lazy<*> = lazy(CatalogResourceSupplierB(7))

val lazyImage18 : Lazy<*> = lazy(CatalogResourceSupplierD(8))

val lazyImage19 : Lazy<*> = lazy(CatalogResourceSupplierF(8))

val lazyImage20 : Lazy<*> = lazy(CatalogResourceSupplierC(9))

val lazyImage21 : Lazy<*> = lazy(PermissionResourceSupplier(9))

val lazyImage22 : Lazy<*> = lazy(ResourceEntryProvider(7))

val lazyImage23 : Lazy<*> = lazy(StoreResourceProvider(9))

val lazyImage24 : Lazy<*> = lazy(CatalogDenyResourceProvider(8))

val lazyImage25 : Lazy<*> = lazy(CatalogRefreshResourceProvider(8))

val lazyImage26 : Lazy<*> = lazy(CatalogStoreSwitchResourceFactory(8))

val lazyImage27 : Lazy<*> = lazy(StoreSwitchHandlerResourceFactory(9))

val lazyImage28 : Lazy<*> = lazy(TStoreSyncResourceFactory(10))

/**
 * Because the properties are typed Lazy<*>, reading a value yields Any?. For example, a caller
 * expecting a String must write lazyImage29.value as String, and that cast fails if the supplier
 * returned something else.
 */
val lazyImage29 : Lazy<*> = lazy(CatalogRequestResources(10))

val lazyImage30 : Lazy<*> = lazy(AttendanceChimeraMainResources(10))

val lazyImage31 : Lazy<*> = lazy(CatalogRupeeResources(8))

val lazyImage32 : Lazy<*> = lazy(CatalogEditResources(8))

val lazyImage33 : Lazy<*> = lazy(CatalogScanResources(9))

val lazyImage34 : Lazy<*> = lazy(CatalogActionResources(8))

val lazyImage35 : Lazy<*> = lazy(CatalogSaveResources(8))

val lazyImage36 : Lazy<*> = lazy(CatalogScanResourceSupplier(7))

val lazyImage37 : Lazy<*> = lazy(CatalogBarcodeResourceSupplier(7))

val lazyImage38 : Lazy<*> = lazy(StringResourceSupplier(6))

val lazyImage39 : Lazy<*> = lazy(ScanResourceSupplier(8))

/**
 * isInitialized() on any of these returns false until its value has been read once successfully,
 * which lets a caller check without triggering the supplier.
 */
val lazyImage40 : Lazy<*> = lazy(ScanningResourceSupplier(9))

val lazyImage41 : Lazy<*> = lazy(CatalogSearchResourceSupplier(9))

val lazyImage42 : Lazy<*> = lazy(CatalogLazyResourceFactory(9))

val lazyImage43 : Lazy<*> = lazy(CatalogJsonResourceFactory(10))

val lazyImage44 : Lazy<*> = lazy(CatalogResourceSupplierPrimary(9))

val lazyImage45 : Lazy<*> = lazy(CatalogSearchResourceSupplier2(9))

val lazyImage46 : Lazy<*> = lazy(CatalogOrderResourceSupplier2(11))

val lazyImage47 : Lazy<*> = lazy(CatalogLazyResourceProvider(10))

val lazyImage48 : Lazy<*> = lazy(CatalogSellerResourceProvider(9))

val lazyImage49 : Lazy<*> = lazy(StoreOnboardingResourceSupplier(8))

val lazyImage50 : Lazy<*> = lazy(OrderResourceSupplier(7))

/**
 * The position of o between two catalog suppliers has no effect on when it runs, because every
 * supplier waits for its own property to be read.
 */
val lazyImage51 : Lazy<*> = lazy(o(10))

val lazyImage52 : Lazy<*> = lazy(CatalogMixedResources(8))

val lazyImage53 : Lazy<*> = lazy(CatalogVendorResources(9))

val lazyImage54 : Lazy<*> = lazy(CatalogBatchResources(8))

val lazyImage55 : Lazy<*> = lazy(InwardStringResources(7))

val lazyImage56 : Lazy<*> = lazy(CatalogMessageResources(9))

val lazyImage57 : Lazy<*> = lazy(f(9))

val lazyImage58 : Lazy<*> = lazy(CatalogMixedResourceSupplier(8))

val lazyImage59 : Lazy<*> = lazy(CatalogReasonResourceSupplier(8))

val lazyImage60 : Lazy<*> = lazy(CatalogEditResourceSupplier(8))

/**
 * CatalogQuaternaryResourceInitializer also supplies the Koin compositionLocal's default, built
 * there with 10 and cast to () -> Koin. This instance, built with 11, is independent of that one.
 */
val lazyImage61 : Lazy<*> = lazy(CatalogQuaternaryResourceInitializer(11))
