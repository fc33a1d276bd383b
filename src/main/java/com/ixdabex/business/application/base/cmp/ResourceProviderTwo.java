/*
 * Produces, on each invoke, one value picked by the integer id fixed at construction, acting as a
 * Kotlin zero-argument function. The possible results are Compose resource descriptors built from
 * a composeResources path and a "string:" or "drawable:" key, a synchronized Lazy around a
 * provider (ids 0 and 12), a corner-radius token (id 6) and the Unit singleton (ids 8 and 14). No
 * state is shared beyond the final id, and every descriptor or Lazy is newly built per call.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.eventObserver.OrderChimeraValueUpdateObserver;
import com.ixdabex.business.designsystem.theme.CornerRadiusTokens;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * invoke returns Object because the class implements Function0 raw, so callers cast the result to
 * match the id they chose.
 */
public final class ResourceProviderTwo implements Function0 {
    public final int id;

    public ResourceProviderTwo(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 14 are matched explicitly. For example, id 5 yields the "string:ds_unit"
        // descriptor, while 15, 99 or -3 reach default.
        switch (this.id) {
            case 0:
                // The synchronized Lazy holds back creation of the provider until its value is
                // first read and then runs the initializer at most once, but only within the Lazy
                // returned by this call.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.ServerTimeProvider(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13829L, 37L)), "string:catalog_product_color", "catalog_product_color");
            case 2:
                // The numeric pair locates this string's entry within the catalog module's shared
                // strings.commonMain.cvr file, and the key is given both bare and with the
                // "string:" prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 105L, 81L)), "string:catalog_add_as_custom_product", "catalog_add_as_custom_product");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12023L, 60L)), "string:catalog_pdp_report_this_item", "catalog_pdp_report_this_item");
            case 4:
                // Drawables pass -1 for both numbers because the resource is the entire XML file
                // rather than a located slice.
                return new DrawableResource("drawable:ic_add", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_add.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2757L, 23L)), "string:ds_unit", "ds_unit");
            case 6:
                // Returns the medium corner-radius token, read on each invoke.
                return CornerRadiusTokens.INSTANCE.getMedium();
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3124L, 67L)), "string:store_details_fulfilment_delivery_title", "store_details_fulfilment_delivery_title");
            case 8:
                // Returns only the Unit singleton; there is no other result for this id.
                return Unit.INSTANCE;
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12533L, 55L)), "string:instore_phone_column_header", "instore_phone_column_header");
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21640L, 109L)), "string:pincode_checked_issued_refund_to_customer", "pincode_checked_issued_refund_to_customer");
            case 11:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8772L, 62L)), "string:in_store_order_discard_sale_header", "in_store_order_discard_sale_header");
            case 12:
                // Same lock-guarded lazy pattern as id 0, here around a factory built from the
                // observer's singleton instance.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OrderChimeraValueUpdateObserver.TaskManagerProviderFactory(OrderChimeraValueUpdateObserver.INSTANCE));
            case 13:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 250L, 30L)), "string:printer_footer", "printer_footer");
            case 14:
                // Returns the same Unit singleton as id 8, so both ids produce identical results.
                return kotlin.Unit.INSTANCE;
            default:
                // Every id not matched above, including any above 14 or below 0, returns this
                // staff-management dialog title string.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 353L, 48L)), "string:confirm_title_dialog", "confirm_title_dialog");
        }
    }
}
