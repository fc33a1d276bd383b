/*
 * Three Lazy values share this package with the lazyImage values, and the different prefixes keep
 * the top-level names from clashing.
 */
package org.lornelio.cmp_attendance.generated.resources

import com.ixdabex.business.catalog.cmp.CatalogStockResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStockResources

val lazyResource01 : Lazy<*> = lazy(CatalogStockResources(7))

val lazyResource02 : Lazy<*> = lazy(coil3.disk.b(8))

val lazyResource03 : Lazy<*> = lazy(CatalogStockResourceSupplier(8))
