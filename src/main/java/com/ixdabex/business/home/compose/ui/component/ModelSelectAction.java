/*
 * Binds a render model to a one-argument select callback, so a no-argument click handler can
 * report which model was chosen; each invoke passes the same model and returns Unit.
 */
package com.ixdabex.business.home.compose.ui.component;

import com.ixdabex.business.home.cmp.model.SelectFCRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModelSelectAction implements Function0 {
    public final Function1 onSelect;
    public final SelectFCRenderData model;

    public ModelSelectAction(Function1 onSelect, SelectFCRenderData model) {
        this.onSelect = onSelect;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(this.model);
        return Unit.INSTANCE;
    }
}
