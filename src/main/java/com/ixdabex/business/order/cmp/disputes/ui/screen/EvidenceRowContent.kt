/*
 * Adds one lazy-list item per evidence URL, each drawn by UploadEvidenceThumbnailItemContent at
 * its index.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.lazy.LazyListScope

class EvidenceRowContent (private val evidenceList: List<String>) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        scope.items(count = evidenceList.size, itemContent = UploadEvidenceThumbnailItemContent(
            evidenceList
        ))
    }
}
