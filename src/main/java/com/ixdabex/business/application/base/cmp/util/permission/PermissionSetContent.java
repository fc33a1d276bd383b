/*
 * Restart callback that re-runs UserPermissionResolver with the captured allowed and denied
 * permission sets and content lambda, using the Composer passed as the first argument; the second,
 * an Integer, is unboxed and discarded.
 */
package com.ixdabex.business.application.base.cmp.util.permission;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionSetContent implements Function2 {

    public final Set $allowed;
    public final Function2 $content;
    public final Set $denied;
    public final int $$changed;

    public PermissionSetContent(Set set, Set set2, ComposableLambda composableLambda, int i2) {
        this.$allowed = set;
        this.$denied = set2;
        this.$content = composableLambda;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Set set = this.$allowed;
        Set set2 = this.$denied;
        // The captured changed flags get their lowest bit set and are rewritten by
        // updateChangedFlags before the call.
        UserPermissionCompositionLocalKt.UserPermissionResolver(set, set2, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
