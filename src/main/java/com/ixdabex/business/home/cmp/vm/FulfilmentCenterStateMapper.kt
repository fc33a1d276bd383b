/*
 * Converts one `FulfilmentCenterDetails` response into the `FcStoreState.SuccessState` shown on
 * the store settings screen. It flattens nested optional fields into display values: an address
 * line, a logo URL, a service area, seven daily hour entries and labelled phone numbers. Missing
 * strings fall back to empty strings. Missing optional structures become null, or stay Closed for
 * hours. The function always returns a success state. The view model parameter is not read.
 */
package com.ixdabex.business.home.cmp.vm

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.home.cmp.model.FcStoreState
import com.ixdabex.business.home.cmp.model.enums.FCStoreSettingsContactType
import com.ixdabex.business.home.cmp.model.enums.FCStoreSettingsFulFilmentType
import com.ixdabex.business.home.cmp.model.enums.PhoneLabel
import com.ixdabex.business.home.cmp.model.enums.SearchArea
import com.ixdabex.business.home.cmp.model.enums.StoreHours
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails

/**
 * Size of the store hours list, with one entry per day at index 0 to 6.
 */
internal const val DAYS_IN_WEEK = 7

fun FulfilmentCenterDetails.toStoreState(currentFulfilmentCentreSettingsViewModel: FulfilmentCentreSettingsViewModel): FcStoreState {
    val storeName = this.name
    val storeType = this.serviceProviderType ?: ""
    val addressData = this.address
    // Every non-blank part is followed by ", ", and blank or null parts are skipped entirely. For
    // example, houseNo "12", city "Pune" and pinCode "411001" give "12, Pune, 411001".
    val addressLine = buildString {
        append(if (addressData.houseNo.isNullOrBlank()) "" else "${addressData.houseNo}, ")
        append(if (addressData.street.isNullOrBlank()) "" else "${addressData.street}, ")
        append(if (addressData.locality.isNullOrBlank()) "" else "${addressData.locality}, ")
        append(if (addressData.landmark.isNullOrBlank()) "" else "${addressData.landmark}, ")
        append(if (addressData.city.isNullOrBlank()) "" else "${addressData.city}, ")
        append(if (addressData.state.isNullOrBlank()) "" else "${addressData.state}, ")
        append(if (addressData.pinCode.isNullOrBlank()) "" else addressData.pinCode)
    }
    // Only the first fulfilment type is used. A null or empty list gives "", which maps to null
    // below.
    val storeFulFilmentType =
        this.fulfillmentTypes?.getOrNull(0) ?: ""
    val buyerFulFilmentType =
        if (storeFulFilmentType == FCStoreSettingsFulFilmentType.DELIVERY.type) FCStoreSettingsFulFilmentType.DELIVERY else if (storeFulFilmentType == FCStoreSettingsFulFilmentType.BUYER_DELIVERY.type) FCStoreSettingsFulFilmentType.BUYER_DELIVERY else null
    // A missing logo is still passed to the URL builder as "". A null URL result becomes "".
    val storeImageUrl = ImageUrlUtil.buildImageUrl(
        this.logo ?: "",
        ImageType.LOGO_PREVIEW
    ) ?: ""
    // Only the first region entry is read. A "CIRCLE" radius is divided by 1000, so 2500 becomes
    // Circle(2.5). A missing radius gives 0.0, and any other region type gives null.
    val storeSearchArea =
        this.serviceability?.regionInfo?.get(0)?.region?.let { region ->
            val regionType = region.regionType ?: ""
            val radius = region.radius?.toDouble() ?: 0.0
            when (regionType) {
                SearchArea.GeoJson.type -> SearchArea.GeoJson
                "CIRCLE" -> SearchArea.Circle(radius / 1000)
                else -> null
            }
        }
    val storeHours = buildList {
        // Days with no timing entries stay Closed.
        repeat(DAYS_IN_WEEK) { add(StoreHours.Closed) }
        // Timings are grouped per day; days are numbered from 1
        this@toStoreState.serviceProviderTiming
            ?.groupBy { timing -> timing.day }?.forEach { (day, timings) ->
                val slots = mutableListOf<String>()
                // Within a day, the last timing decides the state. An all-day slot after regular
                // slots turns the day into Open24Hrs. A regular slot after an all-day slot turns
                // it back into Slot, holding only the regular slots.
                var storeHoursState: StoreHours = StoreHours.Closed
                timings.forEach { timing ->
                    // A slot from minute 0 up to the last minute of the day means open all day
                    if (timing.startTime == 0 && timing.endTime >= 1439) {
                        storeHoursState = StoreHours.Open24Hrs
                    } else {
                        val startTime = DateTimeUtil.formatMinutesOfDay(timing.startTime)
                        val endTime = DateTimeUtil.formatMinutesOfDay(timing.endTime)
                        slots.add("$startTime - $endTime")
                        // Every Slot for a day wraps the same mutable list, so the final Slot
                        // contains all of that day's formatted ranges.
                        storeHoursState = StoreHours.Slot(slots)
                    }
                }
                // Day 1 maps to index 0. The day must be non-null and between 1 and 7, otherwise
                // this line throws.
                this[day!! - 1] = storeHoursState
            }
    }
    // Keeps only PHONE contacts, oldest createdAt first. A non-blank label gives Label, anything
    // else gives NoLabel, and a missing number becomes "". When the contacts are null, the result
    // is null.
    val phoneNumbers =
        this.contacts?.filter { lCon -> lCon.contactType == FCStoreSettingsContactType.PHONE.type }
            ?.sortedBy { it.createdAt }?.map { lSortedPhoneNum ->
            if (lSortedPhoneNum.label.isNullOrBlank().not()) PhoneLabel.Label(
                lSortedPhoneNum.label ?: "",
                lSortedPhoneNum.phoneNo ?: ""
            ) else PhoneLabel.NoLabel(
                lSortedPhoneNum.phoneNo ?: ""
            )
        }

    return FcStoreState.SuccessState(
        storeName = storeName,
        storeType = storeType,
        storeAddress = addressLine,
        storeLogo = storeImageUrl,
        storeContacts = phoneNumbers,
        storeFulfilmentType = buyerFulFilmentType,
        storeServiceArea = storeSearchArea,
        storeTimings = storeHours,
        fcId = this.id
    )
}
