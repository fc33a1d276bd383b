/*
 * Keeps the arguments of one InStoreCreateNewOrderListItem call for a single product row so that
 * Compose can run that row again on restart. These are the row's modifier, its product data, the
 * enabled flag, four composable slots and an action callback. invoke forwards them all unchanged
 * and rebuilds only the change mask.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContent implements Function2 {
    public final Modifier modifier;
    public final InStoreCreateNewOrderProductData item;
    public final boolean enabled;
    /**
     * The first of four composable slot lambdas, which keep their positions when passed back;
     * reordering them here would swap what each slot shows.
     */
    public final kotlin.jvm.functions.Function2 firstSlot;
    public final kotlin.jvm.functions.Function2 secondSlot;
    public final kotlin.jvm.functions.Function2 thirdSlot;
    public final kotlin.jvm.functions.Function2 fourthSlot;
    /**
     * A one-argument callback, forwarded unchanged.
     */
    public final Function1 onAction;
    public final int changed;

    public SearchScreenContent(Modifier modifier, InStoreCreateNewOrderProductData item, boolean enabled,
            kotlin.jvm.functions.Function2 firstSlot, kotlin.jvm.functions.Function2 secondSlot,
            kotlin.jvm.functions.Function2 thirdSlot, kotlin.jvm.functions.Function2 fourthSlot,
            Function1 onAction, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.enabled = enabled;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the force bit so the row is run rather than skipped, and
        // updateChangedFlags adjusts the remaining bits for the new call.
        InStoreCreateNewOrderListItemKt.InStoreCreateNewOrderListItem(this.modifier, item, enabled, firstSlot, secondSlot, thirdSlot, fourthSlot, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
