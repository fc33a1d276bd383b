/*
 * Contract for loading an image from a path, where null means no image.
 */
package com.ixdabex.business.fileupload

import androidx.compose.ui.graphics.ImageBitmap

interface ImageLoader {
    fun loadBitmap(filePath: String): ImageBitmap?
}
