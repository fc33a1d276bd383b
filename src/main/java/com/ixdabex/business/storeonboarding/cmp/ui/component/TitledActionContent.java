/*
 * Captures a label, an emphasis string, an invoke callback and two changed masks. When invoked
 * with a Composer, it calls FcOnBoardingHeader with them.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionContent implements Function2 {
    public final String $emphasis;
    public final int $changed;
    public final int $$changed1;
    public final String $label;
    public final Function0 $onInvoke;

    public TitledActionContent(String label, String emphasis, Function0 onInvoke, int changed, int changed1) {
        this.$label = label;
        this.$emphasis = emphasis;
        this.$onInvoke = onInvoke;
        this.$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask gets bit 0 set and goes through updateChangedFlags; the second is
        // passed on as stored. For masks 4 and 8, the header receives updateChangedFlags(5) and 8.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        FcOnBoardingHeaderKt.FcOnBoardingHeader(
                this.$label, this.$emphasis, this.$onInvoke, composer, updateChangedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
