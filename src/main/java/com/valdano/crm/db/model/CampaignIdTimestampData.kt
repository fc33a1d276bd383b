/*
 * Pairs a campaign id with a Long last-updated value as a data class.
 */
package com.valdano.crm.db.model

data class CampaignIdTimestampData(val campaignId: String, val lastUpdated: Long)
