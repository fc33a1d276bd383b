/*
 * Declares twenty-one top-level Lazy values, each made by the standard lazy function from a
 * supplier object that must be a zero-argument function. In the default synchronized mode, the
 * first read of value runs the supplier once and later reads return the stored result. If the
 * supplier throws, nothing is stored and the next read calls it again. The supplier objects
 * themselves are constructed when the file's JVM class is initialized, which happens on first
 * access to any of these properties.
 */
package org.lornelio.cmp_fl_facets.generated.resources

import coil3.util.c
import coil3.util.d
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderA
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderB
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderC
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderD
import com.ixdabex.business.catalog.cmp.CatalogActionResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogEmptyStateResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogFacetsResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogIconsProvider
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactoryTwo
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogPlaceholderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStringResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringsProvider
import com.ixdabex.business.catalog.cmp.CatalogUnitResourceSupplier
import com.ixdabex.business.catalog.cmp.CategoryResourceSupplier
import com.ixdabex.business.catalog.cmp.ComposeResourceSupplier

/**
 * The names lazyResource01 to lazyResource21 also exist in other resources packages, so a caller
 * importing from more than one must alias or qualify them.
 */
val lazyResource01 : Lazy<*> = lazy(CatalogActionResourceSupplier(7))

val lazyResource02 : Lazy<*> = lazy(CatalogStringResourceFactory(7))

val lazyResource03 : Lazy<*> = lazy(CatalogPlaceholderResourceSupplier(8))

val lazyResource04 : Lazy<*> = lazy(CatalogStringsProvider(8))

val lazyResource05 : Lazy<*> = lazy(CatalogFacetsResourceProvider(9))

/**
 * Here c and d resolve to the coil3.util imports. A same-named declaration from another package
 * would have to be written fully qualified, as coil3.network.ktor3.d is in the attendance image
 * resources.
 */
val lazyResource06 : Lazy<*> = lazy(c(11))

val lazyResource07 : Lazy<*> = lazy(d(9))

val lazyResource08 : Lazy<*> = lazy(ComposeResourceSupplier(8))

val lazyResource09 : Lazy<*> = lazy(CategoryResourceSupplier(10))

val lazyResource10 : Lazy<*> = lazy(CatalogEmptyStateResourceSupplier(12))

val lazyResource11 : Lazy<*> = lazy(CatalogDrawableResourceSupplier(10))

val lazyResource12 : Lazy<*> = lazy(CatalogDrawableResourceFactory(12))

val lazyResource13 : Lazy<*> = lazy(CatalogMixedResourceFactory(14))

val lazyResource14 : Lazy<*> = lazy(CatalogDrawableResourceSupplier2(11))

val lazyResource15 : Lazy<*> = lazy(AnnouncementResourceProviderA(13))

val lazyResource16 : Lazy<*> = lazy(AnnouncementResourceProviderB(11))

val lazyResource17 : Lazy<*> = lazy(AnnouncementResourceProviderC(12))

val lazyResource18 : Lazy<*> = lazy(AnnouncementResourceProviderD(14))

val lazyResource19 : Lazy<*> = lazy(CatalogIconsProvider(13))

val lazyResource20 : Lazy<*> = lazy(CatalogLazyResourceFactoryTwo(9))

val lazyResource21 : Lazy<*> = lazy(CatalogUnitResourceSupplier(8))
