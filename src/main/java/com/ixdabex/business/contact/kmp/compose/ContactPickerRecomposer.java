/*
 * Restart callback for ContactPicker. It holds the result, back and permission-denied callbacks
 * plus a composable content lambda. It replays them with the composer Compose passes in and with
 * the stored changed flags, whose lowest bit is set so the call is forced to run.
 */
package com.ixdabex.business.contact.kmp.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactPickerRecomposer implements Function2 {
    public ContactPickerRecomposer(
        Function1 onResult,
        Function0 onBack,
        Function0 onPermissionDenied,
        ComposableLambda composableLambda,
        int changed
    ) {
        super();
        this.onResult = onResult;
        this.onBack = onBack;
        this.onPermissionDenied = onPermissionDenied;
        // The constructor takes a ComposableLambda but the field is typed Function2. Because this
        // is the field's only assignment, the cast back in invoke always holds.
        this.content = composableLambda;
        this.changed = changed;
    }

    public final int changed;
    public final Function2 content;
    public final Function0 onBack;
    public final Function0 onPermissionDenied;
    public final Function1 onResult;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Integer changedValue = (Integer)changedArg;
        // The unboxed value is discarded; this line only throws when the argument is null or not
        // an Integer.
        changedValue.intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambda composableLambda = (ComposableLambda)this.content;
        // The content lambda is passed in fourth position, before the composer and flags, matching
        // ContactPicker's parameter order.
        ContactPickerKt.ContactPicker(this.onResult, this.onBack, this.onPermissionDenied, (Function2) composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
