/*
 * Carries the Ktor HttpClient that rejectRefundRequest uses to post requests.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import io.ktor.client.HttpClient

class DisputeHttpClientHolder(val httpClient: HttpClient)
