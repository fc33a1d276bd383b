/*
 * Holds one of two deferred actions, chosen by the constructor that built it: confirming a radio
 * selection, or a tagged decode step. The Function1 constructor fixes kind 0 and the TaggedDecoder
 * constructor fixes kind 1.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class DecoderAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object state;
    public final Object value;
    public final Object strategy;

    /**
     * The arguments are the callback, the selection state and the text state; the callback goes
     * into value, and the second state goes into the strategy field.
     */
    public DecoderAction(kotlin.jvm.functions.Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.state = mutableState;
        this.value = function1;
        this.strategy = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.state;
                RadioItem selectedOption = (RadioItem) mutableState.getValue();
                // When no option is selected nothing happens, so neither the callback nor the text
                // reset runs.
                if (selectedOption != null) {
                    ((kotlin.jvm.functions.Function1) this.value).invoke(selectedOption);
                    ((MutableState) this.strategy).setValue(com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf(""));
                }
                return Unit.INSTANCE;
            // Delegates to TaggedDecoder.b with the decoder, strategy and value, and whatever it
            // returns becomes the result of invoke.
            default:
                DeserializationStrategy strategy = (DeserializationStrategy) this.strategy;
                Object currentKey = this.value;
                return TaggedDecoder.b((TaggedDecoder) this.state, strategy, currentKey);
        }
    }

    public DecoderAction(TaggedDecoder taggedDecoder, DeserializationStrategy deserializationStrategy, Object obj) {
        this.kind = 1;
        this.state = taggedDecoder;
        this.strategy = deserializationStrategy;
        this.value = obj;
    }
}
