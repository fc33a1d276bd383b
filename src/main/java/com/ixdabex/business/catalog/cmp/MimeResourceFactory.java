/*
 * Returns, through a zero-argument Kotlin function, the object selected by the final variant. The
 * results are string or drawable descriptors built from ResourceItem entries, or the result of
 * ktor's MimesKt.loadMimes. Each string branch puts an offset and size into a .cvr file inside u,
 * alongside a "string:" key and the bare name; the drawable branch uses c. No result is cached, so
 * each call builds anew, and callers cast the Object according to the variant.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.http.MimesKt;

import kotlin.collections.EmptySet;

/** Creates one of several lazily built values, chosen by {@link #variant}. */
public final class MimeResourceFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 5 select named branches; anything else, negatives included, reaches default.
     */
    public final int variant;

    public  MimeResourceFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Offset and size, in the order the Compose ResourceItem constructor takes them,
                // locate this entry in the catalog strings file. EmptySet adds no qualifiers.
                org.jetbrains.compose.resources.ResourceItem statusItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18058L, 30L);
                // The key is "string:" plus the name, so catalog_status gives
                // string:catalog_status.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(statusItem), "string:catalog_status", "catalog_status");
            case 1:
                org.jetbrains.compose.resources.ResourceItem offersDetailsItemsItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8082L, 49L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(offersDetailsItemsItem), "string:catalog_offers_details_item_s", "catalog_offers_details_item_s");
            case 2:
                // Uses -1 for both offset and size, unlike string entries, which point at a slice.
                org.jetbrains.compose.resources.ResourceItem radioUncheckedItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_radio_unchecked.xml", -1L, -1L);
                return new org.jetbrains.compose.resources.c("drawable:ic_radio_unchecked", com.google.android.gms.measurement.internal.r0.a(radioUncheckedItem));
            case 3:
                org.jetbrains.compose.resources.ResourceItem issueTypeItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1809L, 59L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(issueTypeItem), "string:dispute_details_issue_type_item", "dispute_details_issue_type_item");
            case 4:
                org.jetbrains.compose.resources.ResourceItem takeActionMessageItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3952L, 215L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(takeActionMessageItem), "string:dispute_take_action_message", "dispute_take_action_message");
            case 5:
                // Called afresh on every invoke for this variant; only a holder that keeps the
                // result avoids calling it again.
                return MimesKt.loadMimes(); // the lazy initialiser of ktor's mimes list
            default:
                // Variant 6 and every unlisted value land here.
                org.jetbrains.compose.resources.ResourceItem incomingTagItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 212L, 41L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(incomingTagItem), "string:fl_order_incoming_tag", "fl_order_incoming_tag");
        }
    }
}
