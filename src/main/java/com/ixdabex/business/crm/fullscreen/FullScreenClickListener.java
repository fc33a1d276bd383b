/*
 * Handles a tap on the full-screen overlay. It opens NotificationClickActivity with the
 * notification's deeplink, records a CRM full-screen-clicked analytics event tagged with the
 * campaign id, and then stops the overlay service. The stored intent carries the notification's
 * "bundle" extra. It may be null, in which case the home deeplink and a null campaign id are used.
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
import com.ixdabex.business.crm.channel.pushnotification.activity.NotificationClickActivity;

public final class FullScreenClickListener implements View.OnClickListener {
    public final Intent intent;
    public final NotificationAnalytics analytics;
    public final FullScreenOverlayService service;

    public FullScreenClickListener(Intent intent, NotificationAnalytics analytics, FullScreenOverlayService fullScreenOverlayService) {
        this.service = fullScreenOverlayService;
        this.intent = intent;
        this.analytics = analytics;
    }

    @Override
    public void onClick(View view) {
        int i = FullScreenOverlayService.DEFAULT_START_FLAGS;
        FullScreenOverlayService fullScreenOverlayService = this.service;
        // Throws NullPointerException here if no service was supplied, before any activity is
        // started.
        fullScreenOverlayService.getClass();
        Intent intent = this.intent;
        // Falls back to the business home deeplink when the intent, its "bundle" extra, or the
        // "deeplink" entry is missing.
        Bundle bundleExtra = intent != null ? intent.getBundleExtra("bundle") : null;
        String string = "pincode://business/home";
        if (bundleExtra != null) {
            String deeplink = bundleExtra.getString("deeplink");
            if (deeplink != null) {
                string = deeplink;
            }
        }
        // Builds a fresh bundle instead of forwarding the incoming one, so
        // NotificationClickActivity receives only the action and the resolved deeplink.
        Bundle bundle = new Bundle();
        bundle.putString("action", "ACTION_CLICK");
        bundle.putString("deeplink", string);
        Intent intent2 = new Intent(fullScreenOverlayService, (Class<?>) NotificationClickActivity.class);
        intent2.putExtra("bundle", bundle);
        intent2.setAction("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent2.setFlags(335544320);
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK, which the
        // flags above include.
        fullScreenOverlayService.startActivity(intent2);
        Bundle bundleExtra2 = intent != null ? intent.getBundleExtra("bundle") : null;
        // A missing campaign id is tracked as null rather than skipping the event.
        String string3 = bundleExtra2 != null ? bundleExtra2.getString("campaignId", null) : null;
        NotificationAnalytics notificationAnalytics = this.analytics;
        notificationAnalytics.getClass();
        AnalyticsInfoBuilder analyticsInfoBuilder = new AnalyticsInfoBuilder();
        analyticsInfoBuilder.putString(StringAnalyticsConstants.campaignId, string3);
        notificationAnalytics.getTracker().track(PincodeBusinessAnalyticsCategory.CRM, PincodeBusinessAnalyticsEvent.FULL_SCREEN_NOTIFICATION_CLICKED, analyticsInfoBuilder);
        // Stops the service only after the activity launch and the tracking call, so both happen
        // before the overlay goes away.
        fullScreenOverlayService.stopSelf();
    }
}
