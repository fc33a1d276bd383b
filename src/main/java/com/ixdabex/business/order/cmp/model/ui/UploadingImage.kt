/*
 * Describes one image being uploaded by its url and bitmap, both nullable, plus its upload state.
 */
package com.ixdabex.business.order.cmp.model.ui

import androidx.compose.ui.graphics.ImageBitmap
import com.ixdabex.business.order.cmp.model.enum_.UploadingImageState

data class UploadingImage(val url: String?, val imageBitmap: ImageBitmap?, val status: UploadingImageState)
