/*
 * Chooses, by a case index fixed at construction, which deferred value invoke returns: string or
 * drawable resource descriptors for catalog, design system, home, order, printer and shared text,
 * or a primitive serialization descriptor for JsonLiteral in case 10. Each call re-runs the switch
 * and constructs its result anew, so nothing is cached between calls.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;


import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class PrinterResourceSupplier implements Function0<Object> {
    /**
     * Set once in the constructor; values 0 to 10 pick their own branch and all others fall to the
     * default.
     */
    public final int $caseIndex;

    public PrinterResourceSupplier(int i) {
        this.$caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                // Reads 56 bytes starting at byte 13218 of the catalog strings file; the id and
                // key differ only by the "string:" prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13218L, 56L)), "string:catalog_please_try_again", "catalog_please_try_again");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 20082L, 60L)), "string:mrp_inclusive_of_tax", "mrp_inclusive_of_tax");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10983L, 46L)), "string:catalog_pdp_barcode_prefix", "catalog_pdp_barcode_prefix");
            case 3:
                // As a drawable file, this uses -1 for both offset and size, and its id has a
                // "drawable:" prefix.
                return new DrawableResource("drawable:search_outline", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/search_outline.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2049L, 81L)), "string:ds_pickup_otp_message", "ds_pickup_otp_message");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2070L, 43L)), "string:select_business", "select_business");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10L, 35L)), "string:accept_order_in", "accept_order_in");
            case 7:
                // Keys can be long; here a 114-byte entry at offset 20717 still keeps the id equal
                // to "string:" plus the key.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20717L, 114L)), "string:order_partial_fulfilment_update_selling_price_text_field_label", "order_partial_fulfilment_update_selling_price_text_field_label");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6247L, 46L)), "string:home_not_delivered", "home_not_delivered");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1372L, 28L)), "string:printer_rate", "printer_rate");
            case 10:
                // JsonElementSerializer's deferred JsonLiteral element
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            default:
                // Indexes outside 0 to 10 end here and read 55 bytes from offset 180 of the shared
                // generated strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_shared.generated.resources/values/strings.commonMain.cvr", 180L, 55L)), "string:permissions_updated", "permissions_updated");
        }
    }
}
