/*
 * Displays the PDF at pdfUrl through PDFViewer and passes the caller's onLoadingStateChange
 * straight through for fetch-state updates.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import com.ixdabex.business.framework.base.kmp.compose.PDFViewer
import com.ixdabex.business.framework.base.kmp.model.FetchState

@Composable
internal fun InfoBanner(
    pdfUrl: String,
    onLoadingStateChange: (FetchState) -> Unit,
) {
    PDFViewer(pdfUrl, onLoadingStateChange)
}
