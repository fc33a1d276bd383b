/*
 * Keeps every argument of one InStoreSearchItem call so that Compose can run the whole search
 * screen again with a new Composer. That call takes four actions, two callbacks, a value-change
 * callback, the text, a nullable count, two search state objects, an enabled flag and a content
 * slot. invoke forwards all of them unchanged in their original order. Because the call has more
 * parameters than one change mask can describe, two masks are captured, and they are treated
 * differently.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreen implements Function2 {
    public final Function0 firstAction;
    public final kotlin.jvm.functions.Function2 onValueChange;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final String text;
    public final Integer count;
    public final InStoreProductSearchState productSearchState;
    public final InStoreSearchState searchState;
    public final boolean enabled;
    /**
     * This content slot is a composable lambda, passed back as the same object.
     */
    public final kotlin.jvm.functions.Function2 content;
    /**
     * The first change mask, covering the earlier parameters; it is the only mask that gets the
     * force bit.
     */
    public final int changed;
    /**
     * The second change mask, covering the later parameters; it is passed through
     * updateChangedFlags without ORing in 1.
     */
    public final int secondChanged;

    public SearchScreen(Function0 firstAction, kotlin.jvm.functions.Function2 onValueChange, Function1 firstCallback,
            Function1 secondCallback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            String text, Integer count, InStoreProductSearchState productSearchState, InStoreSearchState searchState,
            boolean enabled, kotlin.jvm.functions.Function2 content, int changed, int secondChanged) {
        this.firstAction = firstAction;
        this.onValueChange = onValueChange;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.text = text;
        this.count = count;
        this.productSearchState = productSearchState;
        this.searchState = searchState;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.secondChanged = secondChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask is ORed with 1, because a single force bit is enough to make the
        // whole call run again. Both masks then go through updateChangedFlags so they are valid
        // for the new composition.
        InStoreSearchItemKt.InStoreSearchItem(firstAction, onValueChange, firstCallback, secondCallback, secondAction, thirdAction, fourthAction, text, count, productSearchState, searchState, enabled, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(secondChanged));
        return Unit.INSTANCE;
    }
}
