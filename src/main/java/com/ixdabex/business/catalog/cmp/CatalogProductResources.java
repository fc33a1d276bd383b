/*
 * Turns a fixed index into a value built on demand: catalog and order strings, two drawables, the
 * StaffAction companion serializer, or a web-view error title. The constructor fixes the index,
 * and invoke() switches on it each time it runs. The results are unrelated types behind Object, so
 * a caller's cast must match the index it chose.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction;

import kotlin.collections.EmptySet;

public final class CatalogProductResources implements kotlin.jvm.functions.Function0<Object> {

    // Selects which value invoke() builds.
    public final int index;

    /**
     * Stored unchecked; 7 and above, and negatives, select the default branch.
     */
    public CatalogProductResources(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Resources are rebuilt on every call, never cached in the instance.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7071, 69)), "string:catalog_not_the_right_product", "catalog_not_the_right_product");
            case 1:
                // Offset 8531 and size 106 locate this entry inside the shared catalog strings
                // file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8531, 106)), "string:catalog_offers_enter_the_offer_amount_eg_25_50", "catalog_offers_enter_the_offer_amount_eg_25_50");
            case 2:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:scan_barcode_outline_regular", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/scan_barcode_outline_regular.xml", -1, -1)));
            case 3:
                // This drawable comes from the home module, unlike the design-system icon in case
                // 2.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:nav_catalog_icon", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_catalog_icon.xml", -1, -1)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18281, 41)), "string:order_details_pack_in", "order_details_pack_in");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4336, 63)), "string:estimated_refund_amount", "estimated_refund_amount");
            case 6:
                // Index 6 returns the serializer obtained through StaffAction.Companion, which is
                // a different call from the StaffAddAction serializer used in
                // CatalogPricingResources.
                return StaffAction.Companion.serializer();
            default:
                // Any index not 0 to 6 returns web_view_load_error_title, read from offset 78 with
                // size 61 in the web-view module's file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_web.generated.resources/values/strings.commonMain.cvr", 78, 61)), "string:web_view_load_error_title", "web_view_load_error_title");
        }
    }
}
