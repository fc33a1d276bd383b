/*
 * Hands out, via a zero-argument Kotlin function, the object chosen by the final variant. The
 * results are string and drawable descriptors built from ResourceItem entries, Kotlin's Unit, or a
 * synchronized Lazy over SharedAppLevelStoreSwitchHandler's
 * CurrentFulfilmentCentreDataStoreProvider. String entries come from catalog, home, order and
 * store-onboarding .cvr files, each wrapped in u with a "string:" key and the bare name. Nothing
 * is cached between calls, and callers must cast the Object result to their variant's type.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;

/** Creates one of several lazily built values, chosen by {@link #variant}. */
public final class StoreSwitchHandlerResourceFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 8 select named cases; other values, negatives included, go to default.
     */
    public final int variant;

    public  StoreSwitchHandlerResourceFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Offset and size, in Compose ResourceItem constructor order, point into the
                // catalog strings file. EmptySet means no qualifiers.
                org.jetbrains.compose.resources.ResourceItem requestDetailsItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14876L, 51L);
                // The key is the name prefixed by "string:", e.g. string:catalog_request_details.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(requestDetailsItem), "string:catalog_request_details", "catalog_request_details");
            case 1:
                org.jetbrains.compose.resources.ResourceItem drugBrandMarketerItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3434L, 55L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(drugBrandMarketerItem), "string:catalog_drug_brand_marketer", "catalog_drug_brand_marketer");
            case 2:
                // Returns Unit's singleton and builds nothing for this variant.
                return Unit.INSTANCE;
            case 3:
                // Returns the Lazy, not the data store. SYNCHRONIZED runs the provider at most
                // once per returned Lazy, under a lock, on the first read of value. Because invoke
                // makes a new Lazy each time, two calls give two independent Lazy objects.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelStoreSwitchHandler.CurrentFulfilmentCentreDataStoreProvider(SharedAppLevelStoreSwitchHandler.INSTANCE));
            case 4:
                // Drawables pass -1 for offset and size rather than a slice.
                org.jetbrains.compose.resources.ResourceItem copyItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_copy.xml", -1L, -1L);
                return new org.jetbrains.compose.resources.c("drawable:ic_copy", com.google.android.gms.measurement.internal.r0.a(copyItem));
            case 5:
                // Home-module offsets count within that module's own strings file.
                org.jetbrains.compose.resources.ResourceItem tryAgainItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 4237L, 29L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(tryAgainItem), "string:try_again", "try_again");
            case 6:
                org.jetbrains.compose.resources.ResourceItem noMoneyNextSettlementItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14174L, 131L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(noMoneyNextSettlementItem), "string:no_money_will_be_deducted_from_your_next_settlement", "no_money_will_be_deducted_from_your_next_settlement");
            case 7:
                org.jetbrains.compose.resources.ResourceItem refundAdjustedItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23642L, 180L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(refundAdjustedItem), "string:refund_provided_to_the_customer_will_be_adjusted_in_your_next_settlement", "refund_provided_to_the_customer_will_be_adjusted_in_your_next_settlement");
            case 8:
                org.jetbrains.compose.resources.ResourceItem refundItemQtyItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10136L, 49L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(refundItemQtyItem), "string:in_store_refund_dialog_item_qty_label", "in_store_refund_dialog_item_qty_label");
            default:
                // Handles variant 9 and every other unlisted value, reading from the
                // store-onboarding strings file.
                org.jetbrains.compose.resources.ResourceItem endTimeItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1489L, 27L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(endTimeItem), "string:endtime", "endtime");
        }
    }
}
