/*
 * Keeps the text, count, change callback, two actions and enabled flag from one SearchHeader call
 * so that Compose can run SearchHeader again on restart. Each field is forwarded unchanged, and
 * the change mask gets its force bit.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final String text;
    /**
     * This count is nullable, and it is forwarded as is.
     */
    public final Integer count;
    public final kotlin.jvm.functions.Function2 onChange;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean enabled;
    public final int changed;

    public SearchFieldContent(String text, Integer count, kotlin.jvm.functions.Function2 onChange, Function0 firstAction,
            Function0 secondAction, boolean enabled, int changed) {
        this.text = text;
        this.count = count;
        this.onChange = onChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit forces SearchHeader to run, and updateChangedFlags prepares the
        // mask for the new composition.
        InStoreSearchItemKt.SearchHeader(text, count, onChange, firstAction, secondAction, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
