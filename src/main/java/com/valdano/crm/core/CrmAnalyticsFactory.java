/*
 * Builds a DrawerNotificationAnalytics from the tracker that the injected AnalyticsProvider
 * supplies, asking for it on every get() call, so each call returns a new instance.
 */
package com.valdano.crm.core;

import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker;
import com.valdano.crm.core.injection.module.AnalyticsProvider;

public final class CrmAnalyticsFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    public CrmAnalyticsFactory(AnalyticsProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new DrawerNotificationAnalytics(this.analyticsProvider.get());
    }
}
