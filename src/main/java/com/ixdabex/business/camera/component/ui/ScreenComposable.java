/*
 * Replays one ImagePicker call with a supplied composer and returns Unit. It passes the stored
 * value-change callback, label and mode along with recomputed change flags.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final Function1 onValueChange;
    public final String label;
    public final int mode;
    public final int changed;

    public ScreenComposable(Function1 onValueChange, String label, int mode, int changed) {
        this.onValueChange = onValueChange;
        this.label = label;
        this.mode = mode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument's getClass call fails fast on null; its value is unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A saved mask of 12 becomes 13 here before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String label = this.label;
        ImagePickerKt.ImagePicker(this.onValueChange, label, this.mode, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
