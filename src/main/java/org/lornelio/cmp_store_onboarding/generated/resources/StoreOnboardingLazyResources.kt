/*
 * Two Lazy values in the same package as the lazyImage values, each running its supplier once on
 * first read.
 */
package org.lornelio.cmp_store_onboarding.generated.resources

import com.ixdabex.business.catalog.cmp.CatalogOrderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogRequestResourceSupplier

val lazyResource01 : Lazy<*> = lazy(CatalogOrderResourceSupplier(10))

val lazyResource02 : Lazy<*> = lazy(CatalogRequestResourceSupplier(10))
