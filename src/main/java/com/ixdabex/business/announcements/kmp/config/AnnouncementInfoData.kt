/*
 * Holds one announcement's serializable settings. No property has a default, so decoding fails if
 * any field is absent.
 */
package com.ixdabex.business.announcements.kmp.config

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementInfoData(
    val url: String,
    val maxVersion: Int,
    val minVersion: Int,
    val frequency: Int,
    val isDismissible: Boolean,
    val isRounded: Boolean,
    val shouldLoadWhenCached: Boolean,
    val height: Int,
    val width: Int
)
