/*
 * Redraws the upload-evidence section from a captured modifier, an upload click callback, a tag
 * list, an image list and an image click callback. The lists are stored as given and passed
 * straight through. Whatever they hold when this runs is what the section draws.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeNoResolutionFieldsContent
implements Function2 {
    public final Modifier modifier;
    public final Function0 onUploadClick;
    public final List tags;
    public final List images;
    public final Function1 onImageClick;
    public final int changedFlags;

    public DisputeNoResolutionFieldsContent(Modifier modifier, Function0 onUploadClick, List tags, List images, Function1 onImageClick, int changedFlags) {
        this.modifier = modifier;
        this.onUploadClick = onUploadClick;
        this.tags = tags;
        this.images = images;
        this.onImageClick = onImageClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The incoming changed argument is ignored. The captured mask is OR-ed with 1, so 16
        // becomes 17 before updateChangedFlags normalizes it.
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        DisputeNoResolutionScreenKt.UploadEvidenceSection(this.modifier, this.onUploadClick, this.tags, this.images, this.onImageClick, composer, flags);
        return Unit.INSTANCE;
    }
}
