/*
 * Keeps the arguments of one FullScreenImageView call and repeats that call with the Composer
 * supplied to invoke. The image list, close callback, title and selected index pass through
 * unchanged, with no range check on the index here.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderImagesLambda implements Function2 {
    public final int selectedIndex;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final List images;
    public final Function0 onClose;
    public final String title;

    /**
     * The selected index is the fifth parameter but is stored with no check against the size of
     * the image list.
     */
    public OrderImagesLambda(androidx.compose.ui.Modifier modifier, List images, Function0 onClose, String title, int selectedIndex, int changed) {
        this.modifier = modifier;
        this.images = images;
        this.onClose = onClose;
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, changed 6 becomes 7 before updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order matches the constructor: modifier, images, onClose, title,
        // selectedIndex, then Composer and flags.
        OrderImagesFullScreenKt.FullScreenImageView(this.modifier, this.images, this.onClose, this.title, this.selectedIndex, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
