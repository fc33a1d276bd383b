/*
 * Keeps the modifier, text, text-change callback and action callback of InvoiceNoCard so the card
 * can be called again with a Composer. invoke discards the incoming int after the getClass null
 * check.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvoiceNoCardLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function1 onTextChange;
    public final Function0 onAction;
    public final int changed;

    public InvoiceNoCardLambda(Modifier modifier, String text, Function1 onTextChange, Function0 onAction, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The text is the one captured at construction, so every re-run passes that same value
        // until a new instance is built with newer text.
        InvoiceNoCardKt.InvoiceNoCard(this.modifier, this.text, this.onTextChange, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
