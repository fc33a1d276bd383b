/*
 * Declares twenty-eight Lazy values whose suppliers come from the base application packages and
 * the catalog package. Each supplier object is built when the file class loads, but its work runs
 * only on the first read of the matching property's value. It runs once, and later reads reuse the
 * cached result. Every property is typed Lazy<*>, so value comes back as Any? and callers cast it.
 */
package org.lornelio.cmp_staff_management.generated.resources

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
import com.ixdabex.business.catalog.cmp.CatalogDefaultResources
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogMiscResources
import com.ixdabex.business.catalog.cmp.CatalogOrderResources
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPreviewResources
import com.ixdabex.business.catalog.cmp.CatalogPriceResources
import com.ixdabex.business.catalog.cmp.CatalogPrimaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuinaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupB
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupD
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier3
import com.ixdabex.business.catalog.cmp.CatalogTertiaryResourceInitializer
import com.ixdabex.business.catalog.cmp.MessageResourceSupplier

/**
 * Reading lazyResource01 does not force the others. Each Lazy holds its own lock and cached value,
 * so suppliers run independently and in whatever order callers touch them.
 */
val lazyResource01 : Lazy<*> = lazy(MessageResourceSupplier(12))

val lazyResource02 : Lazy<*> = lazy(CatalogPriceResources(10))

val lazyResource03 : Lazy<*> = lazy(StaffStringResources(12))

val lazyResource04 : Lazy<*> = lazy(OrderStringResources(13))

/**
 * This entry and lazyResource06 pass equal integer arguments, but that does not make them share
 * anything: each property owns a separate Lazy and a separate supplier instance.
 */
val lazyResource05 : Lazy<*> = lazy(ResourceProviderOne(15))

val lazyResource06 : Lazy<*> = lazy(ResourceProviderTwo(15))

val lazyResource07 : Lazy<*> = lazy(ResourceProviderThree(13))

val lazyResource08 : Lazy<*> = lazy(ResourceProviderFour(12))

val lazyResource09 : Lazy<*> = lazy(ResourceProviderFive(12))

val lazyResource10 : Lazy<*> = lazy(ResourceEntrySupplierA(13))

val lazyResource11 : Lazy<*> = lazy(ComposeStringResources(12))

val lazyResource12 : Lazy<*> = lazy(ResourceEntrySupplierB(14))

val lazyResource13 : Lazy<*> = lazy(ResourceEntrySupplierC(13))

val lazyResource14 : Lazy<*> = lazy(ResourceEntrySupplierD(12))

/**
 * If this supplier throws, the synchronized Lazy keeps no value, so each later read retries the
 * call, and isInitialized() stays false until one call succeeds.
 */
val lazyResource15 : Lazy<*> = lazy(CatalogQuinaryResourceInitializer(11))

val lazyResource16 : Lazy<*> = lazy(CatalogResourceLookupB(10))

val lazyResource17 : Lazy<*> = lazy(CatalogResourceLookupD(11))

val lazyResource18 : Lazy<*> = lazy(CatalogMiscResourceSupplier(12))

val lazyResource19 : Lazy<*> = lazy(NavigationResourceSupplier(12))

val lazyResource20 : Lazy<*> = lazy(CatalogPreviewResources(11))

val lazyResource21 : Lazy<*> = lazy(CatalogOrderResources(11))

val lazyResource22 : Lazy<*> = lazy(CatalogMiscResources(11))

val lazyResource23 : Lazy<*> = lazy(CatalogDefaultResources(12))

val lazyResource24 : Lazy<*> = lazy(CatalogStringResourceSupplier3(11))

val lazyResource25 : Lazy<*> = lazy(CatalogPdpResourceSupplier(12))

val lazyResource26 : Lazy<*> = lazy(CatalogMiscResourceSupplier2(11))

/**
 * CatalogQuaternaryResourceInitializer, from the same initializer family, also backs the default
 * of the Koin compositionLocal, so these classes serve outside the resource lists too.
 */
val lazyResource27 : Lazy<*> = lazy(CatalogPrimaryResourceInitializer(11))

val lazyResource28 : Lazy<*> = lazy(CatalogTertiaryResourceInitializer(11))
