/*
 * Declares the two suspending calls onboarding makes to the network: fetching the KYC details and
 * submitting a CreateFCRequest, each wrapped in an ApiResult.
 */
package com.ixdabex.business.storeonboarding.cmp.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.model.network.request.CreateFCRequest
import com.ixdabex.business.storeonboarding.cmp.model.network.response.CreateFCResponse
import com.ixdabex.business.storeonboarding.cmp.model.network.response.KycResponse

interface OnboardingRepository {

    suspend fun fetchKycDetails(): ApiResult<KycResponse, String>

    suspend fun submitFcRequest(createFcRequest: CreateFCRequest): ApiResult<CreateFCResponse, String>
}
