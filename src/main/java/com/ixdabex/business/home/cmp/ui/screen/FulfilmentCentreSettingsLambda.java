/*
 * Restart callback for FulfilmentCentreSettingsScreenView. It holds every argument of one call:
 * the store state, four display flags, five event callbacks and the change flags. When Compose
 * runs the scope again, it passes them back unchanged. Because all fields are final, a restart
 * always draws the values seen when the lambda was built.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.home.cmp.model.FcStoreState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FulfilmentCentreSettingsLambda implements Function2 {
    public final FcStoreState $config;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isSaving;
    public final boolean $isReadOnly;
    public final Function0 $onSave;
    public final Function1 $onToggleAvailability;
    public final Function0 $onCancel;
    public final Function0 $onRetry;
    public final Function0 $onEdit;
    public final int $$changed;

    /**
     * Arguments are stored in the order the view takes them. Swapping z, z2, z3 or z4 would
     * quietly swap the enabled, loading, saving and read-only flags, because all four are plain
     * booleans.
     */
    public FulfilmentCentreSettingsLambda(FcStoreState fcStoreState, boolean z, boolean z2, boolean z3, boolean z4, Function0 onSave, Function1 onToggleAvailability, Function0 onCancel, Function0 onRetry, Function0 onEdit, int i) {
        this.$config = fcStoreState;
        this.$isEnabled = z;
        this.$isLoading = z2;
        this.$isSaving = z3;
        this.$isReadOnly = z4;
        this.$onSave = onSave;
        this.$onToggleAvailability = onToggleAvailability;
        this.$onCancel = onCancel;
        this.$onRetry = onRetry;
        this.$onEdit = onEdit;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fields are copied into locals that hold the same values, so what matters is the
        // order in which they are passed to the view, which must match the view's parameter list.
        final FcStoreState fcStoreState = this.$config;
        final boolean z = this.$isEnabled;
        final boolean z2 = this.$isLoading;
        final boolean z3 = this.$isSaving;
        final boolean z4 = this.$isReadOnly;
        final Function0 onSave = this.$onSave;
        final Function1 onToggleAvailability = this.$onToggleAvailability;
        final Function0 onCancel = this.$onCancel;
        final Function0 onRetry = this.$onRetry;
        final Function0 onEdit = this.$onEdit;
        final int i = this.$$changed;
        // Bit 1 is OR-ed into the captured flags to force the restarted view to recompose.
        FulfilmentCentreSettingsScreenKt.FulfilmentCentreSettingsScreenView(fcStoreState, z, z2, z3, z4, onSave, onToggleAvailability, onCancel, onRetry, onEdit, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
