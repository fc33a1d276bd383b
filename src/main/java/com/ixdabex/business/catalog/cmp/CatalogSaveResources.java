/*
 * Produces, per a fixed index, either a Compose resource descriptor or, for index 3, a
 * DeviceIdPreferenceStore obtained through the device-identification provider. Strings come from
 * the catalog, login, order and onboarding files, plus one drawable. Only the index-3 branch
 * reaches outside resource construction. The others allocate fresh descriptors on each invoke()
 * call.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.deviceidentification.kmm.DeviceIdPreferenceStore;
import com.ixdabex.business.deviceidentification.kmm.providers.SavedDeviceIdProvider;

import kotlin.collections.EmptySet;

public final class CatalogSaveResources implements kotlin.jvm.functions.Function0<Object> {

    // Selects which value invoke() builds.
    public final int index;

    /**
     * No validation is done; any int works, with 8 and above or negatives taking the default
     * branch.
     */
    public CatalogSaveResources(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch reads the index on every call, so the same instance always yields the same
        // kind of value.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15400, 44)), "string:catalog_save_changes", "catalog_save_changes");
            case 1:
                // Offset 10323 and size 30 select this short entry in the catalog strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10323, 30)), "string:catalog_offers", "catalog_offers");
            case 2:
                // -1 for offset and size means the whole XML file is loaded as the drawable.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_edit_with_border_secondary", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_edit_with_border_secondary.xml", -1, -1)));
            case 3:
                // A new KoinHolderOne is created on each call, and its getLazyService().getValue()
                // result is cast. If that value is not a DeviceIdPreferenceStore, the cast throws
                // ClassCastException.
                return (DeviceIdPreferenceStore) new SavedDeviceIdProvider.KoinHolderOne().getLazyService().getValue();
            case 4:
                // This string comes from the login module's file, at offset 294 with size 52.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 294, 52)), "string:resend_otp_countdown", "resend_otp_countdown");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14829, 60)), "string:order_action_btn_for_now", "order_action_btn_for_now");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24357, 58)), "string:search_x_results_for_query", "search_x_results_for_query");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10753, 62)), "string:in_store_refund_dialog_total_label", "in_store_refund_dialog_total_label");
            default:
                // Any index outside 0 to 7, for example 8 or -1, returns optional_with_brackets
                // from the onboarding module's file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1863, 46)), "string:optional_with_brackets", "optional_with_brackets");
        }
    }
}
