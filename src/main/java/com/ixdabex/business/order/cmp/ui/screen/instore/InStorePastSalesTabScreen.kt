package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.order.cmp.actions.InStoreActions
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.order.provider.OrderStrings
import org.jetbrains.compose.resources.stringResource

/** Past sales tab: the earlier orders in a titled card; a click passes on the order id. */
@Composable
fun InStorePastSalesTabScreen(
    modifier: Modifier,
    orders: List<InStoreOrderListItemData>,
    actions: InStoreActions,
) = renderOrderList(stringResource(OrderStrings.past_orders.value), orders, modifier, actions.onOrderItemClick)
