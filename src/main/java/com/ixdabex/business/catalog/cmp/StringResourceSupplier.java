/*
 * Returns one Compose resource handle per call to invoke, chosen by an index fixed at
 * construction. Each of the seven outcomes, cases 0 to 5 plus the default, builds a fresh u or
 * DrawableResource. No case here returns Unit, a serializer or any other kind of value. Indices
 * outside 0 to 5 give the place_pin_subtext string from the store onboarding resources.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class StringResourceSupplier implements kotlin.jvm.functions.Function0 {
    public final int entryIndex;

    public StringResourceSupplier(int entryIndex) {
        this.entryIndex = entryIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.entryIndex) {
            case 0:
                // Offset 1203 and length 43 put catalog_apply_edits at bytes 1203 to 1245 of the
                // catalog strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1203L, 43L)), "string:catalog_apply_edits", "catalog_apply_edits");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3972L, 94L)), "string:catalog_error_subtitle", "catalog_error_subtitle");
            case 2:
                // The only drawable here: an .xml file in the designsystem module, read whole with
                // -1 offset and size.
                return new DrawableResource("drawable:ic_filter", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_filter.xml", -1, -1)));
            case 3:
                // Read from the order module's strings file at bytes 15025 to 15085.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15025L, 61L)), "string:order_add_christmas_gifts", "order_add_christmas_gifts");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2352L, 68L)), "string:dispute_details_order_link_label", "dispute_details_order_link_label");
            case 5:
                // A short entry: 25 bytes starting at offset 6801.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6801L, 25L)), "string:home_skip", "home_skip");
            default:
                // Reached for any index other than 0 to 5.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2030L, 73L)), "string:place_pin_subtext", "place_pin_subtext");
        }
    }
}
