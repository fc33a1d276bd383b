/*
 * Implements Function0 so that one class can act as many zero-argument suppliers, each fixed by
 * the integer given at construction. invoke() switches on that integer and builds the value anew
 * on each call. Most cases produce compose resource objects from a composeResources path, two
 * numbers, and a key and name pair. Others produce a Function0 polymorphic serializer, Unit, a
 * plain error message, or the Koin root scope. Any id outside 0 to 9, negatives included, falls
 * through to the default string entry.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.catalog.cmp.model.widget.HorizontalListViewParams;

import io.ktor.http.CookieDateParser;

import kotlin.collections.EmptySet;

import org.koin.core.logger.Level;

public final class CatalogResourceLookupA implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() produces.
    public final int classId;

    /**
     * The id is stored without a range check, and invoke() alone decides what it means, so an
     * unknown id is never rejected.
     */
    public CatalogResourceLookupA(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, an instance built with 3 returns a drawable object, and two invoke() calls
        // on it give two distinct objects because each case runs new.
        switch (this.classId) {
            case 0:
                // The key is the name with a "string:" prefix, so changing one of them without the
                // other leaves the pair out of step.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17138L, 65L)), "string:catalog_select_super_category", "catalog_select_super_category");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 5580L, 81L)), "string:catalog_listing_top_message_for_in_review", "catalog_listing_top_message_for_in_review");
            case 2:
                // The Function0 base class is looked up through Kotlin reflection on every call,
                // so each call returns a new serializer object.
                return new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.jvm.functions.Function0.class));
            case 3:
                // The drawable cases pass -1 for both numbers, whereas the string cases pass
                // positive pairs. The key argument also comes first here rather than last.
                return new org.jetbrains.compose.resources.c("drawable:close_circle_stroke", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/close_circle_stroke.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17310L, 131L)), "string:order_detail_skip_image_capture", "order_detail_skip_image_capture");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3202L, 93L)), "string:dispute_listing_empty_description", "dispute_listing_empty_description");
            case 6:
                // This returns the shared Unit singleton, unlike the resource cases, so identity
                // comparison holds across calls only here.
                return kotlin.Unit.INSTANCE;
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1084L, 75L)), "string:playground_notification_permissions", "playground_notification_permissions");
            case 8:
                // This is a bare String and not a resource, so callers cannot cast every result to
                // one type.
                return "day-of-month not in [1,31]";
            case 9:
                // The null check comes before any use. A missing global context fails with this
                // IllegalStateException rather than a NullPointerException on its logger.
                org.koin.core.Koin globalContext = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (globalContext == null) {
                    throw new IllegalStateException("KoinApplication has not been started".toString());
                }
                org.koin.core.logger.Logger logger = globalContext.getLogger();
                // The getClass() result is discarded, but a null logger would throw a
                // NullPointerException here before anything is logged.
                logger.getClass();
                logger.log(Level.INFO, "[Warning] - No Koin context defined in Compose, fallback to default Koin context.Use KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.");
                // The warning is logged on every case 9 call before the root scope is returned, so
                // repeated calls repeat the message.
                return globalContext.getScopeRegistry().getRootScope();
            default:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 381L, 65L)), "string:address_current_location_text", "address_current_location_text");
        }
    }
}
