package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * Both layouts get the same state objects, so entered text is kept when the layout switches.
 */
class StopSellingOrReportLambda(
    private val reasonText: MutableState<String>,
    private val commentText: MutableState<String>,
    private val onSubmit: (String, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        AdaptiveViewWrapper(
            portraitContent = { StopSellingOrReportContent(reasonText, commentText, onSubmit) },
            landscapeContent = { StopSellingOrReportLandscapeContent(reasonText, commentText, onSubmit) },
            null
        )
    }
}
