/*
 * Stores the arguments of a ProductView call, among them custom content and two change callbacks,
 * so that Compose can run it again when the scope restarts. invoke casts the first argument to the
 * composer, checks that the second is an Integer, recomputes the changed flags from the captured
 * value and replays the call.
 */
package com.ixdabex.business.designsystem.component.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the product view with the captured arguments.
public final class ProductListContentWrapper implements Function2 {
    public final ProductViewData product;
    public final Modifier modifier;
    public final Function2 content;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final boolean flag;
    public final int changed;

    public ProductListContentWrapper(ProductViewData productViewData, Modifier modifier, Function2 content, Function1 onFirstChange, Function1 onSecondChange, boolean flag, int changed) {
        this.product = productViewData;
        this.modifier = modifier;
        this.content = content;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean flagValue = this.flag;
        // Unlike the wrappers that capture a defaults mask, this one always passes 0 as the final
        // argument to ProductView.
        ProductViewKt.ProductView(this.product, this.modifier, this.content, this.onFirstChange, this.onSecondChange, flagValue, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
