/*
 * Push notification states, from receipt through posting and clicking to deletion.
 */
package com.valdano.crm.db.model

enum class PNState { RECEIVED, SCHEDULED, POSTED, CLICKED, DISMISSED, DISCARDED, DELETE, DELETED }
