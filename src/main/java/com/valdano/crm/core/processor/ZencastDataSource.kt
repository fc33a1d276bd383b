/*
 * Where a message came from; BullhornSyncDataSource passes BULLHORN_SYNC to the handler.
 */
package com.valdano.crm.core.processor

enum class ZencastDataSource { FCM, BULLHORN_SYNC, BULLHORN_RESTORE, LOCAL }
