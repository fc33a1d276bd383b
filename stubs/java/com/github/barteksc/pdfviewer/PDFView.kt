// Stand-in for the barteksc Android PDF viewer (com.github.barteksc:android-pdf-viewer), which is not served here.
// Only the members the app calls. The platform's android.graphics.pdf.PdfRenderer is native (pdfium), which Robolectric
// lacks, so pages are drawn here: each page's media box in white with the text its content shows.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.IOException
import java.io.InputStream

class PDFView(context: Context) : ScrollView(context) {
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages)
    }

    fun fromStream(stream: InputStream): Configurator = Configurator(stream)

    inner class Configurator(private val stream: InputStream) {
        private var onError: ((Throwable) -> Unit)? = null
        private var onLoad: ((Int) -> Unit)? = null

        fun scrollHandle(handle: DefaultScrollHandle): Configurator = this

        fun onError(listener: (Throwable) -> Unit): Configurator = apply { onError = listener }

        /** Called with the page count once the document is shown. */
        fun onLoad(listener: (Int) -> Unit): Configurator = apply { onLoad = listener }

        /** Reads the document (uncompressed objects) and shows each page as a bitmap, then calls onLoad; failures go to onError. */
        fun load() {
            try {
                val pdf = stream.use { String(it.readBytes(), Charsets.ISO_8859_1) }
                val objects = Regex("(\\d+) 0 obj(.*?)endobj", RegexOption.DOT_MATCHES_ALL).findAll(pdf).associate { it.groupValues[1] to it.groupValues[2] }
                val pageObjects = objects.values.filter { Regex("/Type\\s*/Page\\b").containsMatchIn(it) }.ifEmpty { throw IOException("Not a PDF with pages") }
                pages.removeAllViews()
                for (page in pageObjects) {
                    val box = Regex("/MediaBox\\s*\\[([^\\]]*)]").find(page)?.groupValues?.get(1)?.trim()?.split(Regex("\\s+"))?.map { it.toFloat() }
                        ?: listOf(0f, 0f, 612f, 792f)
                    val bitmap = Bitmap.createBitmap((box[2] - box[0]).toInt(), (box[3] - box[1]).toInt(), Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    val content = Regex("/Contents\\s+(\\d+) 0 R").find(page)?.let { objects[it.groupValues[1]] }.orEmpty()
                    val paint = Paint().apply { color = Color.BLACK; textSize = 14f }
                    Regex("\\((.*?)\\)\\s*Tj").findAll(content).forEachIndexed { i, m -> Canvas(bitmap).drawText(m.groupValues[1], 20f, 30f + 20 * i, paint) }
                    pages.addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                }
                onLoad?.invoke(pageObjects.size)
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }
}
