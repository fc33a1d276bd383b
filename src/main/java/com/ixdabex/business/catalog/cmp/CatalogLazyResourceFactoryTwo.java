/*
 * Maps a constructor-fixed kind to one value through Kotlin's no-argument Function0. Kinds 0, 1,
 * 3, 4, 6 and 7 and the default build u string objects, kind 5 builds a DrawableResource, and
 * kinds 2 and 8 both return the Unit singleton. Each invoke call builds its resource anew and
 * shares nothing between calls. Any kind outside 0 to 8 yields the terms_condition string.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.http.content.PartData;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogLazyResourceFactoryTwo implements Function0 {
    // Selects which value invoke() produces
    public final int kind;

    public CatalogLazyResourceFactoryTwo(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This entry spans 171 bytes starting at byte 18754, the longest range in this
                // class. Because both numbers address the .cvr file directly, they change whenever
                // that file is regenerated.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18754L, 171L)),
                        "string:catalog_this_will_bring_back_the_removed_background",
                        "catalog_this_will_bring_back_the_removed_background");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9671L, 37L)),
                        "string:catalog_offers_on_mrp", "catalog_offers_on_mrp");
            case 2:
                // Kind 2 returns the Unit singleton rather than a resource, the same result as
                // kind 8.
                return Unit.INSTANCE;
            case 3:
                // This reads a string owned by the designsystem module, 131 bytes starting at
                // offset 1089 of that module's own strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1089L,
                        131L)), "string:ds_item_unavailable_message", "ds_item_unavailable_message");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 59L, 41L)),
                        "string:basic_details", "basic_details");
            case 5:
                // A drawable is a whole file, so its offset and size are both -1 instead of a byte
                // range.
                return new DrawableResource("drawable:chevron_right_2_outline",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/drawable/chevron_right_2_outline.xml", -1L,
                        -1L)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19368L, 47L)),
                        "string:order_order_details", "order_order_details");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5322L, 34L)),
                        "string:home_delivered", "home_delivered");
            case 8:
                // This is the only branch here that builds no resource: the binary item's no-op
                // dispose action, Unit.
                return kotlin.Unit.INSTANCE;
            default:
                // This is the fallback for every unmatched kind, negative kinds included: 47 bytes
                // at offset 974.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr",
                        974L, 47L)), "string:terms_condition", "terms_condition");
        }
    }
}
