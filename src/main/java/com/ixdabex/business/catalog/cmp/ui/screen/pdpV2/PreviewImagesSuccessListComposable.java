/*
 * Renders ProductPreviewImagesSuccessScreen with the captured ImageEditCallbacks and list, using
 * the Composer and stored flags on each invoke.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewImagesSuccessListComposable implements Function2 {
    public final ImageEditCallbacks actions;
    public final List batches;
    public final int changedFlags;

    public PreviewImagesSuccessListComposable(ImageEditCallbacks imageEditCallbacks, List list, int $changed) {
        this.actions = imageEditCallbacks;
        // Only the list reference is stored, with no copy made here, so changes made to that list
        // after construction are visible to later invokes.
        this.batches = list;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return PreviewImagesSuccessListComposable.invoke$lambda$0(this.actions, this.batches, this.changedFlags, (Composer)p1, (Integer)p2);
    }

    private static final Unit invoke$lambda$0(ImageEditCallbacks $actions, List $batches, int $changed, Composer $composer, int $force) {
        // The stored flags with bit 0 set are forwarded; for example, 2 becomes 3.
        CatalogPreviewImagesSuccessScreenKt.ProductPreviewImagesSuccessScreen($actions, $batches, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
