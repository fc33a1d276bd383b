/*
 * Stores the arguments of one CreateOrderRightSection call so Compose can run that call again when
 * its scope restarts. The constructor copies every value and flag word, and invoke forwards them
 * unchanged in the same order together with the composer it is given. The changed value the
 * runtime passes to invoke is ignored in favour of the saved flag words.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for InStoreCreateNewOrderScreenKt.CreateOrderRightSection. It keeps all fifteen arguments between
 * compositions.
 */
public final class InStoreCreateNewOrderFieldsContent implements Function2 {
    public final String title;
    public final Double amount;
    public final boolean isRequired;
    public final boolean isReadOnly;
    public final double weight;
    public final Function1 onTitleChanged;
    public final Function1 onAmountChanged;
    public final Function1 onWeightChanged;
    public final Function1 onSelect;
    public final boolean isExpanded;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onDelete;
    /**
     * First changed-flag word of the stored call; Compose packs a few bits per parameter, so
     * thirteen parameters need this word and the next.
     */
    public final int changedFlags;
    /**
     * Second changed-flag word, covering the parameters the first word has no room for.
     */
    public final int changedFlagsStable;

    public InStoreCreateNewOrderFieldsContent(String title, Double amount, boolean isRequired, boolean isReadOnly, double weight, Function1 onTitleChanged, Function1 onAmountChanged, Function1 onWeightChanged, Function1 onSelect, boolean isExpanded, Function0 onSave, Function0 onCancel, Function0 onDelete, int changedFlags, int changedFlagsStable) {
        this.title = title;
        this.amount = amount;
        this.isRequired = isRequired;
        this.isReadOnly = isReadOnly;
        this.weight = weight;
        this.onTitleChanged = onTitleChanged;
        this.onAmountChanged = onAmountChanged;
        this.onWeightChanged = onWeightChanged;
        this.onSelect = onSelect;
        this.isExpanded = isExpanded;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
        this.changedFlagsStable = changedFlagsStable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Only the first word gets bit 0 set, which makes the restarted call recompose instead of
        // skipping, e.g. saved flags 0 become 1 before updateChangedFlags prepares them for reuse.
        InStoreCreateNewOrderScreenKt.CreateOrderRightSection(this.title, this.amount, this.isRequired, this.isReadOnly, this.weight, this.onTitleChanged, this.onAmountChanged, this.onWeightChanged, this.onSelect, this.isExpanded, this.onSave, this.onCancel, this.onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsStable));
        return Unit.INSTANCE;
    }
}
