/*
 * Restart callback shared by two composables and chosen by $kind. Kind 0 runs the home analytics
 * section again with a window width size class, an ApiResult and a callback. Any other kind runs
 * InStoreOrderDetailsView again with a modifier, a string and a callback. The three value fields
 * are untyped and are cast separately in each branch.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.network.utils.ApiResult;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderDetailsViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int $kind;
    public final Object $value;
    public final Object $value2;
    public final Function1 $value3;
    public final int $$changed;

    /**
     * Kind is the last argument, after the change flags. Callers must pair it with objects of the
     * matching types, because the casts in invoke depend on it.
     */
    public ComposableDispatchLambda(Object obj, Object obj2, Function1 function1, int _changed, int i) {
        this.$kind = i;
        this.$value = obj;
        this.$value2 = obj2;
        this.$value3 = function1;
        this.$$changed = _changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                final androidx.window.core.layout.WindowWidthSizeClass windowLayout = (androidx.window.core.layout.WindowWidthSizeClass) this.$value;
                final ApiResult apiResult = (ApiResult) this.$value2;
                final Function1 function1 = this.$value3;
                final int i = this.$$changed;
                // Forces the restarted section to recompose by setting the lowest change bit in
                // the captured flags.
                HomePageAnalyticsSection.renderAnalyticsSection(windowLayout, apiResult, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$value;
                final String str = (String) this.$value2;
                final Function1 function12 = this.$value3;
                final int i2 = this.$$changed;
                // Bit 1 is forced here in the same way; the trailing 0 is a fixed extra argument
                // that InStoreOrderDetailsView takes after the flags.
                InStoreOrderDetailsViewKt.InStoreOrderDetailsView(modifier, str, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
