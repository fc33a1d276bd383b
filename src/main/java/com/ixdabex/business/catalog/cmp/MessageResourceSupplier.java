/*
 * Returns, for a case index fixed at construction, one of several deferred values: string or
 * drawable resource descriptors for catalog, design system, home, order, printer and staff
 * management text, a Unit result for case 9, or the JsonObject serializer's descriptor for case
 * 11. Resource cases rebuild their descriptor on each invoke from a file path, a byte offset and a
 * byte length. The offset and length only make sense against the exact strings file named in the
 * path.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;



import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class MessageResourceSupplier implements Function0<Object> {
    /**
     * Read only by invoke's switch; 0 to 11 have their own branches.
     */
    public final int $caseIndex;

    /**
     * Accepts any int with no range check, so a bad index only shows up later as the default
     * resource.
     */
    public MessageResourceSupplier(int i) {
        this.$caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                // Strings are addressed by slice: this one reads 91 bytes starting at offset 13126
                // of the catalog strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13126L, 91L)), "string:catalog_please_try_again_after_sometime", "catalog_please_try_again_after_sometime");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 20143L, 83L)), "string:purchase_price_inclusive_of_tax", "purchase_price_inclusive_of_tax");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11030L, 91L)), "string:catalog_pdp_discounted_selling_price_prefix", "catalog_pdp_discounted_selling_price_prefix");
            case 3:
                // A drawable is a standalone XML file, so it uses -1 for both offset and size and
                // a "drawable:" id prefix.
                return new DrawableResource("drawable:ic_subtract", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_subtract.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2131L, 58L)), "string:ds_prescribed_item_tag", "ds_prescribed_item_tag");
            case 5:
                // This home error text comes from the home module's file at offset 2114, 96 bytes
                // long, even though the class sits in the catalog package.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2114L, 96L)), "string:some_error_occurred_please_try_again", "some_error_occurred_please_try_again");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11845L, 42L)), "string:instore_items_sold", "instore_items_sold");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20832L, 106L)), "string:order_prescription_removed", "order_prescription_removed");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6294L, 74L)), "string:home_oops_something_went_wrong", "home_oops_something_went_wrong");
            case 9:
                // Case 9 returns Unit and builds nothing.
                return Unit.INSTANCE;
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 92L, 44L)), "string:printer_date_preview", "printer_date_preview");
            case 11:
                return kotlinx.serialization.json.JsonObject.Companion.serializer().getDescriptor(); // JsonElementSerializer's deferred JsonObject element
            default:
                // Default covers 12 and above as well as negative indexes; this entry reads 198
                // bytes from offset 10 of the staff management strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 10L, 198L)), "string:add_confirm_content_dialog", "add_confirm_content_dialog");
        }
    }
}
