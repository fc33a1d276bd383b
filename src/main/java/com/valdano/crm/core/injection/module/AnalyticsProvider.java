/*
 * Supplies the analytics tracker from the module's contracts, and throws rather than returning
 * null.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsProvider implements Provider {
    public final CrmModule module;

    public AnalyticsProvider(CrmModule module) {
        this.module = module;
    }

    /**
     * This method is static so that code holding only a CrmModule gets the same null-checked
     * tracker. get() simply delegates here.
     */
    public static AnalyticsTracker provideAnalytics(CrmModule mod) {
        AnalyticsTracker analytics = mod.contracts.getAnalyticsTracker();
        Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }

    @Override
    public final Object get() {
        return provideAnalytics(module);
    }
}
