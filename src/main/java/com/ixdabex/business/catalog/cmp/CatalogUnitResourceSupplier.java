/*
 * Picks one Compose resource descriptor, or Unit, per invoke call from the index set at
 * construction. String branches name a byte slice of a strings.commonMain.cvr file under the
 * catalog, designsystem, home, order or facets resources. The single drawable branch names a whole
 * XML file.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;

// Each index yields one resource or value, created when invoked.
public final class CatalogUnitResourceSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * 0 to 7 select a branch; everything else, including negatives, reaches the default.
     */
    public final int index;

    public CatalogUnitResourceSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call allocates a new ResourceItem and descriptor for the chosen branch, so results
        // from two calls are never the same object.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19023L, 63L)), "string:catalog_unit_of_measurement", "catalog_unit_of_measurement");
            case 1:
                // Covers 62 bytes from offset 6166, ending before 6228, in the catalog .cvr.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6166L, 62L)), "string:catalog_mrp_value_sp_value", "catalog_mrp_value_sp_value");
            case 2:
                // Returns the shared Unit singleton.
                return Unit.INSTANCE;
            case 3:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 359L, 34L)), "string:ds_deliver_tag", "ds_deliver_tag");
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1092L, 69L)), "string:home_next_day_order_title", "home_next_day_order_title");
            case 5:
                // An offset and size of -1 name the whole left_faded_line.xml from the order
                // module's folder.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:left_faded_line", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/left_faded_line.xml", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7460L, 43L)), "string:in_store_item_added", "in_store_item_added");
            case 7:
                // Covers 127 bytes from offset 527, ending before 654, a different slice of the
                // same order file that index 6 reads at offset 7460.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 527L, 127L)), "string:check_your_active_tab_for_unresolved_complaints", "check_your_active_tab_for_unresolved_complaints");
            default:
                // Index 8 or higher, or a negative index, returns view_t_c, the 28 bytes from
                // offset 1022.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 1022L, 28L)), "string:view_t_c", "view_t_c");
        }
    }
}
