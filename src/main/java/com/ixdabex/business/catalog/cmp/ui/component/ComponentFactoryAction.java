/*
 * Runs or builds one of three things chosen by variant, with target as its only input. Variant 0
 * invokes target as a zero-argument function and returns Unit. Variant 1 returns a new
 * ShownNotificationDaoImpl over target as a CoreDatabase_Impl. Any other variant returns the
 * encoded fragment of target as a Ktor Url.
 */
package com.ixdabex.business.catalog.cmp.ui.component;

import com.ixdabex.business.vault.kmp.dao.ShownNotificationDaoImpl;
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl;

import io.ktor.http.Url;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentFactoryAction implements Function0 {

    // Selects what this lambda runs or creates
    public final int variant;
    public final Object target;

    public ComponentFactoryAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                // A new DAO is created on every invoke, so a caller that wants to reuse one
                // instance has to keep the result.
                return new ShownNotificationDaoImpl((CoreDatabase_Impl) this.target);
            default:
                return ((Url) this.target).getEncodedFragment();
        }
    }
}
