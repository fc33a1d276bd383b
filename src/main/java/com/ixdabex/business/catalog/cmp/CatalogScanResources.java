/*
 * Selects, by a fixed index, one of ten values built when invoke() runs. Nine are Compose
 * resources: strings from the catalog, home, login, order and onboarding files, and one drawable.
 * The tenth, index 3, is Unit. This class has the widest switch of the set: explicit cases 0 to 8
 * plus the default. Instances hold only the index and keep nothing between calls.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class CatalogScanResources implements kotlin.jvm.functions.Function0<Object> {

    // Selects which value invoke() builds.
    public final int index;

    /**
     * Stored as given; only 0 to 8 hit explicit cases, and every other value uses the default.
     */
    public CatalogScanResources(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Apart from the Unit branch, each call allocates a new ResourceItem and wrapper.
        switch (this.index) {
            case 0:
                // Offset 6710 and size 96 locate this barcode message in the catalog strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6710, 96)), "string:catalog_no_product_found_for_barcode", "catalog_no_product_found_for_barcode");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3703, 70)), "string:catalog_enter_barcode_manually", "catalog_enter_barcode_manually");
            case 2:
                // Drawables use -1, -1 because the resource is the whole XML file.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:notification", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/notification.xml", -1, -1)));
            case 3:
                // Index 3 returns the Unit singleton, so a caller that casts to a resource type
                // must not use this index.
                return Unit.INSTANCE;
            case 4:
                // The home module's entry at offset 915 has size 20, the smallest slice this class
                // reads.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 915, 20)), "string:home_new", "home_new");
            case 5:
                // This label is read from the login module's file, at offset 194 with size 57.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 194, 57)), "string:phone_number_text_field_label", "phone_number_text_field_label");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14780, 48)), "string:order_3pl_estimated_delivery_tat", "order_3pl_estimated_delivery_tat");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24141, 73)), "string:search_no_search_result_title", "search_no_search_result_title");
            case 8:
                // Offset 10621 and size 72 locate this confirm-button text in the order strings
                // file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10621, 72)), "string:in_store_refund_dialog_returned_sales_confirm_button_cta", "in_store_refund_dialog_returned_sales_confirm_button_cta");
            default:
                // Any index outside 0 to 8, for example 9 or -2, returns the mobile_number string
                // from the onboarding module's file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1779, 41)), "string:mobile_number", "mobile_number");
        }
    }
}
