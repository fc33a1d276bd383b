/*
 * Replays one of two composables depending on which constructor built it: the first prepares an
 * expandable FAB call with a label, a string list and two string callbacks, the second a dispute
 * details screen call with a view model, a NavController and two strings. The three Object fields
 * are shared by both shapes and cast back in invoke, so each field's meaning depends on kind.
 */
package com.ixdabex.business.designsystem.component.fab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeDetailsScreenKt;
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeDetailsWrapper implements Function2 {
    // Selects which composable is rendered: 0 for the expandable FAB, otherwise the dispute details screen
    public final int kind;
    /**
     * Item list when kind is 0, the DisputeDetailsScreenViewModel otherwise.
     */
    public final Object first;
    /**
     * First string callback when kind is 0, the NavController otherwise.
     */
    public final Object second;
    public final String text;
    /**
     * Second string callback when kind is 0, the second string otherwise.
     */
    public final Object third;
    public final int changed;

    public DisputeDetailsWrapper(String text, List<String> items, Function1<? super String, Unit> onFirst, Function1<? super String, Unit> onSecond, int changed) {
        this.kind = 0;
        this.text = text;
        this.first = items;
        this.second = onFirst;
        this.third = onSecond;
        this.changed = changed;
    }

    public DisputeDetailsWrapper(DisputeDetailsScreenViewModel viewModel, NavController navController, String text, String secondText, int changed) {
        this.kind = 1;
        this.first = viewModel;
        this.second = navController;
        this.text = text;
        this.third = secondText;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls to the dispute details branch; only the two constructors set
        // kind, to 0 or 1.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PBExpandableFABKt.PBExpandableFAB(this.text, (List) this.first, (Function1) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DisputeDetailsScreenKt.DisputeDetailsScreen((DisputeDetailsScreenViewModel) this.first, (NavController) this.second, this.text, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
