/*
 * Turns an integer fixed at construction into one Compose resource descriptor, building a new one
 * on each invoke() call. The strings come from the catalog, login, order and store onboarding
 * modules, and one variant gives a design-system drawable. Callers get Object back and must cast
 * by variant, since variant 2 is a DrawableResource and the others are string entries.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * Holds no state besides the variant, so one instance can be invoked any number of times and stays
 * consistent.
 */
public final class CatalogBarcodeResourceSupplier implements Function0 {
    // Selects which resource invoke() builds.
    public final int variant;

    public CatalogBarcodeResourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // The offset 15580 and size 44 place this entry inside the catalog module's .cvr file.
            // Each module's file has its own offsets, so an entry can't be moved between paths
            // without new numbers.
            case 0:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15580L, 44L)), "string:catalog_scan_barcode", "catalog_scan_barcode");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3868L, 103L)), "string:catalog_error_maximum_10_images_can_be_selected", "catalog_error_maximum_10_images_can_be_selected");
            case 2:
                // A whole-file drawable, hence -1 for both offset and size.
                return new DrawableResource("drawable:ic_error_outlined", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_error_outlined.xml", -1L, -1L)));
            case 3:
                // This offset of 400 counts within the login module's strings file, not the
                // catalog one above.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 400L, 86L)), "string:send_otp_incorrect_otp_message", "send_otp_incorrect_otp_message");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14960L, 31L)), "string:order_action_btn_no", "order_action_btn_no");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24416L, 90L)), "string:select_reason_for_disputing_refund", "select_reason_for_disputing_refund");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10816L, 33L)), "string:in_store_rupee_symbol", "in_store_rupee_symbol");
            // Any variant other than 0 to 6, negatives included, returns the onboarding phone-hint
            // string.
            default:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1984L, 45L)), "string:phone_number_hint", "phone_number_hint");
        }
    }
}
