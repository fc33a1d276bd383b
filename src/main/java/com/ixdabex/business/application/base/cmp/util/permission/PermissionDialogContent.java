/*
 * Restart callback for PermissionSpecificComposable: when invoked with a Composer it calls that
 * composable again with the captured permission list, description list, dismiss callback and
 * content, using its Integer argument only to unbox it.
 */
package com.ixdabex.business.application.base.cmp.util.permission;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogContent implements Function2 {
    public final Function2 $content;
    public final List $descriptions;
    public final Function2 $onDismiss;
    public final List $permissions;
    public final int $$changed;
    /**
     * Passed on unchanged on every call, unlike $$changed.
     */
    public final int $$default;

    public PermissionDialogContent(List list, List list2, Function2 function2, ComposableLambda composableLambda, int i2, int i3) {
        this.$permissions = list;
        this.$descriptions = list2;
        this.$onDismiss = function2;
        this.$content = composableLambda;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List list = this.$permissions;
        List list2 = this.$descriptions;
        Function2 function2 = this.$onDismiss;
        // $$changed gets its lowest bit set and goes through updateChangedFlags; a null or
        // non-Integer second argument would already have thrown at the unboxing above.
        PermissionSpecificComposableKt.PermissionSpecificComposable(list, list2, function2, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
