/*
 * Builds one of eight values on each invoke() call, chosen by an index fixed at construction. The
 * values are catalog and order strings, a font, two drawables and, for index 2, Unit. The default
 * branch returns a drawable from the attendance module rather than a string. Callers receive
 * Object and must cast to the type their index yields.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class CatalogStockResources implements kotlin.jvm.functions.Function0<Object> {

    // Selects which value invoke() builds.
    public final int index;

    /**
     * Accepts any int; values outside 0 to 6 reach the default drawable.
     */
    public CatalogStockResources(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No caching: each call builds new resource objects, except the Unit branch.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18572, 41)), "string:catalog_stock", "catalog_stock");
            case 1:
                // Offset 699 and size 114 select this entry in the catalog strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 699, 114)), "string:catalog_add_new_vendor_to_list", "catalog_add_new_vendor_to_list");
            case 2:
                // Index 2 returns the Unit singleton, not a resource.
                return Unit.INSTANCE;
            case 3:
                // The font uses -1 for offset and size, so the whole .ttf file is loaded.
                return new org.jetbrains.compose.resources.FontResource("font:noto_sans_bold", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/font/noto_sans_bold.ttf", -1, -1)));
            case 4:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:nav_home_icon", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_home_icon.xml", -1, -1)));
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18401, 78)), "string:order_details_prescription_items_count", "order_details_prescription_items_count");
            case 6:
                // At size 242 from offset 4484, this is the longest string entry this class points
                // at.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4484, 242)), "string:further_dispute_on_the_issue_can_be_raised_through_email_by_providing_issue_id_and_valid_evidences", "further_dispute_on_the_issue_can_be_raised_through_email_by_providing_issue_id_and_valid_evidences");
            default:
                // Indexes 7 and above, and negatives, return this whole-file drawable from the
                // attendance module.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_check_in_store", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/drawable/ic_check_in_store.xml", -1, -1)));
        }
    }
}
