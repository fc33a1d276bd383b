/*
 * Decides what an upload-evidence click does based on how many images are already attached. Below
 * the limit it starts an upload and records the request in shared Compose state; at the limit it
 * reports that no more images fit.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachmentLimitHandler
implements Function0 {
    public final List images;
    public final DisputeNoResolutionFlowActions actions;
    public final MutableState uploadRequested;

    public AttachmentLimitHandler(List images, DisputeNoResolutionFlowActions actions, MutableState uploadRequested) {
        this.images = images;
        this.actions = actions;
        this.uploadRequested = uploadRequested;
    }

    @Override
    public Object invoke() {
        // At most five evidence images can be attached.
        if (this.images.size() < 5) {
            // With four images attached, the size check passes and an upload starts. With five,
            // the click goes only to the limit callback.
            this.actions.getOnUploadEvidenceClicked().invoke();
            // The flag is set after the upload callback runs and only on this branch, so a
            // rejected click leaves the state as it was.
            this.uploadRequested.setValue(Boolean.TRUE);
        } else {
            this.actions.getOnImageMaxLimitExceeded().invoke();
        }
        return Unit.INSTANCE;
    }
}
