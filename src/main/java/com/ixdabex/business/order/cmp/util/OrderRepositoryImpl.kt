/*
 * Implements the image-upload observer interface while declaring no members of its own, exposing
 * its sync adapter and disputes repository as public properties.
 */
package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadObserver
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceAdapter

class OrderRepositoryImpl(
  val orderSync: SyncSourceAdapter,
  val disputesRepository: DisputesRepository
) : ImageUploadObserver
