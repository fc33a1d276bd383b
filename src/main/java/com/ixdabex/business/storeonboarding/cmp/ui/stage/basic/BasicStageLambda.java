/*
 * Wraps one call to CategorySelectionViewBottomSheet as a Function2 of a Composer and an int. It
 * captures the coroutine scope, the item list, the business type render data, a no-argument
 * callback, a one-argument listener and the changed mask. When invoked, it passes these on
 * unchanged in that same order.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BusinessTypeRenderData;

public final class BasicStageLambda implements Function2 {
    public final CoroutineScope scope;
    /**
     * This is a raw List, handed to the bottom sheet as the same object. Nothing here reads it or
     * checks its size or element type.
     */
    public final List items;
    public final BusinessTypeRenderData renderData;
    public final Function0 callback;
    public final Function1 listener;
    public final int changed;

    /**
     * The order here is the order CategorySelectionViewBottomSheet takes them in, so a reordering
     * there needs the same change here.
     */
    public BasicStageLambda(CoroutineScope coroutineScope, List list, BusinessTypeRenderData businessTypeRenderData, Function0 callback, Function1 listener, int i) {
        this.scope = coroutineScope;
        this.items = list;
        this.renderData = businessTypeRenderData;
        this.callback = callback;
        this.listener = listener;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // The boxed int argument is ignored. The stored mask with its lowest bit forced on (6
        // becomes 7) is adjusted by updateChangedFlags and passed last.
        CategorySelectionViewKt.CategorySelectionViewBottomSheet(this.scope, this.items, this.renderData, this.callback, this.listener, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
