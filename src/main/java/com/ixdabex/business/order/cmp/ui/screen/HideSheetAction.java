/*
 * Runs one of two unrelated no-argument actions chosen by kind and casts the two Object fields to
 * match: kind 0 treats them as two MutableState flags, and any other kind treats them as a
 * String-producing Function1 and its argument.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okio.Path;

public final class HideSheetAction implements Function0 {
    public final int kind;
    public final Object $state;
    public final Object $value;

    public HideSheetAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.$state = obj;
        this.$value = obj2;
    }

    /**
     * Clears the first flag before setting the second to true through setStateValue, so one sheet
     * closes as the other state switches on.
     */
    private Unit hideSheetAndSetValue() {
        ((MutableState) this.$state).setValue(Boolean.FALSE);
        PartialFulfilmentScreenKt.setStateValue((MutableState) this.$value, true);
        return Unit.INSTANCE;
    }

    /**
     * Applies the function to the stored value and parses the resulting String as an okio Path
     * without normalizing it, which is what the false argument selects.
     */
    private Path toPath() {
        String separator = Path.DIRECTORY_SEPARATOR;
        return Path.Companion.get((String) ((Function1) this.$state).invoke(this.$value), false);
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return hideSheetAndSetValue();
            default:
                return toPath();
        }
    }
}
