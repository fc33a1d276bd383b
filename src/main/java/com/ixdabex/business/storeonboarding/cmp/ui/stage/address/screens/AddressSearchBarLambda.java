/*
 * Repeats one call to AddressSearchHeader with the callback captured here, needing only a Composer
 * at invoke time.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressSearchBarLambda implements Function2 {
    public final Function0 callback;
    public final int changed;

    /**
     * The mask comes before the callback, the reverse of the order in which invoke hands them to
     * AddressSearchHeader.
     */
    public AddressSearchBarLambda(int i, Function0 callback) {
        this.callback = callback;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // The second invoke argument is dropped. The saved mask with bit 0 set (for example, 2
        // becomes 3) goes through updateChangedFlags as the header's flags.
        AddressSearchScreen_androidKt.AddressSearchHeader(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
