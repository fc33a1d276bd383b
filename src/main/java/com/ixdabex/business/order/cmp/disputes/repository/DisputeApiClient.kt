package com.ixdabex.business.order.cmp.disputes.repository

import io.ktor.client.HttpClient

/**
 * Pairs one HttpClient with a DisputeConfigRepository, and both are fixed at construction.
 */
internal class DisputeApiClient(
    private val httpClient: HttpClient,
    private val configRepository: DisputeConfigRepository
)
