/*
 * Singleton exposing two lazily built image-loading values, which are created on first read, and
 * drawable resource handles, which are created when the object first loads, all tied to the
 * profile module's generated resource directory.
 */
package com.ixdabex.business.profile.cmp

import coil3.compose.f

import com.ixdabex.business.catalog.cmp.CatalogMessageResources

object ProfileImageLoaders {
    val imageLoader by lazy(CatalogMessageResources(8))
    val imageRequestFactory by lazy(f(8))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.profile.cmp.generated.resources"
    val avatarPlaceholder = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "avatarPlaceholder")
    val storeIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "storeIcon")
    // compose-resources.py: end
}
