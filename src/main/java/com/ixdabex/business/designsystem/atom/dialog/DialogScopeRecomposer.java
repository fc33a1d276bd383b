/*
 * Re-runs PlatformBottomSheetWrapper with the coroutine scope, dismiss callback, outer and
 * container modifiers, visibility flag and composable content it captured. Each invocation brings
 * a Composer and an Integer whose value is discarded. The stored changed mask goes in with bit 0
 * set and passed through updateChangedFlags, and the defaults mask is forwarded as stored.
 */
package com.ixdabex.business.designsystem.atom.dialog;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DialogScopeRecomposer implements Function2 {
    public final Function3 $content;
    public final CoroutineScope $scope;
    public final int $$changed;
    public final int $$default;
    public final Modifier $containerModifier;
    public final Function0 $onDismiss;
    public final Modifier $modifier;
    public final boolean $visible;

    /**
     * The content parameter is a ComposableLambda held in a Function3 field. Both masks come last,
     * changed before defaults, matching their order in the call.
     */
    public DialogScopeRecomposer(CoroutineScope scope, Function0 onDismiss, Modifier modifier, Modifier containerModifier, boolean visible, ComposableLambda content, int changed, int defaults) {
        this.$scope = scope;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$containerModifier = containerModifier;
        this.$visible = visible;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PlatformBottomSheetWrapperKt.PlatformBottomSheetWrapper(this.$scope, this.$onDismiss, this.$modifier, this.$containerModifier, this.$visible, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
