/*
 * Turns a fixed int index into one value on each invoke() call. The possible values are resource
 * descriptors for catalog, order, playground, profile, design-system and store-onboarding strings
 * or drawables, the Unit singleton, a fixed text message, or the globally started Koin instance.
 * Since the result type varies this widely, a caller must know which index it constructed with
 * before using the result.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.catalog.cmp.model.widget.HorizontalListViewParams;

import io.ktor.http.CookieDateParser;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.ResourceItem;
import org.koin.core.logger.Level;

/**
 * Mixes resource lookups with other factories. Index 2 returns Unit (a no-op click action),
 * index 9 returns a cookie date parser message, and index 10 resolves Koin.
 */
public final class CatalogQuaternaryResourceInitializer implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Indices 0 to 10 have their own cases, and every other value, negative
     * ones included, reaches the default.
     */
    public final int caseIndex;

    public CatalogQuaternaryResourceInitializer(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // String cases wrap a byte slice of a strings file. Case 4, for example, covers 213 bytes
        // from offset 17096, that is bytes 17096 to 17308, which is the largest slice in this
        // switch.
        switch (this.caseIndex) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17074L, 63L)), "string:catalog_select_sub_category", "catalog_select_sub_category");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 5496L, 83L)), "string:catalog_link_to_gc_products", "catalog_link_to_gc_products");
            case 2:
                // Both this index and index 6 return the shared Unit singleton rather than a
                // descriptor.
                return kotlin.Unit.INSTANCE;
            case 3:
                return new org.jetbrains.compose.resources.c("drawable:ic_prescription_required", com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_prescription_required.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17096L, 213L)), "string:order_detail_skip_failed_image_upload", "order_detail_skip_failed_image_upload");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3143L, 58L)), "string:dispute_listing_closed_disputes_header", "dispute_listing_closed_disputes_header");
            case 6:
                return kotlin.Unit.INSTANCE;
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 474L, 60L)), "string:playground_display_over_apps", "playground_display_over_apps");
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.profile.cmp/values/strings.commonMain.cvr", 136L, 33L)), "string:top_bar_title", "top_bar_title");
            case 9:
                // The cookie date parser's message for an out-of-range minute.
                return "minutes > 59";
            case 10:
                // Falls back to the globally started Koin instance and warns about it.
                org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                // getOrNull yields null when no global Koin has been started. In that case control
                // reaches the throw, so this index fails rather than returning null.
                if (koin != null) {
                    org.koin.core.logger.Logger logger = koin.getLogger();
                    logger.getClass();
                    // The message is logged at INFO level despite its "[Warning]" prefix, and it
                    // is logged on every invoke() call, so repeated calls repeat the message.
                    logger.log(Level.INFO, "[Warning] - No Koin context defined in Compose, fallback to default Koin context.Use KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.");
                    return koin;
                }
                throw new IllegalStateException("KoinApplication has not been started".toString());
            default:
                // Reached by any index outside 0 to 10. It reads 91 bytes from offset 3617 of the
                // store-onboarding strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 3617L, 91L)), "string:wait_basic_info_message", "wait_basic_info_message");
        }
    }
}
