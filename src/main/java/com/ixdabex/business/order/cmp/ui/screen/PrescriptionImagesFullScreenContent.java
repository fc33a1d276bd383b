/*
 * Restarts PrescriptionImagesFullScreen under Compose with the captured view model, image string,
 * order number and navigation controller. It sets the lowest change-flag bit so the call
 * recomposes instead of skipping.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrescriptionImagesFullScreenContent implements Function2 {
    public final int $$changed;
    public final String $image;
    public final NavController $navController;
    public final String $orderNumber;
    public final ImagesFullScreenViewModel $viewModel;

    /**
     * The two String parameters are stored by position: the first as the image and the second as
     * the order number. invoke forwards them in that same order.
     */
    public PrescriptionImagesFullScreenContent(ImagesFullScreenViewModel imagesFullScreenViewModel, String str, String str2, NavController navController, int i) {
        this.$viewModel = imagesFullScreenViewModel;
        this.$image = str;
        this.$orderNumber = str2;
        this.$navController = navController;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PrescriptionImagesFullScreenKt.PrescriptionImagesFullScreen(this.$viewModel, this.$image, this.$orderNumber, this.$navController, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
