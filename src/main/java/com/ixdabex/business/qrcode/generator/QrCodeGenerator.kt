/*
 * Declares the contract for rendering text content as a QR code image of a requested size.
 */
package com.ixdabex.business.qrcode.generator

import androidx.compose.ui.graphics.ImageBitmap

interface QrCodeGenerator {
    fun generate(
        width: Int,
        height: Int,
        content: String
    ): ImageBitmap
}
