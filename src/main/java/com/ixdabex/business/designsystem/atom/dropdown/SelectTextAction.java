/*
 * Click action that chooses a text option. invoke wraps the captured string with
 * PBDropDown.textFieldValueOf, passes the result to the value callback, and then passes false to
 * the expanded-change callback.
 */
package com.ixdabex.business.designsystem.atom.dropdown;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectTextAction implements Function0 {
    public final String $text;
    public final Function1 $onExpandedChange;
    public final Function1 $onValueChange;

    public SelectTextAction(Function1 function1, String str, Function1 function12) {
        this.$onValueChange = function1;
        this.$text = str;
        this.$onExpandedChange = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onValueChange.invoke(PBDropDown.textFieldValueOf(this.$text));
        // Runs after the value update, so the new text reaches its callback before the expanded
        // state changes.
        this.$onExpandedChange.invoke(false);
        return Unit.INSTANCE;
    }
}
