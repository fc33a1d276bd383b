/*
 * Confirm action for an option picker: it reports the chosen option through $onSelected and then
 * hides the soft keyboard when a controller is present. With the checked flag on, the reported
 * text is the selected option followed by " - " and the typed suffix. With it off, the reported
 * text is the option's default localized value.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.ixdabex.business.framework.base.kmp.model.LocalizableData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionConfirmAction implements Function0 {
    public final Function1 $onSelected;
    public final List $options;
    public final SoftwareKeyboardController $keyboardController;
    public final MutableState<Boolean> $isChecked$delegate;
    public final MutableIntState $selectedIndex$delegate;
    public final MutableState<String> $selectedSuffix$delegate;

    public SelectionConfirmAction(Function1 function1, List list, SoftwareKeyboardController keyboardController, MutableState mutableState, MutableIntState mutableIntState, MutableState<String> mutableState2) {
        this.$onSelected = function1;
        this.$options = list;
        this.$keyboardController = keyboardController;
        this.$isChecked$delegate = mutableState;
        this.$selectedIndex$delegate = mutableIntState;
        this.$selectedSuffix$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        boolean isLastOptionSelected = ((Boolean) this.$isChecked$delegate.getValue()).booleanValue();
        Function1 function1 = this.$onSelected;
        List list = this.$options;
        // The selected index must lie inside the options list, because List.get throws
        // IndexOutOfBoundsException otherwise.
        IntState intState = this.$selectedIndex$delegate;
        if (isLastOptionSelected) {
            // This branch concatenates the option object itself, so its text comes from the
            // option's toString() rather than getDefaultValue(). For example, suffix "abc" yields
            // the option's string form followed by " - abc".
            function1.invoke(list.get(intState.getIntValue()) + " - " + this.$selectedSuffix$delegate.getValue());
        } else {
            function1.invoke(((LocalizableData) list.get(intState.getIntValue())).getDefaultValue());
        }
        SoftwareKeyboardController keyboardController = this.$keyboardController;
        // A null controller skips hiding; the selection is reported first in both cases.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        return Unit.INSTANCE;
    }
}
