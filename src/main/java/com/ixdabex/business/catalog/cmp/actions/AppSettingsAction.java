/*
 * Wraps three no-argument UI actions as one Kotlin Function0 and picks one by kind: going to
 * product category selection, checking the user out, or opening this app's system settings page.
 * target is cast to whatever type the chosen branch needs. Every branch returns Unit.INSTANCE, so
 * the object can stand wherever a Kotlin () -> Unit lambda is expected.
 */
package com.ixdabex.business.catalog.cmp.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute;
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsAction implements Function0 {

    /**
     * The values are 0, 1, or any other value for the settings branch, and target's runtime type
     * must match that branch or the cast throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public AppSettingsAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavController) this.target).navigate(CatalogDeepLinkRoute.SelectProductCategoryScreen.selectProductCategoryScreen.route);
                return Unit.INSTANCE;
            case 1:
                RootComposeViewViewModel rootComposeViewViewModel = (RootComposeViewViewModel) this.target;
                rootComposeViewViewModel.onUserCheckout();
                rootComposeViewViewModel.attendanceFeatureEnabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Activity activity = (Activity) this.target;
                // A null Activity makes this branch do nothing instead of throwing.
                if (activity != null) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package scheme with this app's own package name points the details
                    // screen at this app.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
