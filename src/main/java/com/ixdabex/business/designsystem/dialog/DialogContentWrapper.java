/*
 * Lets one class restart either of two composables, picked by the variant: 0 replays a
 * PBActionConfirmationDialogNew call, and any other value replays a DisputesListView call. The
 * four generic fields carry the first four arguments of that call and are cast to the types the
 * chosen branch needs. Both branches share the two actions and the captured changed value, and a
 * wrapper whose arguments do not match its variant throws ClassCastException when invoked.
 */
package com.ixdabex.business.designsystem.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeHeaderTabType;
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeListState;
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputesListScreenKt;

import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared recompose lambda; the variant selects which composable is restarted.
public final class DialogContentWrapper implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changed;

    /**
     * The variant is the last constructor argument even though the field is declared first, so
     * callers must pass it after changed.
     */
    public DialogContentWrapper(Object first, Object second, Object third, Object fourth, Function0 onFirstAction, Function0 onSecondAction, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 secondAction = this.onSecondAction;
                // In the dialog branch, the four fields must be Strings. The fifth argument is
                // always null, and the last argument is the fixed value 16 rather than a captured
                // mask.
                PBActionConfirmationDialogNewKt.PBActionConfirmationDialogNew((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, null, this.onFirstAction, secondAction, composer, updatedFlags, 16);
                return Unit.INSTANCE;
            }
            default: {
                Composer listComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int listFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 listSecondAction = this.onSecondAction;
                // In the list branch, first is a DisputeListState, second a DisputeHeaderTabType,
                // third a Function1 and fourth a Function3. No defaults mask follows the flags.
                DisputesListScreenKt.DisputesListView((DisputeListState) this.first, (DisputeHeaderTabType) this.second, (Function1) this.third, (Function3) this.fourth, this.onFirstAction, listSecondAction, listComposer, listFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
