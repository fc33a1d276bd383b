/*
 * Models the payload submitted for one onboarding step as a closed set of variants, each wrapping
 * that step's data; in JSON a "step" field selects the variant.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.submit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator key is step instead of the default type, so its value must be one of the five
 * SerialName values; any other value fails to decode.
 */
@Serializable
@JsonClassDiscriminator("step")
sealed class FCOnboardingStepSubmittedData {

    @Serializable
    @SerialName("BASIC_DETAILS")
    data class BasicInfoStepData(
        val data: BasicInfoStepSubmittedData
    ) : FCOnboardingStepSubmittedData()

    @Serializable
    @SerialName("ADDRESS")
    data class AddressStepData(
        val data: AddressStepSubmittedData,
    ) : FCOnboardingStepSubmittedData()

    @Serializable
    @SerialName("TIMINGS")
    data class TimingsStepData(
        val data: TimingsStepSubmittedData,
    ) : FCOnboardingStepSubmittedData()

    @Serializable
    @SerialName("SERVICEABILITY")
    data class ServiceabilityStepData(
        val data: ServiceabilityStepSubmittedData,
    ) : FCOnboardingStepSubmittedData()

    /**
     * Unlike the other variants, settlement data is a bare string, encoded as
     * {"step":"SETTLEMENT","data":"..."}.
     */
    @Serializable
    @SerialName("SETTLEMENT")
    data class SettlementStepData(
        val data: String,
    ) : FCOnboardingStepSubmittedData()
}
