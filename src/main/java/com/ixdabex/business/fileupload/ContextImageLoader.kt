/*
 * Turns a file path into a Compose ImageBitmap with Android's BitmapFactory. It returns null when
 * the path is empty, the context is not an Android Context, the file is missing, or decoding
 * throws.
 */
package com.ixdabex.business.fileupload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream

class ContextImageLoader(val context: Any) : ImageLoader {

    override fun loadBitmap(filePath: String): ImageBitmap? {
        if (filePath.isNotEmpty() && context is Context) {
            return try {
                // A path containing a slash is decoded as given, while a bare name such as "a.jpg"
                // is resolved under the app's files directory.
                if (filePath.contains("/")) {
                    val bitmap: Bitmap = BitmapFactory.decodeFile(filePath)
                    bitmap.asImageBitmap()
                } else {
                    val file = File(context.filesDir, filePath)
                    if (file.exists()) {
                        // The Sentry-wrapped stream is closed by use once decoding ends.
                        val bitmap: Bitmap = SentryFileInputStream.Factory.create(FileInputStream(file), file).use { BitmapFactory.decodeStream(it) }
                        bitmap.asImageBitmap()
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }
}
