/*
 * Encodes a string as a QR code with ZXing and draws it into an RGB_565 Android bitmap, which it
 * returns as a Compose ImageBitmap. It builds encoder hints, validates the input, and then reads
 * the error-correction level and quiet zone back from those hints. The encoded module grid is
 * scaled by one whole-number factor and centred in the output. Dark modules are packed as set bits
 * in an IntArray, 32 pixels per Int, and each bit is then unpacked into a black or white pixel.
 */
package com.ixdabex.business.qrcode.generator

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.set
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import java.io.ByteArrayOutputStream
import java.util.Hashtable

class QrCodeBitmapGenerator : QrCodeGenerator {
    override fun generate(
        width: Int,
        height: Int,
        content: String
    ): ImageBitmap {

        // The hints request UTF-8 encoding and a 2-module quiet zone, and the same map is passed
        // to Encoder.encode.
        val hints = Hashtable<EncodeHintType, Any>().apply {
            put(
                EncodeHintType.CHARACTER_SET,
                "UTF-8"
            )
            // Lower the margins around the code
            put(EncodeHintType.MARGIN, 2) //default is 4
        }

        // simple validation checks before continuing
        if (content.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        // Only negative sizes are rejected; a zero size passes, and the output then grows to the
        // code's own size.
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Requested dimensions are too small: $width" + "x" + height)
        }

        // No ERROR_CORRECTION hint is put above, so level L is chosen here.
        val errorCorrectionLevel: ErrorCorrectionLevel =
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                ErrorCorrectionLevel.valueOf(hints[EncodeHintType.ERROR_CORRECTION].toString())
            } else {
                ErrorCorrectionLevel.L
            }
        // The MARGIN hint is set above, so quietZone is 2.
        val quietZone =
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                hints[EncodeHintType.MARGIN].toString().toInt()
            } else {
                4
            }

        val input: ByteMatrix = Encoder.encode(
            content,
            errorCorrectionLevel,
            hints
        ).matrix ?: throw IllegalStateException()

        val encoderQRCodeWidth = input.width
        val encoderQRCodeHeight = input.height

        // Code size including the quiet zone on both sides
        val qrWidth = encoderQRCodeWidth + 2 * quietZone
        val qrHeight = encoderQRCodeHeight + 2 * quietZone

        // Example: a 21×21 code with quietZone 2 gives qrWidth 25. A 200×200 request gives
        // multiple = 200 / 25 = 8 and left = (200 - 21 * 8) / 2 = 16. A 0×0 request gives a 25×25
        // output with multiple 1 and left 2.
        val outputWidth = Math.max(width, qrWidth)
        val outputHeight = Math.max(height, qrHeight)

        // One integer factor for both axes keeps the modules square, and any leftover pixels fall
        // into the centring margins.
        val multiple = Math.min(
            (outputWidth / qrWidth),
            (outputHeight / qrHeight)
        )

        val left = (outputWidth - encoderQRCodeWidth * multiple) / 2
        val top = (outputHeight - encoderQRCodeHeight * multiple) / 2

        if (outputWidth < 1 || outputHeight < 1) {
            throw java.lang.IllegalArgumentException("Both dimensions must be greater than 0")
        }
        // This is the number of Ints per row, rounded up: a 200-pixel width needs (200 + 31) / 32
        // = 7.
        val outputRowBytes = (outputWidth + 31) / 32
        val output = IntArray(outputRowBytes * outputHeight)
        // x and y hold the pixel origin of the current module and advance by multiple for each
        // module.
        var y: Int = top
        var y2 = 0
        while (y2 < encoderQRCodeHeight) {
            var x: Int = left
            var x2 = 0
            while (x2 < encoderQRCodeWidth) {
                // A value of 1 in the ByteMatrix marks a dark module, and only dark modules set
                // any bits.
                if (input.get(
                        x2,
                        y2
                    ).toInt() == 1) {
                    if (y < 0 || x < 0) {
                        throw java.lang.IllegalArgumentException("Left and top must be nonnegative")
                    }
                    if (multiple < 1 || multiple < 1) {
                        throw java.lang.IllegalArgumentException("Height and width must be at least 1")
                    }
                    val outputRight = x + multiple
                    val outputBottom = y + multiple
                    if (outputBottom > outputHeight || outputRight > outputWidth) {
                        throw java.lang.IllegalArgumentException("The region must fit inside the matrix")
                    }
                    // This fills a multiple×multiple block: pixel x3 of a row is bit (x3 and 31)
                    // of Int x3 / 32 at that row's offset.
                    for (y3 in y until outputBottom) {
                        val offset: Int = y3 * outputRowBytes
                        for (x3 in x until outputRight) {
                            output[offset + (x3 / 32)] =
                                output[offset + (x3 / 32)] or (1 shl (x3 and 31))
                        }
                    }
                }
                x += multiple
                x2++
            }
            y += multiple
            y2++
        }

        // Size matches outputWidth/outputHeight, which is at least the request.
        val bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.RGB_565)
        // A set bit becomes an opaque black pixel and a clear bit an opaque white one, so the
        // quiet zone and margins come out white.
        for (i in 0 until outputWidth) {
            for (j in 0 until outputHeight) {
                bitmap[i, j] =
                    if (output[i / 32 + j * outputRowBytes] ushr (i and 31) and 0x01 != 0)
                        0xFF000000.toInt()
                    else
                        0xFFFFFFFF.toInt()
            }
        }

        val stream = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.PNG,
            100,
            stream
        )
        return bitmap.asImageBitmap()
    }
}
