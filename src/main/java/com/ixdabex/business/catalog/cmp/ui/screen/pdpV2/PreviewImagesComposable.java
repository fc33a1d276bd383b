/*
 * Renders CatalogPreviewImagesScreen for the captured NavController and image picker view model,
 * using the Composer it receives.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewImagesComposable implements Function2 {
    public final NavController navController;
    public final BaseImagePickerViewModel viewModel;
    /**
     * These are the changed bits from the originating call, reused unchanged on every invoke.
     */
    public final int changedFlags;

    public PreviewImagesComposable(NavController navController, BaseImagePickerViewModel baseImagePickerViewModel, int $changed) {
        this.navController = navController;
        this.viewModel = baseImagePickerViewModel;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return PreviewImagesComposable.invoke$lambda$0(this.navController, this.viewModel, this.changedFlags, (Composer) p1, (Integer) p2);
    }

    private static final Unit invoke$lambda$0(NavController $navController, BaseImagePickerViewModel $viewModel, int $changed, Composer $composer, int $force) {
        // The OR with 1 turns stored flags of 8 into 9 before updateChangedFlags.
        CatalogPreviewImagesScreenKt.CatalogPreviewImagesScreen($navController, $viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
