// Stand-in for the barteksc Android PDF viewer (com.github.barteksc:android-pdf-viewer), which is not served here.
// Only the members the app calls. Pages are rendered by the platform's android.graphics.pdf.PdfRenderer.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File
import java.io.InputStream

class PDFView(context: Context) : ScrollView(context) {
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages)
    }

    fun fromStream(stream: InputStream): Configurator = Configurator(stream)

    inner class Configurator(private val stream: InputStream) {
        private var onError: ((Throwable) -> Unit)? = null

        fun scrollHandle(handle: DefaultScrollHandle): Configurator = this

        fun onError(listener: (Throwable) -> Unit): Configurator = apply { onError = listener }

        /** Copies the document to a cache file and shows each page as a bitmap; failures go to onError. */
        fun load() {
            try {
                val file = File.createTempFile("pdf", ".pdf", context.cacheDir)
                stream.use { input -> file.outputStream().use { input.copyTo(it) } }
                pages.removeAllViews()
                PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                        }
                    }
                }
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }
}
