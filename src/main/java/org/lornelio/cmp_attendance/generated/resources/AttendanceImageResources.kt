/*
 * Holds eleven top-level Lazy values, each wrapping a supplier object built with an integer
 * argument. A supplier runs only when its Lazy's value is first read, and the result is cached for
 * later reads. The properties are typed Lazy<*>, so value comes back as Any? and readers must cast
 * it to the type they expect.
 */
package org.lornelio.cmp_attendance.generated.resources

import coil3.network.d
import coil3.network.ktor3.e
import coil3.network.ktor3.f
import com.ixdabex.business.catalog.cmp.CatalogOfferResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockCountResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockReduceResourceSupplier
import com.ixdabex.business.catalog.cmp.OfferResourceSupplier
import com.ixdabex.business.catalog.cmp.UnitsResourceSupplier

val lazyImage01 : Lazy<*> = lazy(CatalogStockCountResourceSupplier(9))

val lazyImage02 : Lazy<*> = lazy(CatalogResourceSupplier(9))

val lazyImage03 : Lazy<*> = lazy(d(9))

val lazyImage04 : Lazy<*> = lazy(OfferResourceSupplier(10))

val lazyImage05 : Lazy<*> = lazy(UnitsResourceSupplier(11))

val lazyImage06 : Lazy<*> = lazy(CatalogOfferResourceSupplier(9))

/**
 * Written fully qualified because the simple name d is already bound by the coil3.network import
 * above.
 */
val lazyImage07 : Lazy<*> = lazy(coil3.network.ktor3.d(8))

val lazyImage08 : Lazy<*> = lazy(e(9))

val lazyImage09 : Lazy<*> = lazy(f(8))

val lazyImage10 : Lazy<*> = lazy(CatalogStockPlaceholderResourceSupplier(9))

val lazyImage11 : Lazy<*> = lazy(CatalogStockReduceResourceSupplier(8))
