/*
 * Index-switched Function0 for the attendance module: invoke returns a synchronized Lazy around a
 * chimera value state, string or drawable resource wrappers from several modules, or the coroutine
 * Default dispatcher. The index is fixed at construction, so one instance always yields the same
 * kind of value, and apart from the dispatcher each call builds a new object.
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

public final class AttendanceChimeraDefaultResources implements Function0 {
    /**
     * Cases cover 0 to 9; anything else returns the add_more_slots string.
     */
    public final int caseIndex;

    public AttendanceChimeraDefaultResources(int i2) {
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The state object is constructed now with the observer's INSTANCE but runs only
                // when this Lazy's value is first read, once per Lazy under a lock.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AttendanceChimeraValueUpdateObserver.AttendanceChimeraValueState(AttendanceChimeraValueUpdateObserver.INSTANCE));
            case 1:
                // String branch: n gets the .cvr path and two numbers, r0.a is applied, and u
                // receives the result plus the id with and without the string: prefix.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15189L, 90L)), "string:catalog_review_and_reject_requests", "catalog_review_and_reject_requests");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3616L, 41L)), "string:catalog_edit_more", "catalog_edit_more");
            case 3:
                // Drawable branch: id first, and -1 for both numbers.
                return new org.jetbrains.compose.resources.c("drawable:ic_edit", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_edit.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 530L, 29L)), "string:hb_title_help", "hb_title_help");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 666L, 47L)), "string:submit_otp_text_field_label", "submit_otp_text_field_label");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14468L, 244L)), "string:not_giving_a_refund_might_make_the_customer_stop_placing_future_orders_do_you_still_want_to_continue", "not_giving_a_refund_might_make_the_customer_stop_placing_future_orders_do_you_still_want_to_continue");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23995L, 21L)), "string:rider", "rider");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10398L, 78L)), "string:in_store_refund_dialog_refund_reason_details_label", "in_store_refund_dialog_refund_reason_details_label");
            case 9:
                // Returns the shared Dispatchers.Default from kotlinx.coroutines, so every call
                // gives the same dispatcher.
                return Dispatchers.getDefault();
            default:
                // The default branch also catches negative or too-large indexes without any error.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 243L, 46L)), "string:add_more_slots", "add_more_slots");
        }
    }
}
