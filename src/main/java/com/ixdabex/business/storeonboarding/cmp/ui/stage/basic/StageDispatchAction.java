/*
 * Packs three unrelated no-argument actions into one Function0. Each constructor sets kind and
 * loads the shared fields target, text and index with the values its action needs. invoke then
 * switches on kind. Kind 0 calls a Function2 with the text and a flag. Kind 1 runs a regex search.
 * Any other kind builds an array of element descriptors.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

public final class StageDispatchAction implements Function0 {
    // Selects which of the three actions below this instance runs
    public final int kind;
    /**
     * Holds a Function2, a Regex or an EnumDescriptor, depending on which constructor ran. invoke
     * casts it to the matching type.
     */
    public final Object target;
    public final CharSequence text;
    /**
     * Used as a zero test for kind 0, as the search start position for kind 1, and as the element
     * count for kind 2.
     */
    public final int index;

    public StageDispatchAction(int i, String str, EnumDescriptor enumDescriptor) {
        this.kind = 2;
        this.text = str;
        this.target = enumDescriptor;
        this.index = i;
    }

    public StageDispatchAction(Regex regex, CharSequence charSequence, int i) {
        this.kind = 1;
        this.target = regex;
        this.text = charSequence;
        this.index = i;
    }

    public StageDispatchAction(int i, Function2 function2, String str) {
        this.kind = 0;
        this.target = function2;
        this.text = str;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        switch (this.kind) {
            case 0:
                ((Function2) this.target).invoke((String) this.text, Integer.valueOf(i == 0 ? 1 : 0));
                return Unit.INSTANCE;
            case 1:
                // This returns the first match found at or after position index, or null when
                // there is no match.
                return ((Regex) this.target).find(this.text, i);
            default:
                return elementDescriptors(i, (EnumDescriptor) this.target);
        }
    }

    /** The enum descriptor's element descriptors, one per element, as its lazy holds them. */
    private static SerialDescriptor[] elementDescriptors(int count, EnumDescriptor descriptor) {
        // A count of 0 gives an empty array, and a negative count makes the array allocation throw
        // NegativeArraySizeException.
        SerialDescriptor[] descriptors = new SerialDescriptor[count];
        for (int k = 0; k < count; k++) descriptors[k] = descriptor.getElementDescriptor(k);
        return descriptors;
    }
}
