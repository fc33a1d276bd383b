/*
 * Holds the arguments of ListingProductCardImageView (a text, a float, a click action and three
 * booleans) together with the changed and defaults masks. It calls that composable again with them
 * each time it is invoked with a Composer.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsComposeLambda implements Function2 {
    public final Function0 action;
    public final int changed;
    public final int defaults;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final float floatArg;

    /**
     * Constructor order matches the argument order in the call below. The three booleans are
     * positional and share one type, so swapping two of them would still compile.
     */
    public FlagsComposeLambda(String text, float floatArg, Function0 action, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int changed, int defaults) {
        this.text = text;
        this.floatArg = floatArg;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // With a stored changed of 0b100, the composable receives updateChangedFlags(0b101) and
        // the defaults mask exactly as captured.
        ListingProductCardImageViewKt.ListingProductCardImageView(this.text, this.floatArg, this.action, this.firstFlag, this.secondFlag, this.thirdFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
