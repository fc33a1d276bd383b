/*
 * One Function2 class serves two unrelated composable calls, chosen by a kind value fixed by the
 * constructor used. The first constructor sets up an OrderImagesFullScreen call with a view model,
 * label, argument string and NavController. The second sets up an InStoreOrderListView call with a
 * label, list, Modifier and click callback. The Object-typed fields hold different types per kind,
 * and invoke casts them back.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreOrderListViewKt;
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderFullScreenLambda implements Function2 {
    // 0: full-screen order images, 1: in-store order list
    public final int kind;
    /**
     * Flag word for either call. Both branches set its lowest bit before forwarding it.
     */
    public final int changed;
    /**
     * Holds an ImagesFullScreenViewModel for kind 0 and a List for kind 1.
     */
    public final Object source;
    public final String label;
    /**
     * Holds a String for kind 0 and a Modifier for kind 1.
     */
    public final Object argument;
    /**
     * Holds a NavController for kind 0 and a Function1 click callback for kind 1.
     */
    public final Object target;

    /**
     * Builds the kind 0 form. The casts in the kind 0 branch match exactly the types accepted
     * here.
     */
    public OrderFullScreenLambda(ImagesFullScreenViewModel viewModel, String label, String argument, NavController navController, int changed) {
        this.kind = 0;
        this.source = viewModel;
        this.label = label;
        this.argument = argument;
        this.target = navController;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the in-store list branch. Only the two constructors set
        // kind, to 0 or 1.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderImagesFullScreenKt.OrderImagesFullScreen(
                        (ImagesFullScreenViewModel) this.source,
                        this.label,
                        (String) this.argument,
                        (NavController) this.target,
                        composer,
                        iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // These casts hold because the second constructor stores a Modifier in argument
                // and a Function1 in target.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.argument;
                Function1 onClick = (Function1) this.target;
                InStoreOrderListViewKt.InStoreOrderListView(this.label, (List) this.source, modifier, onClick, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 1 form. The label goes first in the call, ahead of the list held in source.
     */
    public OrderFullScreenLambda(String label, List orders, androidx.compose.ui.Modifier modifier, Function1 onClick, int changed) {
        this.kind = 1;
        this.label = label;
        this.source = orders;
        this.argument = modifier;
        this.target = onClick;
        this.changed = changed;
    }
}
