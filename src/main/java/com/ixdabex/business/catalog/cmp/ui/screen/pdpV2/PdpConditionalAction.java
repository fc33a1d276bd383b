/*
 * A callback whose effect depends on kind. Kind 0 passes the stored form image state to the
 * onApplyEditClicked callback of the image edit callbacks. Any other kind treats target as an
 * ImageState and, when it is null, sets the Boolean MutableState in holder to true; otherwise it
 * does nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks;
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.ImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpConditionalAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public PdpConditionalAction(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImageEditCallbacks imageEditCallbacks = (ImageEditCallbacks) this.target;
                // The image state passed is the one captured at construction, not one read at call
                // time.
                imageEditCallbacks.onApplyEditClicked.invoke((ProductDetailsFormImageState) this.holder);
                return Unit.INSTANCE;
            default:
                ImageState imageState2 = (ImageState) this.target;
                // The flag is raised only when there is no image yet
                if (imageState2 == null) {
                    MutableState mutableState = (MutableState) this.holder;
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
