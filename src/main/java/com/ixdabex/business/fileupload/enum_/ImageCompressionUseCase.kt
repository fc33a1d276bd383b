package com.ixdabex.business.fileupload.enum_

/** Where compressed images of each use go: a folder under the cache (thrown away) or under the app files (kept). */
enum class ImageCompressionUseCase(val internalDirectory: String, val storeInCache: Boolean) {
    CATALOG("catalog_creation", true),
    ORDER("order_images", false),
    GENERAL("general", true)
}
