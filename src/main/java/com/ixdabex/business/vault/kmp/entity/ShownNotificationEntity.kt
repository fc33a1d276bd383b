/*
 * Pairs a notification id with its Long createdAt value; two instances are equal only when both
 * match.
 */
package com.ixdabex.business.vault.kmp.entity

data class ShownNotificationEntity(
    val id: String,
    val createdAt: Long
)
