/*
 * Supplies, through a zero-argument Kotlin function, one of several objects chosen by the final
 * variant. Most are string and drawable descriptors built from ResourceItem entries; one is a
 * synchronized Lazy over SharedAppLevelStoreSwitchHandler's FeatureGatesDataProvider. String
 * branches span the catalog, home and order modules and a store-onboarding file, each wrapping an
 * offset and size in u with a "string:" key and the bare name. Every invoke allocates new objects,
 * and callers must cast the Object result to the type their variant yields.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

/** Creates one of several lazily built values, chosen by {@link #variant}. */
public final class CatalogStoreSwitchResourceFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 7 pick a named case; all others, negatives included, fall to default.
     */
    public final int variant;

    public  CatalogStoreSwitchResourceFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Offset and size, in the order the Compose ResourceItem constructor takes them,
                // locate the text inside the shared catalog strings file.
                org.jetbrains.compose.resources.ResourceItem removeImageItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14827L, 48L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(removeImageItem), "string:catalog_remove_image", "catalog_remove_image");
            case 1:
                org.jetbrains.compose.resources.ResourceItem percentageOffTitleItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7603L, 50L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(percentageOffTitleItem), "string:catalog_offer_percentage_off_title", "catalog_offer_percentage_off_title");
            case 2:
                // Returns the Lazy itself, not its value. With SYNCHRONIZED mode the provider runs
                // at most once, on the first read of value, under a lock so that concurrent
                // readers get one instance. A new Lazy is made per invoke, so that once-only rule
                // holds per returned object, not across calls.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelStoreSwitchHandler.FeatureGatesDataProvider(SharedAppLevelStoreSwitchHandler.INSTANCE));
            case 3:
                // Drawable entries pass -1 for offset and size rather than a slice.
                org.jetbrains.compose.resources.ResourceItem contactPickerItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_contact_picker.xml", -1L, -1L);
                return new org.jetbrains.compose.resources.c("drawable:ic_contact_picker", com.google.android.gms.measurement.internal.r0.a(contactPickerItem));
            case 4:
                // Home-module strings come from their own .cvr file, so this offset is unrelated
                // to the catalog or order ones.
                org.jetbrains.compose.resources.ResourceItem switchBusinessItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 4193L, 43L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(switchBusinessItem), "string:switch_business", "switch_business");
            case 5:
                org.jetbrains.compose.resources.ResourceItem noMoneyDeductedItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14080L, 93L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(noMoneyDeductedItem), "string:no_money_deducted", "no_money_deducted");
            case 6:
                org.jetbrains.compose.resources.ResourceItem refundProcessedItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23467L, 125L);
                // The key is "string:" plus the name, e.g.
                // string:refund_processed_based_on_verification_by_pincode.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(refundProcessedItem), "string:refund_processed_based_on_verification_by_pincode", "refund_processed_based_on_verification_by_pincode");
            case 7:
                org.jetbrains.compose.resources.ResourceItem disagreeItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1188L, 29L);
                // The name ends in an underscore and the key keeps it, so lookups must use
                // disagree_ exactly.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(disagreeItem), "string:disagree_", "disagree_");
            default:
                // Handles variant 8 and any unlisted value, reading from the store-onboarding
                // strings file.
                org.jetbrains.compose.resources.ResourceItem endsItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1468L, 20L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(endsItem), "string:ends", "ends");
        }
    }
}
