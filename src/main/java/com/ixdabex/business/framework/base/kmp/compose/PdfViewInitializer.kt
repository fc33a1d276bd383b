/*
 * Acts as a function taking a PDFView. Each call wraps that view, together with the stored path,
 * completion callback, logger and context, in a PDFViewerLoader. It then hands the loader to
 * taskManager.launchDefault.
 */
package com.ixdabex.business.framework.base.kmp.compose

import android.content.Context
import com.github.barteksc.pdfviewer.PDFView
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager

class PdfViewInitializer(
  val taskManager: TaskManager,
  val path: String,
  val onLoadComplete: (String) -> Unit,
  val logger: Logger,
  val context: Context
) : (PDFView) -> Unit {
  override fun invoke(pdfView: PDFView) {
    taskManager.launchDefault(
      PDFViewerLoader(
        path = path,
        taskManager = taskManager,
        onLoadComplete = onLoadComplete,
        logger = logger,
        pdfView = pdfView,
        context = context
      )
    )
  }
}
