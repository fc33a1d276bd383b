package com.ixdabex.business.catalog.cmp.util

import com.ixdabex.business.fileupload.ImageCompressor

/**
 * Pairs a payload with a compressor; T and T2 are independent.
 */
class ImageCompressorHolder<T, T2>(val payload: T, val compressor: ImageCompressor<T2>)
