/*
 * Holds every input of AddImageViewV2 and passes them into that composable each time it is invoked
 * with a composer. The inputs are a text, a list, a modifier, six zero-argument actions and five
 * one-argument handlers. Two changed masks are kept because the target takes two: changed gets its
 * lowest bit set before remapping, while changed1 is remapped as is. Arguments go out in the same
 * order the constructor takes them, so adding a parameter needs matching changes to the fields,
 * the constructor and the call.
 */
package com.ixdabex.business.catalog.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentContentLambda implements Function2 {

    public final String text;
    public final List items;
    public final Modifier modifier;
    public final Function0 firstAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 secondAction;
    public final Function1 thirdHandler;
    public final Function0 thirdAction;
    public final Function1 fourthHandler;
    public final Function0 fourthAction;
    public final Function1 fifthHandler;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final int changed;
    /**
     * The second changed mask, which AddImageViewV2 takes as its last argument. Unlike changed, it
     * is not OR-ed with 1.
     */
    public final int changed1;

    public ComponentContentLambda(String text, List items, Modifier modifier, Function0 firstAction, Function1 firstHandler, Function1 secondHandler, Function0 secondAction, Function1 thirdHandler, Function0 thirdAction, Function1 fourthHandler, Function0 fourthAction, Function1 fifthHandler, Function0 fifthAction, Function0 sixthAction, int changed, int changed1) {
        this.text = text;
        this.items = items;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.secondAction = secondAction;
        this.thirdHandler = thirdHandler;
        this.thirdAction = thirdAction;
        this.fourthHandler = fourthHandler;
        this.fourthAction = fourthAction;
        this.fifthHandler = fifthHandler;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Both masks are remapped, but only changed has its lowest bit set first; with changed 8,
        // for example, 9 goes to updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function0 sixth = this.sixthAction;
        Function0 fifth = this.fifthAction;
        // fifth and sixth are just the fifthAction and sixthAction fields read into locals. Their
        // place just before the composer must match AddImageViewV2's parameter list.
        AddImageViewV2Kt.AddImageViewV2(this.text, this.items, this.modifier, this.firstAction, this.firstHandler, this.secondHandler, this.secondAction, this.thirdHandler, this.thirdAction, this.fourthHandler, this.fourthAction, this.fifthHandler, fifth, sixth, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
