package com.ixdabex.business.profile.cmp

import coil3.compose.f

import com.ixdabex.business.catalog.cmp.CatalogMessageResources

/**
 * Both values are created once, on first read, and then shared.
 */
object ProfileImageLoaders {
    val imageLoader by lazy(CatalogMessageResources(8))
    val imageRequestFactory by lazy(f(8))
}
