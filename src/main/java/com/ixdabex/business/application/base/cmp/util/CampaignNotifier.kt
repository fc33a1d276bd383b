package com.ixdabex.business.application.base.cmp.util

/**
 * Interface for displaying campaign notifications locally.
 */
interface CampaignNotifier {
    /**
     * fullScreen asks for an overlay. LocalCampaignNotifier may still fall back to an ordinary
     * notification.
     */
    fun showCampaign(
        title: String,
        deepLink: String,
        fullScreen: Boolean,
        analyticsData: Map<String, Any?>
    )
}
