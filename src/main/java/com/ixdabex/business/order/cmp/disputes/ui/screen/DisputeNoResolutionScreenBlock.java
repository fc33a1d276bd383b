/*
 * Redraws the no-resolution success view from a captured reason type, options, enabled flag, image
 * and tag lists, flow actions, selected index, text field value and text-change callback. Unlike
 * the full success screen, it captures no modifier, highlighted index, loading flag or default
 * mask. Here the image list precedes the tag list in both the constructor and the call.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions;
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeNoResolutionScreenBlock
implements Function2 {
    public final DisputeNoResolutionType type;
    public final List options;
    public final boolean enabled;
    public final List images;
    public final List tags;
    public final DisputeNoResolutionFlowActions actions;
    public final Integer selectedIndex;
    public final TextFieldValue textFieldValue;
    public final Function1 onTextChanged;
    public final int changedFlags;

    public DisputeNoResolutionScreenBlock(DisputeNoResolutionType type, List options, boolean enabled, List images, List tags, DisputeNoResolutionFlowActions actions, Integer selectedIndex, TextFieldValue textFieldValue, Function1 onTextChanged, int changedFlags) {
        this.type = type;
        this.options = options;
        this.enabled = enabled;
        this.images = images;
        this.tags = tags;
        this.actions = actions;
        this.selectedIndex = selectedIndex;
        this.textFieldValue = textFieldValue;
        this.onTextChanged = onTextChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The caller's changed value is unboxed and ignored. The captured mask with bit 0 added,
        // for example 64 becoming 65, is normalized and handed to the view.
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        // Arguments go through in constructor order, with images before tags. Swapping those two
        // in either place would compile, since both are raw Lists, yet still pass the wrong data.
        DisputeNoResolutionScreenKt.DisputeNoResolutionSuccessView(this.type, this.options, this.enabled, this.images, this.tags, this.actions, this.selectedIndex, this.textFieldValue, this.onTextChanged, composer, flags);
        return Unit.INSTANCE;
    }
}
