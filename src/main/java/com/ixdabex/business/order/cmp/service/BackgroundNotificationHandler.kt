/*
 * Shows one full-screen campaign notification for a batch of orders and skips orders that were
 * already notified. handleNotification looks up the given ids in the shown-notification store,
 * drops those it finds, and returns if none are left. Otherwise it builds a single-order or
 * multi-order message with a deep link, shows it, and only then records each notified id with the
 * current server time so later calls skip them.
 */
package com.ixdabex.business.order.cmp.service

import com.ixdabex.business.application.base.cmp.util.CampaignNotifier
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.order.cmp.model.domain.OrderDomainModel
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity

class BackgroundNotificationHandler(
  val notifier: CampaignNotifier,
  val shownNotificationDao: ShownNotificationDao,
  val logger: Logger,
) {
  companion object {
    val TAG = BackgroundNotificationHandler::class.simpleName ?: ""
  }

  suspend fun handleNotification(orders: List<OrderDomainModel>) {
    // do not show the notification for ids that we have already shown
    val orderIds = orders.map { it.id }
    // A null result from findByIds counts as no ids shown before.
    val allPreviouslyShownIds = shownNotificationDao.findByIds(orderIds)?.map { it.id }?.toSet() ?: emptySet()
    val orderIdsToShowNotification = orders.filter { it.id !in allPreviouslyShownIds}
    logger.logDebug(TAG, "BackgroundOrder - show pn for ${orderIdsToShowNotification.map { it.id }}")
    if (orderIdsToShowNotification.isEmpty()) return

    // Show notification
    val content: String
    val deeplinkUrl: String
    val extras: Map<String, Any>
    // A single order links to its own details page and tags analytics with its id. For example,
    // three orders instead give "You have 3 new orders" and link to the order landing route.
    if (orderIdsToShowNotification.size == 1) {
      orderIdsToShowNotification[0].id.let { orderId ->
        content = "You have a new order"
        deeplinkUrl =
          "exampleapp://business.example/" + "order/order_details/{orderId}".replace("{orderId}", orderId)
        extras = mapOf("crmCustomTagFive" to orderId)
      }
    } else {
      content = "You have ${orderIdsToShowNotification.size} new orders"
      deeplinkUrl = OrderRoute.OrderLanding.orderLanding.buildRoute(0, 0)
      extras = mapOf()
    }
    notifier.showCampaign(
      title = content,
      deepLink = deeplinkUrl,
      fullScreen = true,
      analyticsData = extras,
    )

    // mark pn as shown
    val time = ServerTime.getCurrentServerTime()
    shownNotificationDao.insertAll(orderIdsToShowNotification.map { ShownNotificationEntity(it.id, time)
    })
  }
}
