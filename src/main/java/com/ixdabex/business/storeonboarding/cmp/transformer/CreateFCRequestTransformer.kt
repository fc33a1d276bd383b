/*
 * Maps the submitted data of the basic-info, address, timings and serviceability steps, plus the
 * KYC response, into one CreateFCRequest. It makes no calls of its own except generating a random
 * UUID for the address. The store name fills both the name and the display name. The request gets
 * one serviceability region and one address, both centred on the chosen place's location. The
 * customer-care contact always comes first, with a landline contact added only when one was given.
 */
package com.ixdabex.business.storeonboarding.cmp.transformer

import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.AddressStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.BasicInfoStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.ServiceabilityStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.TimingsStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.network.request.Address
import com.ixdabex.business.storeonboarding.cmp.model.network.request.Contact
import com.ixdabex.business.storeonboarding.cmp.model.network.request.CreateFCRequest
import com.ixdabex.business.storeonboarding.cmp.model.network.request.Region
import com.ixdabex.business.storeonboarding.cmp.model.network.request.RegionData
import com.ixdabex.business.storeonboarding.cmp.model.network.request.Serviceability
import com.ixdabex.business.storeonboarding.cmp.model.network.request.StoreDetails
import com.ixdabex.business.storeonboarding.cmp.model.network.response.KycResponse
import java.util.UUID

object CreateFCRequestTransformer {
    /**
     * Preconditions: place.state, place.pincode and place.city must be non-null or the !!
     * operators throw, and settlementEntityInfo must hold at least one entry. A fresh address id
     * is made on each call, so two builds from the same input differ.
     */
    fun buildCreateFCRequest(
        basicInfoStepSubmittedData: BasicInfoStepSubmittedData,
        addressStepSubmittedData: AddressStepSubmittedData,
        timingsStepSubmittedData: TimingsStepSubmittedData,
        serviceabilityStepSubmittedData: ServiceabilityStepSubmittedData,
        kycDetails: KycResponse,
    ): CreateFCRequest {
        // The delivery radius is multiplied by 1000, so a radius of 5 is sent as 5000.
        val region = Region(
            radius = serviceabilityStepSubmittedData.deliveryRadius.times(1000),
            center = addressStepSubmittedData.place.location,
        )
        return CreateFCRequest(
            storeDetails = StoreDetails(
                basicInfoStepSubmittedData.storeCategoryId,
                basicInfoStepSubmittedData.storeName,
                fulfillmentTypes = listOf(serviceabilityStepSubmittedData.type),
                logo = basicInfoStepSubmittedData.brandLogoDocRefId?.let {
                    "pimageid://$it"
                },
                displayName = basicInfoStepSubmittedData.storeName,
                serviceProviderTiming = timingsStepSubmittedData.serviceProviderTiming,
                serviceability = Serviceability(
                    regionInfo = listOf(
                        RegionData(region = region),
                    ),
                ),
                addresses = listOf(
                    Address(
                        id = UUID.randomUUID().toString(),
                        state = addressStepSubmittedData.place.state!!,
                        pinCode = addressStepSubmittedData.place.pincode!!,
                        houseNo = addressStepSubmittedData.houseNo,
                        street = addressStepSubmittedData.place.subLocality,
                        locality = addressStepSubmittedData.place.locality,
                        landmark = addressStepSubmittedData.place.nearestPOI?.name
                            ?: addressStepSubmittedData.place.subLocality,
                        city = addressStepSubmittedData.place.city!!,
                        location = addressStepSubmittedData.place.location,
                    ),
                ),
                contacts = mutableListOf(
                    Contact(basicInfoStepSubmittedData.customerCareNumber),
                ).apply {
                    // A null, empty or whitespace-only landline such as "  " is skipped, leaving
                    // just the customer-care contact.
                    if (!basicInfoStepSubmittedData.landlineNumber.isNullOrBlank()) {
                        // Only this contact sets contactType explicitly, as "LANDLINE"; the
                        // customer-care contact uses Contact's default.
                        add(
                            Contact(
                                phoneNo = basicInfoStepSubmittedData.landlineNumber,
                                contactType = "LANDLINE",
                            ),
                        )
                    }
                },
            ),
            merchantSettlementId = kycDetails.settlementEntityInfo[0].settlementId,
        )
    }
}
