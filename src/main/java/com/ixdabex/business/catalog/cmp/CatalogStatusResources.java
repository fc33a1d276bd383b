/*
 * Maps an integer id to a Compose resource entry that invoke() builds on each call through the
 * Kotlin Function0 interface. Most ids build a u over r0.a applied to a ResourceItem span in a
 * .cvr strings file; id 2 builds a DrawableResource. The final id chooses the entry.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogStatusResources implements Function0<Object> {
    // Selects which initializer invoke() runs.
    public final int id;

    public CatalogStatusResources(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids outside 0 to 4 fall to the default branch; for example, id 5 or -2 returns
        // fl_order_packing_tag.
        switch (this.id) {
            case 0:
                // The offset 17924 and size 44 give bytes 17924 to 17967 of the catalog strings
                // file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17924L, 44L)), "string:catalog_status_cancelled", "catalog_status_cancelled");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8231L, 43L)), "string:catalog_offers_end_date", "catalog_offers_end_date");
            case 2:
                // This drawable passes -1 for both offset and size, unlike the string spans.
                return new DrawableResource("drawable:ic_report", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_report.xml", -1L, -1L)));
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7363L, 45L)), "string:in_store_discount_applied", "in_store_discount_applied");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4168L, 54L)), "string:dispute_the_refund", "dispute_the_refund");
            default:
                // The fallback comes from the kmp_fl_order_data resources package rather than a
                // business module.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 298L, 48L)), "string:fl_order_packing_tag", "fl_order_packing_tag");
        }
    }
}
