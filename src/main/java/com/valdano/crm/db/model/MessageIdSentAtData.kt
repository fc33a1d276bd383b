/*
 * Pairs a message id with its sent-at Long value, using snake_case property names.
 */
package com.valdano.crm.db.model

data class MessageIdSentAtData(val message_id: String, val sent_at: Long)
