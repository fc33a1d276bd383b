/*
 * Resolves a fixed index to a lazily built value: catalog or order strings, a font, a drawable, or
 * the serializer() result of StaffAction.StaffAddAction. invoke() returns Object, so each caller
 * must cast to the type its own index implies. The index never changes after construction.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction;

import kotlin.collections.EmptySet;

public final class CatalogPricingResources implements kotlin.jvm.functions.Function0<Object> {

    // Selects which value invoke() builds.
    public final int index;

    /**
     * Any int is kept; out-of-range values go to the default branch, which returns a serializer,
     * not a resource.
     */
    public CatalogPricingResources(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch except the default builds new objects on each call.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6056, 23)), "string:catalog_moq", "catalog_moq");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8638, 49)), "string:catalog_offers_expires_on", "catalog_offers_expires_on");
            case 2:
                // Fonts, like drawables, use -1 for offset and size, so the whole .ttf file is the
                // resource.
                return new org.jetbrains.compose.resources.FontResource("font:noto_sans_black", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/font/noto_sans_black.ttf", -1, -1)));
            case 3:
                // This drawable is read from the home module's path, not the design-system module
                // used by the font above.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:nav_complaints_icon", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_complaints_icon.xml", -1, -1)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18323, 77)), "string:order_details_prescription_item_count", "order_details_prescription_item_count");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4400, 83)), "string:final_action_taken_issue_closed", "final_action_taken_issue_closed");
            default:
                // Any index outside 0 to 5, for example 6 or 100, reaches this branch. A caller
                // that expects a resource here would get a ClassCastException on its cast.
                return StaffAction.StaffAddAction.INSTANCE.serializer();
        }
    }
}
