/*
 * Returns, on each invoke(), the object chosen by an integer fixed at construction: a Compose
 * string or drawable resource description for most selectors, and for selector 2 a Kotlin Lazy
 * built around CatalogUserLoginStateUpdateObserver.LazyInitializer. As a Function0 an instance can
 * be stored and called later, and the final selector is its only state. Each call constructs new
 * objects, so two calls on one instance give separate instances rather than a shared one.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.catalog.cmp.eventobserver.CatalogUserLoginStateUpdateObserver;

import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

public final class CatalogMessageResources implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch; every value other than 0 to 8 maps to the default 'store_ready_message'
     * entry.
     */
    public final int selector;

    /**
     * Takes the selector as given; there is no range check.
     */
    public CatalogMessageResources(int i) {
        this.selector = i;
    }

    /**
     * The result type depends on the branch: u for 'string:' keys, c for 'drawable:' keys and a
     * Lazy for selector 2, so callers cast according to the selector they constructed with.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                EmptySet emptySet = EmptySet.INSTANCE;
                // The path, the pair 16832 and 70, and the names together describe one entry; each
                // entry read from the same .cvr path carries a different pair.
                Set items = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16832L, 70L));
                return new org.jetbrains.compose.resources.u(items, "string:catalog_select_item_to_proceed", "catalog_select_item_to_proceed");
            case 1:
                EmptySet emptySet2 = EmptySet.INSTANCE;
                Set items2 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4997L, 44L));
                return new org.jetbrains.compose.resources.u(items2, "string:catalog_item_details", "catalog_item_details");
            case 2:
                CatalogUserLoginStateUpdateObserver catalogUserLoginStateUpdateObserver = CatalogUserLoginStateUpdateObserver.INSTANCE;
                // SYNCHRONIZED makes the Lazy run its initializer at most once even when several
                // threads read its value at the same time; the other threads wait on a lock.
                LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
                CatalogUserLoginStateUpdateObserver catalogUserLoginStateUpdateObserver2 = CatalogUserLoginStateUpdateObserver.INSTANCE;
                // A new Lazy is made on every invoke(), so the run-once rule holds per returned
                // Lazy, not across calls, and nothing is initialised until its value is first
                // read.
                return kotlin.LazyKt.lazy(lazyThreadSafetyMode, new CatalogUserLoginStateUpdateObserver.LazyInitializer());
            case 3:
                EmptySet emptySet3 = EmptySet.INSTANCE;
                // Drawable entries use a file path and -1 for both numbers instead of a pair; this
                // is the only .webp path here, the other drawables are .xml.
                Set items3 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet3, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_phone.webp", -1L, -1L));
                // c takes its key before the items, the reverse of u's argument order.
                return new org.jetbrains.compose.resources.c("drawable:ic_phone", items3);
            case 4:
                EmptySet emptySet4 = EmptySet.INSTANCE;
                Set items4 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet4, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 16574L, 84L));
                return new org.jetbrains.compose.resources.u(items4, "string:order_detail_packed_message_self", "order_detail_packed_message_self");
            case 5:
                EmptySet emptySet5 = EmptySet.INSTANCE;
                Set items5 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet5, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2907L, 60L));
                return new org.jetbrains.compose.resources.u(items5, "string:dispute_gist_countdown_label", "dispute_gist_countdown_label");
            case 6:
                EmptySet emptySet6 = EmptySet.INSTANCE;
                Set items6 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet6, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6875L, 46L));
                return new org.jetbrains.compose.resources.u(items6, "string:home_start_packing", "home_start_packing");
            case 7:
                EmptySet emptySet7 = EmptySet.INSTANCE;
                Set items7 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet7, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1883L, 87L));
                return new org.jetbrains.compose.resources.u(items7, "string:playground_weak_network", "playground_weak_network");
            case 8:
                EmptySet emptySet8 = EmptySet.INSTANCE;
                Set items8 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet8, "composeResources/com.ixdabex.business.profile.cmp/drawable/fulfilment_centre_avatar.xml", -1L, -1L));
                return new org.jetbrains.compose.resources.c("drawable:fulfilment_centre_avatar", items8);
            // Selectors such as 9, 42 or -3 all end here.
            default:
                EmptySet emptySet9 = EmptySet.INSTANCE;
                Set items9 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet9, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 3076L, 127L));
                return new org.jetbrains.compose.resources.u(items9, "string:store_ready_message", "store_ready_message");
        }
    }
}
