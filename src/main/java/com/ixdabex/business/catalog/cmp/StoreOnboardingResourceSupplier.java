/*
 * Maps a case index, fixed at construction, to the value invoke returns: string descriptors for
 * catalog, order and store onboarding text, drawable descriptors from the design system and
 * playground modules, or Unit for case 7. String cases give a file path with a byte offset and
 * length; drawable cases give a whole file with -1 for both. Each call builds its result again.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class StoreOnboardingResourceSupplier implements Function0<Object> {
    /**
     * Never reassigned after construction; values 0 to 7 have explicit cases and every other value
     * uses the default.
     */
    public final int $caseIndex;

    public StoreOnboardingResourceSupplier(int i) {
        this.$caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                // A 64-byte slice at offset 16331 of the catalog strings file, paired with its
                // "string:"-prefixed id and bare key.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16331L, 64L)), "string:catalog_search_requests_hint", "catalog_search_requests_hint");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4690L, 37L)), "string:catalog_in_review", "catalog_in_review");
            case 2:
                // Whole-file drawable, so offset and size are -1.
                return new DrawableResource("drawable:ic_minus_filled", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_minus_filled.xml", -1L, -1L)));
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15945L, 65L)), "string:order_detail_incoming_message", "order_detail_incoming_message");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 25650L, 61L)), "string:yes_i_want_to_proceed", "yes_i_want_to_proceed");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11451L, 37L)), "string:instore_add_items", "instore_add_items");
            case 6:
                return new DrawableResource("drawable:ic_display_over_app", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/drawable/ic_display_over_app.xml", -1L, -1L)));
            case 7:
                // Case 7 returns kotlin.Unit, a completed result with no value.
                return kotlin.Unit.INSTANCE;
            default:
                // The default branch catches every unmatched index, so a wrong index returns this
                // 56-byte generic error text at offset 2739.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2739L, 56L)), "string:something_went_wrong", "something_went_wrong");
        }
    }
}
