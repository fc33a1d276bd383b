/*
 * Supplies one value chosen by a constructor-time selector: Compose string or drawable resource
 * descriptions for most cases, and Kotlin's Unit for selectors 2 and 4. Callers hold an instance
 * as a Kotlin Function0 and call invoke() when they need the value; each call builds its objects
 * again rather than reusing earlier ones.
 */
package com.ixdabex.business.catalog.cmp;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class CatalogSelectResources implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch; selectors 9 and above, or any negative one, all give
     * 'basic_details_step_title'.
     */
    public final int selector;

    /**
     * Stores the value without a range check.
     */
    public CatalogSelectResources(int i) {
        this.selector = i;
    }

    /**
     * Returns Object because the branches differ: u for 'string:' keys, c for 'drawable:' keys, or
     * Unit, so callers cast according to the selector.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                EmptySet emptySet = EmptySet.INSTANCE;
                // n gets the shared empty set, the .cvr path and this entry's own pair, 16788 and
                // 43; whatever r0.a returns is held as the Set given to u.
                Set items = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16788L, 43L));
                return new org.jetbrains.compose.resources.u(items, "string:catalog_select_date", "catalog_select_date");
            case 1:
                EmptySet emptySet2 = EmptySet.INSTANCE;
                Set items2 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4934L, 62L));
                return new org.jetbrains.compose.resources.u(items2, "string:catalog_item_currently", "catalog_item_currently");
            case 2:
                // Selectors 2 and 4 both return the Unit singleton and build no resource, so
                // instances made with either give the identical object.
                return kotlin.Unit.INSTANCE;
            case 3:
                EmptySet emptySet3 = EmptySet.INSTANCE;
                // Drawable paths end in .xml and use -1 for both numbers instead of a pair.
                Set items3 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet3, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_packing_order.xml", -1L, -1L));
                // Key first and items second for c, the reverse of u.
                return new org.jetbrains.compose.resources.c("drawable:ic_packing_order", items3);
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5:
                EmptySet emptySet4 = EmptySet.INSTANCE;
                // The name passed to u repeats the key after 'string:'; changing one without the
                // other leaves them out of step.
                Set items4 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet4, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 16367L, 110L));
                return new org.jetbrains.compose.resources.u(items4, "string:order_detail_packed_message_3pl_agent_assigned", "order_detail_packed_message_3pl_agent_assigned");
            case 6:
                EmptySet emptySet5 = EmptySet.INSTANCE;
                Set items5 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet5, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2849L, 57L));
                return new org.jetbrains.compose.resources.u(items5, "string:dispute_details_total_items_label", "dispute_details_total_items_label");
            case 7:
                EmptySet emptySet6 = EmptySet.INSTANCE;
                Set items6 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet6, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1247L, 61L));
                return new org.jetbrains.compose.resources.u(items6, "string:dispute_accept_refund_chosen_text", "dispute_accept_refund_chosen_text");
            case 8:
                EmptySet emptySet7 = EmptySet.INSTANCE;
                Set items7 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet7, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1807L, 75L));
                return new org.jetbrains.compose.resources.u(items7, "string:playground_test_pop_up_notification", "playground_test_pop_up_notification");
            // Reached by 9, 50 or -2, for example.
            default:
                EmptySet emptySet8 = EmptySet.INSTANCE;
                Set items8 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet8, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 788L, 52L));
                return new org.jetbrains.compose.resources.u(items8, "string:basic_details_step_title", "basic_details_step_title");
        }
    }
}
