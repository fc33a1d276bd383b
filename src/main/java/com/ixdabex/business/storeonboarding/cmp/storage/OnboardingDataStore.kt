/*
 * Persists onboarding state in a preferences file as JSON strings: one KYC response under a fixed
 * key, and one submitted-data record per DataCollectionStep keyed by the step's name. Reads
 * suspend and decode on demand. Writes are launched on the TaskManager's default scope and return
 * at once, so a read right after a write may still see the old value. The companion also exposes
 * keys that other code reads or writes through the base class.
 */
package com.ixdabex.business.storeonboarding.cmp.storage

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep
import com.ixdabex.business.storeonboarding.cmp.model.network.response.KycResponse
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class OnboardingDataStore(
    dataStore: Any,
    private val taskManager: TaskManager,
    private val json: Json,
) : AbstractPreferenceDataStore(FILE_NAME, dataStore) {

    suspend fun getKycData(): KycResponse? {
        // Returns null when nothing has been stored yet; a stored string that fails to parse makes
        // decodeFromString throw instead of returning null.
        return readValue(Keys.KYC_DATA)?.let { json.decodeFromString(KycResponse.serializer(), it) }
    }

    suspend fun getStepSubmittedData(step: DataCollectionStep): FCOnboardingStepSubmittedData? {
        // Keyed by the enum constant's name, so renaming a DataCollectionStep constant leaves its
        // earlier data unreachable.
        return readValue(stringPreferencesKey(step.name))?.let {
            // The nullable serializer makes a stored JSON null come back as a Kotlin null rather
            // than failing.
            json.decodeFromString(FCOnboardingStepSubmittedData.serializer().nullable, it)
        }
    }

    fun setKycData(kycResponse: KycResponse) {
        // Fire-and-forget: the caller gets no signal when the write finishes or fails, and two
        // quick writes are not guaranteed to land in call order.
        taskManager.defaultScope().launch {
            // Stored with the default Json configuration
            setValue(Json.encodeToString(KycResponse.serializer(), kycResponse), Keys.KYC_DATA)
        }
    }

    fun setStepSubmittedData(
        fcOnboardingStepSubmittedData: FCOnboardingStepSubmittedData,
        step: DataCollectionStep,
    ) {
        taskManager.defaultScope().launch {
            setValue(
                json.encodeToString(FCOnboardingStepSubmittedData.serializer(), fcOnboardingStepSubmittedData),
                stringPreferencesKey(step.name),
            )
        }
    }

    companion object {
        /**
         * Name of the preferences file handed to AbstractPreferenceDataStore; changing it points
         * the store at an empty file.
         */
        private const val FILE_NAME = "onboarding_data_store_pref_cmp"

        val completedStepsKey = intPreferencesKey(
            "ONBOARDING_DATA_COLLECTION_COMPLETED_STEPS",
        )
        val didDataSubmittedKey = booleanPreferencesKey("DID_DATA_SUBMITTED")
        val formIdKey = stringPreferencesKey("FORM_ID")

        private object Keys {
            val KYC_DATA = stringPreferencesKey("KYC_DATA")
        }
    }
}
