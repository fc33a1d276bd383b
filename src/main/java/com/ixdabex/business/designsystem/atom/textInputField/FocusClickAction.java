package com.ixdabex.business.designsystem.atom.textInputField;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that either toggles focus or runs the caller's click callback and drops focus.
 */
public final class FocusClickAction implements Function0 {

    public final MutableState $focusedState;
    public final FocusRequester $focusManager;
    public final FocusManager $focusRequester;
    public final boolean $requestFocusOnClick;
    public final Function0 $onClick;

    public FocusClickAction(
            MutableState focusedState, FocusRequester focusManager, FocusManager focusRequester, boolean requestFocusOnClick, Function0 onClick) {
        this.$focusedState = focusedState;
        this.$focusManager = focusManager;
        this.$focusRequester = focusRequester;
        this.$requestFocusOnClick = requestFocusOnClick;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // With requestFocusOnClick the focus state is read at click time, and exactly one of the
        // two focus calls runs, chosen by that state. Without it onClick runs, and clearFocus(false)
        // is called after it.
        if (this.$requestFocusOnClick) {
            if (((Boolean) this.$focusedState.getValue()).booleanValue()) {
                this.$focusRequester.clearFocus(false);
            } else {
                FocusChangeHandlerKt.requestFocus(this.$focusManager);
            }
        } else {
            this.$onClick.invoke();
            this.$focusRequester.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
