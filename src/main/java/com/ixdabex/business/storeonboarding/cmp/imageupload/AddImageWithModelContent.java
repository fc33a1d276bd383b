/*
 * Captures an ImageState, a size, an AddImageViewModel, an action callback and a changed mask. On
 * each invocation with a Composer it calls ImageCardView with them in that order, followed by the
 * Composer and an adjusted mask.
 */
package com.ixdabex.business.storeonboarding.cmp.imageupload;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.storeonboarding.cmp.imageupload.model.ImageState;
import com.ixdabex.business.storeonboarding.cmp.imageupload.vm.AddImageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddImageWithModelContent implements Function2 {
    public final int $changed;
    public final ImageState $imageModel;
    public final Function0 $onAction;
    public final float $size;
    public final AddImageViewModel $viewModel;

    public AddImageWithModelContent(ImageState imageModel, float size, AddImageViewModel viewModel, Function0 onAction, int changed) {
        this.$imageModel = imageModel;
        this.$size = size;
        this.$viewModel = viewModel;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before the mask is adjusted, so a captured 4 becomes 5. The fields are
        // final, so every invocation calls ImageCardView with the values captured at construction,
        // including the same view model instance.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        AddImageViewKt.ImageCardView(this.$imageModel, this.$size, this.$viewModel, this.$onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
