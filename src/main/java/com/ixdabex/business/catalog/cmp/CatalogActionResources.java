/*
 * Builds, on request, one of nine values picked by a fixed integer, so a caller can hold a
 * Function0 and produce the value later. The constructor stores the index once, and each invoke()
 * call switches on it. Most branches build a new Compose string or drawable resource that points
 * into a generated resource file. One branch returns Unit. Instances share no state, so invoke()
 * may be called any number of times.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class CatalogActionResources implements kotlin.jvm.functions.Function0<Object> {

    // Selects which value invoke() builds.
    public final int index;

    /**
     * Any int is accepted without a check; values other than 0 to 7 are not rejected but fall to
     * the default branch of invoke().
     */
    public CatalogActionResources(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached: every branch except case 7 allocates new objects on each call, so
        // repeated calls give distinct instances.
        switch (this.index) {
            case 0:
                // A string's ResourceItem has no qualifiers (EmptySet), the shared .cvr path, and
                // the entry's offset and size in that file, here 15347 and 52. The wrapper also
                // gets the "string:" key and the bare name.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15347, 52)), "string:catalog_save_and_proceed", "catalog_save_and_proceed");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3824, 43)), "string:catalog_enter_units", "catalog_enter_units");
            case 2:
                // Drawables pass -1 for both offset and size because the whole XML file is the
                // resource, not a slice of a shared file.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_edit_new", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_edit_new.xml", -1, -1)));
            case 3:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 252, 41)), "string:resend_otp_button", "resend_otp_button");
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1569, 59)), "string:dispute_details_accept_refund_title", "dispute_details_accept_refund_title");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24215, 70)), "string:search_search_hint", "search_search_hint");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10694, 58)), "string:in_store_refund_dialog_sub_total_label", "in_store_refund_dialog_sub_total_label");
            case 7:
                // Index 7 gives the Unit singleton rather than a resource, so a caller cannot
                // assume every result is a resource.
                return Unit.INSTANCE;
            default:
                // Every index outside 0 to 7 lands here, including negatives: 8, 42 and -1 all
                // return the open_settings string from the onboarding module's file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1821, 41)), "string:open_settings", "open_settings");
        }
    }
}
