/*
 * Captures the arguments of a BaseProduct call, including a modifier and four flags, so that
 * Compose can replay the call when it restarts the scope. invoke takes the composer, derives fresh
 * changed flags from the captured ones and forwards everything in the order BaseProduct expects.
 */
package com.ixdabex.business.designsystem.component.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the base product with the captured arguments.
public final class ProductContentWrapper implements Function2 {
    public final ProductViewData product;
    public final boolean firstFlag;
    public final Modifier modifier;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final int changed;
    public final int defaults;

    public ProductContentWrapper(ProductViewData productViewData, boolean firstFlag, Modifier modifier, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int changed, int defaults) {
        this.product = productViewData;
        this.firstFlag = firstFlag;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // This is the same derivation as in the other wrappers: the low bit is set on the captured
        // changed value, and the value the composer supplies does not feed into the result.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The captured defaults mask is forwarded as given, unlike the changed flags, which are
        // recomputed on every invoke.
        BaseProductKt.BaseProduct(this.product, this.firstFlag, this.modifier, this.secondFlag, this.thirdFlag, this.fourthFlag, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
