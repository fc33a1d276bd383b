/*
 * Bundles the inputs for the flow's header sections into a callable object; invoking it on a
 * LazyListScope adds one list item. That item's content comes from SuccessScreenItemContent, which
 * receives these same values in constructor order.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.order.cmp.disputes.model.config.RejectRefundReason
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType

/**
 * LazyColumn content that adds a single item holding the common header sections of the flow.
 */
class CommonHeadersConfig(
    val imagesSectionStartIndex: Int?,
    val noResSectionStartIndex: Int?,
    val resolutionType: DisputeNoResolutionType,
    val resolutionReasons: List<RejectRefundReason>,
    val customResolutionReason: TextFieldValue,
    val actions: DisputeNoResolutionFlowActions,
    val evidenceImagesState: List<ImageDetails>,
    val uploadImageState: List<String>,
    val screenState: MutableState<Boolean>,

    ) : Function1<LazyListScope, Unit> {
    /**
     * Each call adds one more item, so invoking the same instance twice on one scope gives two
     * header items. Both show the values fixed at construction.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // SuccessScreenItemContent returns a function that is applied to the item scope
            // (this), with all nine values passed unchanged.
            SuccessScreenItemContent(
                imagesSectionStartIndex,
                noResSectionStartIndex,
                resolutionType,
                resolutionReasons,
                customResolutionReason,
                actions,
                evidenceImagesState,
                uploadImageState,
                screenState
            )(this)
        }
    }
}
