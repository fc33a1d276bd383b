/*
 * Keeps a modifier, the current view state and twelve callbacks from one RightSectionView call,
 * plus its two changed-flag words. The constructor fixes these values for the life of the restart
 * block. invoke casts its first argument to Composer and calls RightSectionView again with the
 * saved values in the same order. The changed value it receives is unboxed and dropped, so the
 * only flags the restarted call sees are the saved ones. Because all callbacks are saved as they
 * were, a restart reuses those instances rather than newer ones.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for the create-order screen. It keeps every argument of one composition so the
 * runtime can call InStoreCreateNewOrderScreenKt.RightSectionView again with the same values.
 */
public final class InStoreCreateNewOrderScreenContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * View state captured when the block was made; a restart redraws from this snapshot.
     */
    public final InStoreCreateNewOrderViewState uiState;
    public final Function1 onCustomerChanged;
    public final Function1 onStoreChanged;
    public final Function1 onItemSelected;
    public final Function1 onQuantityChanged;
    public final Function0 onNextClicked;
    public final Function0 onBackClicked;
    public final Function1 onDiscountChanged;
    public final Function0 onAddClicked;
    public final Function0 onRemoveClicked;
    public final Function1 onNoteChanged;
    public final Function0 onConfirmClicked;
    public final Function0 onCancelClicked;
    /**
     * First changed-flag word of the call; fourteen parameters need more bits than one word has.
     */
    public final int changedFlags;
    /**
     * Second changed-flag word, holding the bits for the parameters beyond the first word.
     */
    public final int changedFlagsStable;

    public InStoreCreateNewOrderScreenContent(androidx.compose.ui.Modifier modifier, InStoreCreateNewOrderViewState uiState, Function1 onCustomerChanged, Function1 onStoreChanged, Function1 onItemSelected, Function1 onQuantityChanged, Function0 onNextClicked, Function0 onBackClicked, Function1 onDiscountChanged, Function0 onAddClicked, Function0 onRemoveClicked, Function1 onNoteChanged, Function0 onConfirmClicked, Function0 onCancelClicked, int changedFlags, int changedFlagsStable) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.onCustomerChanged = onCustomerChanged;
        this.onStoreChanged = onStoreChanged;
        this.onItemSelected = onItemSelected;
        this.onQuantityChanged = onQuantityChanged;
        this.onNextClicked = onNextClicked;
        this.onBackClicked = onBackClicked;
        this.onDiscountChanged = onDiscountChanged;
        this.onAddClicked = onAddClicked;
        this.onRemoveClicked = onRemoveClicked;
        this.onNoteChanged = onNoteChanged;
        this.onConfirmClicked = onConfirmClicked;
        this.onCancelClicked = onCancelClicked;
        this.changedFlags = changedFlags;
        this.changedFlagsStable = changedFlagsStable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Only the first word has bit 0 set, the bit that forces recomposition, e.g. saved flags 4
        // become 5; the second word goes through updateChangedFlags as saved.
        InStoreCreateNewOrderScreenKt.RightSectionView(this.modifier, this.uiState, this.onCustomerChanged, this.onStoreChanged, this.onItemSelected, this.onQuantityChanged, this.onNextClicked, this.onBackClicked, this.onDiscountChanged, this.onAddClicked, this.onRemoveClicked, this.onNoteChanged, this.onConfirmClicked, this.onCancelClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsStable));
        return Unit.INSTANCE;
    }
}
