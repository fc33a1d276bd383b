/*
 * Three Lazy values, each running its supplier at most once on the first read of value and caching
 * what it returns.
 */
package org.lornelio.cmp_shared.generated.resources

import com.ixdabex.business.catalog.cmp.CatalogPdpResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier2
import com.ixdabex.business.catalog.cmp.PrinterResourceSupplier

val lazyResource01 : Lazy<*> = lazy(CatalogPdpResourceProvider(11))

val lazyResource02 : Lazy<*> = lazy(CatalogResourceSupplier2(12))

val lazyResource03 : Lazy<*> = lazy(PrinterResourceSupplier(11))
