/*
 * Calls one of two composables again with captured arguments and the Composer passed in:
 * CatalogSearchHsnContent for an HsnListState, or OrderSearchHeader for a String. The constructor
 * used fixes kind, and invoke casts state to the matching type.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState;
import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreOrderSearchScreenKt;

import kotlin.Unit;

public final class SearchContentComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object state;
    public final kotlin.jvm.functions.Function1 value;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function0 onSearch;
    /**
     * One mask serves both kinds; invoke ors 1 into it, so 2 becomes 3.
     */
    public final int changed;

    public SearchContentComposable(HsnListState hsnListState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 0;
        this.state = hsnListState;
        this.value = function1;
        this.onQueryChange = function12;
        this.onSearch = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 passes value, onQueryChange and onSearch in field order after the state.
                CatalogSearchHsnContentKt.CatalogSearchHsnContent((HsnListState) this.state, this.value, this.onQueryChange, this.onSearch, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 passes onSearch before value and onQueryChange, following its own
                // constructor order rather than the kind 0 call.
                InStoreOrderSearchScreenKt.OrderSearchHeader((String) this.state, this.onSearch, this.value, this.onQueryChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 takes the Function0 as its second argument, but it lands in the same onSearch field
     * that the kind 0 constructor fills last.
     */
    public SearchContentComposable(String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.kind = 1;
        this.state = str;
        this.onSearch = function0;
        this.value = function1;
        this.onQueryChange = function12;
        this.changed = i;
    }
}
