/*
 * Restart callback for PincodeMapView. It keeps the five arguments of the original call (the
 * selection callback, the enabled flag, the content lambda, the PinData model and the action
 * callback) and passes them again, in the same order, with the composer it receives.
 */
package com.ixdabex.business.commonviews.cmp.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.commonviews.cmp.map.model.PinData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaticMapContent implements Function2 {
    public StaticMapContent(
        Function1 onSelect,
        boolean enabled,
        Function2 content,
        PinData model,
        Function0 onAction,
        int changed
    ) {
        super();
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.content = content;
        this.model = model;
        this.onAction = onAction;
        this.changed = changed;
    }

    public final int changed;
    public final Function2 content;
    public final boolean enabled;
    public final PinData model;
    public final Function0 onAction;
    public final Function1 onSelect;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Integer changedValue = (Integer)changedArg;
        // The unboxed value is thrown away; this line matters only because it throws when the
        // argument is null or not an Integer.
        changedValue.intValue();
        // Setting the lowest bit of the stored flags makes the restarted PincodeMapView call run
        // instead of being skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Argument order must match the PincodeMapView signature, with the composer and flags
        // last.
        PincodeMapScreenKt.PincodeMapView(this.onSelect, this.enabled, this.content, this.model, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
