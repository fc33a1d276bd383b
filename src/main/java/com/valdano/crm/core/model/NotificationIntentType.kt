/*
 * Intent of a notification: transactional, informational or promotional.
 */
package com.valdano.crm.core.model

enum class NotificationIntentType { TRANSACTIONAL, INFORMATIONAL, PROMOTIONAL }
