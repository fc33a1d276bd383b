/*
 * Replays one of two unrelated composables from a single stored argument, chosen by kind: an
 * access denied view that gets the argument as a Function0, or an item image preview that gets it
 * as a Modifier. The caller must pair kind with an argument of the matching type, because the cast
 * happens only when invoke runs.
 */
package com.ixdabex.business.designsystem.component.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.ui.component.DisputedItemCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorComposableWrapper implements Function2 {
    // Selects which composable is rendered: 0 for the access denied view, otherwise the item image preview
    public final int kind;
    public final int changed;
    public final Object argument;

    /**
     * Parameters arrive as argument, changed, kind, an order unlike the field layout, so callers
     * must pass kind last.
     */
    public ErrorComposableWrapper(Object argument, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PBAccessDeniedKt.PBAccessDenied((Function0) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DisputedItemCardKt.ItemImagePreview((Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
