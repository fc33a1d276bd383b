/*
 * Captures a staff member's name, phone number and role list, and when invoked with an
 * AnalyticsInfoBuilder writes them under three StringAnalyticsConstants keys and returns Unit. The
 * fields are final, so each invocation writes the same values.
 */
package com.ixdabex.business.staffmanagement.cmp.vm;

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.catalog.cmp.actions.StringIdentityLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StaffAnalyticsUpdater implements Function1 {
    public final List roles;
    public final String staffName;
    public final String phoneNumber;

    public StaffAnalyticsUpdater(String staffName, String phoneNumber, List roles) {
        this.staffName = staffName;
        this.phoneNumber = phoneNumber;
        this.roles = roles;
    }

    /**
     * Values are written in the order name, phone, roles. The roles value comes from joinToString
     * with an empty prefix and postfix and a limit of -1, so nothing is truncated and "..." is
     * never appended: roles [a, b] give "a,b", and an empty list gives an empty string.
     */
    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AnalyticsInfoBuilder, or the cast throws ClassCastException.
        AnalyticsInfoBuilder analyticsInfoBuilder = (AnalyticsInfoBuilder) obj;
        analyticsInfoBuilder.put(StringAnalyticsConstants.staffName, this.staffName);
        analyticsInfoBuilder.put(StringAnalyticsConstants.phoneNumber, this.phoneNumber);
        // roles are sent as one comma-separated value
        analyticsInfoBuilder.put(StringAnalyticsConstants.staffRole, CollectionsKt.joinToString((Iterable) this.roles, ",", "", "", -1, "...", new StringIdentityLambda(0)));
        return Unit.INSTANCE;
    }
}
