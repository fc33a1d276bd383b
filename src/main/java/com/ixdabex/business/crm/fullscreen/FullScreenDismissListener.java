/*
 * Handles a tap on the overlay's dismiss control. It records a CRM full-screen-dismissed analytics
 * event tagged with the notification's campaign id, and then stops the overlay service. No
 * activity is opened. The intent may be null, and then the event is sent with a null campaign id.
 */
package com.ixdabex.business.crm.fullscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.crm.analytics.NotificationAnalytics;

public final class FullScreenDismissListener implements View.OnClickListener {

    public final NotificationAnalytics analytics;
    public final Intent intent;
    public final FullScreenOverlayService service;

    public FullScreenDismissListener(Intent intent, NotificationAnalytics analytics, FullScreenOverlayService fullScreenOverlayService) {
        this.analytics = analytics;
        this.service = fullScreenOverlayService;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        int i = FullScreenOverlayService.DEFAULT_START_FLAGS;
        FullScreenOverlayService fullScreenOverlayService = this.service;
        // Throws NullPointerException here if no service was supplied, so nothing is tracked in
        // that case.
        fullScreenOverlayService.getClass();
        Intent intent = this.intent;
        Bundle bundleExtra = intent != null ? intent.getBundleExtra("bundle") : null;
        // Reads the campaign id from the intent's "bundle" extra. A missing intent, bundle or key
        // gives null.
        String string2 = bundleExtra != null ? bundleExtra.getString("campaignId", null) : null;
        NotificationAnalytics notificationAnalytics = this.analytics;
        notificationAnalytics.getClass();
        AnalyticsInfoBuilder analyticsInfoBuilder = new AnalyticsInfoBuilder();
        analyticsInfoBuilder.putString(StringAnalyticsConstants.campaignId, string2);
        // Uses the same CRM category as the click listener, so the two events differ only in their
        // event name.
        notificationAnalytics.getTracker().track(PincodeBusinessAnalyticsCategory.CRM, PincodeBusinessAnalyticsEvent.FULL_SCREEN_NOTIFICATION_DISMISSED, analyticsInfoBuilder);
        // Stops the service after tracking, so the event is sent before the overlay goes away.
        fullScreenOverlayService.stopSelf();
    }
}
