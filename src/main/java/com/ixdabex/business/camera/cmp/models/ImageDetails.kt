/*
 * Describes one picked image: its platform file, its state, an optional local path and an optional
 * public CDN URL.
 */
package com.ixdabex.business.camera.cmp.models

import io.github.vinceglb.filekit.core.PlatformFile

data class ImageDetails(
    val id: String,
    val platformFile: PlatformFile,
    val imageState: ImageState,
    val filePath: String = "",
    val publicCDNUrl: String? = null,
)
