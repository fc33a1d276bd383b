/*
 * Replays a ProductViewWithoutEdit call with the product, modifier and five flags captured at
 * construction, which lets Compose restart that call on its own. The changed flags are rebuilt
 * from the captured value with the low bit set, while the second invoke argument is only cast to
 * Integer and its value does not feed into the call.
 */
package com.ixdabex.business.designsystem.component.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the read-only product view with the captured arguments.
public final class ProductStateContentWrapper implements Function2 {
    public final ProductViewData product;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final int changed;

    public ProductStateContentWrapper(ProductViewData productViewData, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, int changed) {
        this.product = productViewData;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean fifth = this.fifthFlag;
        boolean fourth = this.fourthFlag;
        // The five flags keep their constructor order, so firstFlag through fifthFlag fill the
        // third to seventh parameters. The last argument is fixed at 0.
        ProductViewKt.ProductViewWithoutEdit(this.product, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, fourth, fifth, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
