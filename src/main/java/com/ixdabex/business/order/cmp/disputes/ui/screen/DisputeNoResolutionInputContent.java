/*
 * Redraws the no-refund reason section from a captured reason type, option list, text field value,
 * text-change callback, selected index, selection callback and enabled flag. The selected index is
 * held as a boxed Integer and forwarded unchanged. The caller's composer is used for each call.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeNoResolutionInputContent
implements Function2 {
    public final Modifier modifier;
    public final DisputeNoResolutionType type;
    public final List options;
    public final TextFieldValue textFieldValue;
    public final Function1 onTextChanged;
    public final Integer selectedIndex;
    public final Function1 onOptionSelected;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * The constructor takes no modifier and stores null in that field; the other seven captured
     * values plus the mask come from the arguments.
     */
    public DisputeNoResolutionInputContent(DisputeNoResolutionType type, List options, TextFieldValue textFieldValue, Function1 onTextChanged, Integer selectedIndex, Function1 onOptionSelected, boolean enabled, int changedFlags) {
        this.modifier = null;
        this.type = type;
        this.options = options;
        this.textFieldValue = textFieldValue;
        this.onTextChanged = onTextChanged;
        this.selectedIndex = selectedIndex;
        this.onOptionSelected = onOptionSelected;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The captured mask has bit 0 forced on before normalization; a captured 32 becomes 33.
        // The section then receives the composer and this value after its seven data arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        DisputeNoResolutionScreenKt.NoRefundReasonSection(this.type, this.options, this.textFieldValue, this.onTextChanged, this.selectedIndex, this.onOptionSelected, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
