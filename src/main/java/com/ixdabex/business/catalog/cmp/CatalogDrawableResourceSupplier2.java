/*
 * Maps the int fixed at construction to one value per invoke call, either a Compose Multiplatform
 * resource descriptor or Unit. Drawable branches name a whole XML file. String branches name a
 * byte range inside a strings.commonMain.cvr file, and these paths reach into several modules'
 * composeResources folders. A new ResourceItem and descriptor are built on every call, so one
 * instance always yields the same kind of value but never the same object twice.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;

// Each index yields one resource or value, created when invoked.
public final class CatalogDrawableResourceSupplier2 implements kotlin.jvm.functions.Function0 {

    /**
     * Read only by invoke to pick a branch and final, so it cannot change after construction; 0 to
     * 10 have their own branch and any other int, negatives included, takes the default.
     */
    public final int index;

    /**
     * No range check happens here, so an index such as 11 or -1 is accepted and later yields the
     * facet_select_all entry.
     */
    public CatalogDrawableResourceSupplier2(int i) {
        this.index = i;
    }

    /**
     * The result is typed Object, so a caller must cast to the type its index produces; casting to
     * another type throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // An offset and size of -1 give no byte range, unlike the string branches, so the
                // whole no_image_category.xml is named by its path; EmptySet attaches no
                // qualifiers such as locale or density.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:no_image_category", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/drawable/no_image_category.xml", -1L, -1L)));
            case 1:
                // The key carries the "string:" prefix and the name repeats it without one; the
                // item covers 44 bytes from offset 19487, ending before offset 19531.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19487L, 44L)), "string:catalog_view_details", "catalog_view_details");
            case 2:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10542L, 49L)), "string:catalog_other_details", "catalog_other_details");
            case 3:
                // The only branch that allocates nothing; it returns the shared Unit singleton.
                return Unit.INSTANCE;
            case 4:
                // Same whole-file drawable pattern as index 0, but the path lies under the
                // designsystem module's folder.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_rx", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_rx.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1826L, 38L)), "string:ds_order_value", "ds_order_value");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1691L, 32L)), "string:home_to_pack", "home_to_pack");
            case 7:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:home_profile_image", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/home_profile_image.xml", -1L, -1L)));
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20285L, 75L)), "string:order_partial_fulfilment_mark_oos_label", "order_partial_fulfilment_mark_oos_label");
            case 9:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 655L, 146L)), "string:choose_the_reason_why_you_dont_agree_with_the_issue_raised", "choose_the_reason_why_you_dont_agree_with_the_issue_raised");
            case 10:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1061L, 40L)), "string:printer_payment_mode", "printer_payment_mode");
            default:
                // Also reached by any index above 10 or below 0; its .cvr path lies under a
                // generated-resources folder.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 662L, 40L)), "string:facet_select_all", "facet_select_all");
        }
    }
}
