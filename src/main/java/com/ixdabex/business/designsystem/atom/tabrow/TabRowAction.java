package com.ixdabex.business.designsystem.atom.tabrow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import io.ktor.http.Url;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Shared callback body; kind selects how the two captured values are used.
public final class TabRowAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TabRowAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 treats first as the selection callback and second as the tab handed to it.
            case 0:
                ((Function1) this.first).invoke((TabData) this.second);
                return Unit.INSTANCE;
            case 1: {
                State textState = (MutableState) this.second;
                // Passes the entered number minus one while it is above 1.
                if (!StringsKt.isBlank(((TextFieldValue) textState.getValue()).getText())) {
                    // A null result counts as 0, which is not above 1, so text that does not parse
                    // never triggers the callback. For example, "5" passes 4.0f and "1" passes
                    // nothing.
                    Integer parsed = StringsKt.toIntOrNull(((TextFieldValue) textState.getValue()).getText());
                    if ((parsed != null ? parsed.intValue() : 0) > 1) {
                        // The text is read from the state again here and parsed a second time.
                        Float decremented = (float) (Integer.parseInt(((TextFieldValue) textState.getValue()).getText()) - 1);
                        ((Function1) this.first).invoke(decremented);
                    }
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 treats first as a List and second as a Url, and returns
            // the Url's encoded path instead of Unit.
            default:
                return ((Url) this.second).getEncodedPath();
        }
    }
}
