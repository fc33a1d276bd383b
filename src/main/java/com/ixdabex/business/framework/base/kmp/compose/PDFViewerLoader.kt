/*
 * An object that a coroutine runner can call as a suspend function taking a scope. Calling it
 * hands the PDFView setup to the task manager's main launch. Load errors are only logged under the
 * "PDF Viewer" tag, and onLoadComplete runs only from the view's load callback.
 */
package com.ixdabex.business.framework.base.kmp.compose

import android.content.Context
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the PDF file at [path] in [pdfView]; rendering runs on the main task, then
 * [onLoadComplete] gets the path.
 */
class PDFViewerLoader(
    val path: String,
    val taskManager: TaskManager,
    val onLoadComplete: (String) -> Unit,
    val logger: Logger,
    val pdfView: PDFView,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. The work is scheduled through taskManager instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        taskManager.launchMain {
            // The stream is opened on the main task. A missing file throws FileNotFoundException
            // here instead of reaching onError.
            pdfView.fromStream(File(path).inputStream())
                .scrollHandle(DefaultScrollHandle(context))
                .onError { error -> logger.logDebug("PDF Viewer", "Error loading PDF: ${error.message}") }
                .onLoad { _ -> onLoadComplete(path) }
                .load()
        }
    }
}
