/*
 * Function0 whose constructor index decides what invoke returns: a synchronized Lazy around a
 * chimera value detail, string or drawable resource wrappers from catalog, design system, home,
 * login, order and onboarding modules, or the coroutine Main dispatcher. Indexes 0 to 9 have their
 * own cases and all others fall to one default string.
 */
package com.ixdabex.business.attendance.cmp.chimera;

import com.google.android.gms.measurement.internal.r0;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class AttendanceChimeraMainResources implements Function0 {
    public final int caseIndex;

    public AttendanceChimeraMainResources(int i2) {
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Each call wraps a newly built detail object, given the observer's INSTANCE, in a
                // new Lazy, so the once-only SYNCHRONIZED initialization holds per returned Lazy,
                // not across calls.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AttendanceChimeraValueUpdateObserver.AttendanceChimeraValueDetail(AttendanceChimeraValueUpdateObserver.INSTANCE));
            case 1:
                // Strings are wrapped as u around r0.a of an n made from an empty set, the module
                // path and two numbers, plus the prefixed and bare key.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15095L, 93L)), "string:catalog_request_submitted", "catalog_request_submitted");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3578L, 37L)), "string:catalog_edit_item", "catalog_edit_item");
            case 3:
                // The drawable c takes the id first and -1 for both numbers.
                return new org.jetbrains.compose.resources.c("drawable:ic_down_arrow", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_down_arrow.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 469L, 60L)), "string:hb_title_dispute_history", "hb_title_dispute_history");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 610L, 55L)), "string:submit_otp_screen_title", "submit_otp_screen_title");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7068L, 33L)), "string:home_view_all", "home_view_all");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23952L, 42L)), "string:resolution_log", "resolution_log");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10339L, 58L)), "string:in_store_refund_dialog_next_button_cta", "in_store_refund_dialog_next_button_cta");
            case 9:
                // Dispatchers.Main is one shared dispatcher, so this branch returns the same
                // object on every call.
                return Dispatchers.getMain();
            default:
                // Reached for any index other than 0 to 9.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1612L, 45L)), "string:landline_hint", "landline_hint");
        }
    }
}
