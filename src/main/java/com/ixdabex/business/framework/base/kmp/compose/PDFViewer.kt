/*
 * Shows a PDF fetched over HTTPS inside an Android PDFView. Each time AndroidView runs its update
 * block, an IO task downloads the whole body into memory, then a main task loads it into the view.
 * Download failures are logged, and both download and rendering failures reach the caller as
 * FetchState.FetchStateError. The Koin-injected TaskManager supplies both tasks.
 */
package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.ixdabex.business.framework.base.kmp.model.FetchState
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.koin.compose.koinInject

@Composable
fun PDFViewer(pdfUrl: String, onLoadingStateChange: (FetchState) -> Unit) {
    val taskManager = koinInject<TaskManager>()
    val logger = koinInject<Logger>()
    val localContext = LocalContext.current

    AndroidView(
        factory = { context -> PDFView(context) },
        modifier = Modifier.fillMaxSize(),
        update = { pdfView ->
            taskManager.launchIo {
                val inputStream: InputStream? = try {
                    // A URL that does not yield an HttpsURLConnection, such as plain http, fails
                    // this cast and is handled by the catch below like any other fetch error.
                    val connection = URL(pdfUrl).openConnection() as HttpsURLConnection
                    try {
                        // Both timeouts are in milliseconds, so connecting and each read wait at
                        // most five seconds.
                        connection.connectTimeout = 5000
                        connection.readTimeout = 5000
                        connection.requestMethod = "GET"
                        connection.connect()
                        // Any status other than 200 yields null, which is reported as an error
                        // further down.
                        if (connection.responseCode == 200) {
                            connection.inputStream.use { ByteArrayInputStream(it.readBytes()) }
                        } else null
                    } finally {
                        // Disconnecting here is possible because the body was already copied into
                        // a ByteArrayInputStream, which no longer needs the connection.
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    logger.logDebug("PDF Viewer", "Error fetching PDF: $message")
                    null
                }
                // The response is read into memory on the IO task and handed to the main task as a
                // stream. PDFView reads it from there.
                if (inputStream != null) {
                    // Rendering has to happen on the main thread
                    taskManager.launchMain {
                        // Failures while parsing or rendering reach the caller through onError as
                        // FetchState.FetchStateError.
                        pdfView.fromStream(inputStream)
                            .scrollHandle(DefaultScrollHandle(localContext))
                            .onError { onLoadingStateChange(FetchState.FetchStateError) }
                            .load()
                    }
                } else {
                    taskManager.launchMain { onLoadingStateChange(FetchState.FetchStateError) }
                    logger.logDebug("PDF Viewer", "InputStream is null or invalid.")
                }
            }
        }
    )
}
