package com.ixdabex.business.catalog.cmp.util

import android.content.Context
import com.ixdabex.business.fileupload.ImageCompressor

/**
 * Pairs the app context with the image compressor.
 */
class ImageCompressorHolder(val context: Context, val imageCompressor: ImageCompressor)
