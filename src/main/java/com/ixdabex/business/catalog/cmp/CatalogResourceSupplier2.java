/*
 * Maps an integer case index, fixed at construction, to one deferred value that invoke builds on
 * demand: string and drawable resource descriptors from the catalog, design system, home, order,
 * printer and shared modules, a Unit result, or a kotlinx.serialization descriptor. Each instance
 * is bound to one case, so it always yields the same kind of value, but every resource case
 * allocates a new descriptor on each call. Callers wanting one shared instance must keep the
 * result themselves.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;



import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogResourceSupplier2 implements Function0<Object> {
    /**
     * Set once by the constructor and never changed; 0 to 11 pick an explicit branch, and every
     * other value, including negatives, falls to the default entry.
     */
    public final int $caseIndex;

    public CatalogResourceSupplier2(int i) {
        this.$caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                // A string entry names a 117-byte slice starting at byte 13008 of the catalog
                // strings file, with an empty qualifier set, and is paired with its id, which is
                // the key prefixed by "string:".
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13008L, 117L)), "string:catalog_pdp_why_do_you_want_to_stop_selling_this_item", "catalog_pdp_why_do_you_want_to_stop_selling_this_item");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1576L, 42L)), "string:catalog_basic_info", "catalog_basic_info");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 901L, 43L)), "string:catalog_add_request", "catalog_add_request");
            case 3:
                // Case 3 does no work and returns Unit, giving the caller a completed result with
                // no value.
                return Unit.INSTANCE;
            case 4:
                // A drawable is its own whole file rather than a slice of a shared one, so offset
                // and size are both -1 and the id carries a "drawable:" prefix.
                return new DrawableResource("drawable:ic_store_front", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_store_front.xml", -1L, -1L)));
            case 5:
                // The path, not this class's package, decides which module's strings file the
                // offset 1990 and length 34 refer to.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1990L, 34L)), "string:ds_packing_tag", "ds_packing_tag");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2021L, 48L)), "string:select_an_outlet", "select_an_outlet");
            case 7:
                return new DrawableResource("drawable:ic_image", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_image.xml", -1L, -1L)));
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20624L, 92L)), "string:order_partial_fulfilment_update_mrp_text_field_label", "order_partial_fulfilment_update_mrp_text_field_label");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6095L, 95L)), "string:home_no_incoming_orders_message", "home_no_incoming_orders_message");
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1348L, 23L)), "string:printer_qty", "printer_qty");
            case 11:
                return kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor(); // JsonElementSerializer's deferred JsonNull element
            default:
                // Any index not matched above, for example 12 or -1, ends here and yields 122
                // bytes from offset 57 of the shared generated strings file instead of failing.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_shared.generated.resources/values/strings.commonMain.cvr", 57L, 122L)), "string:permission_updated_message", "permission_updated_message");
        }
    }
}
