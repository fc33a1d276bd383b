/*
 * Redraws the whole no-resolution success screen from twelve captured values, including the
 * modifier, reason type, options, tag and image lists, flow actions, selected and highlighted
 * indexes, the text field value, a loading flag and a text-change callback. Two masks travel with
 * it. The changed mask is forced and normalized, while the default mask is passed through exactly
 * as captured.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions;
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeNoResolutionOverlayContent
implements Function2 {
    public final Modifier modifier;
    public final DisputeNoResolutionType type;
    public final List options;
    public final boolean enabled;
    public final List tags;
    public final List images;
    public final DisputeNoResolutionFlowActions actions;
    public final Integer selectedIndex;
    public final TextFieldValue textFieldValue;
    public final Integer highlightedIndex;
    public final boolean loading;
    public final Function1 onTextChanged;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * defaultFlags is kept separate from changedFlags because the screen takes both as its last
     * two parameters. Only changedFlags is adjusted before use.
     */
    public DisputeNoResolutionOverlayContent(Modifier modifier, DisputeNoResolutionType type, List options, boolean enabled, List tags, List images, DisputeNoResolutionFlowActions actions, Integer selectedIndex, TextFieldValue textFieldValue, Integer highlightedIndex, boolean loading, Function1 onTextChanged, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.type = type;
        this.options = options;
        this.enabled = enabled;
        this.tags = tags;
        this.images = images;
        this.actions = actions;
        this.selectedIndex = selectedIndex;
        this.textFieldValue = textFieldValue;
        this.highlightedIndex = highlightedIndex;
        this.loading = loading;
        this.onTextChanged = onTextChanged;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // With a captured changed mask of 0, updateChangedFlags receives 1. The default mask, say
        // 3, reaches the screen still as 3, because nothing here alters it.
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        int changed = flags;
        int defaults = this.defaultFlags;
        // All fourteen values are forwarded positionally, so reordering the constructor or fields
        // without matching the screen's parameter order would pass arguments to the wrong
        // parameters.
        DisputeNoResolutionScreenKt.DisputeNoResolutionSuccessScreen(this.modifier, this.type, this.options, this.enabled, this.tags, this.images, this.actions, this.selectedIndex, this.textFieldValue, this.highlightedIndex, this.loading, this.onTextChanged, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
