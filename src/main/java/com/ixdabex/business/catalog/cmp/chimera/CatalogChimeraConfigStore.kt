/*
 * Saves a received catalog configuration into the preference store. handleReceivedConfig decodes
 * the JSON text once into CatalogChimeraConfig. It then writes each nested section back out as its
 * own JSON string and each flag as a boolean, one key per setting, in a fixed order. The injected
 * Json and preference store are resolved lazily on first use, so Koin must be running before the
 * first call.
 */
package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CatalogChimeraConfigStore : KoinComponent{
    internal val logger: Logger by inject()

    private val json: Json by inject()
    /**
     * This is not a delegate, so it is a Lazy wrapping Koin's own Lazy; callers need value.value
     * to reach the TaskManager, as CatalogChimeraInitializer does.
     */
    internal val taskManagerLazy = lazy {
        inject<TaskManager>()
    }

    /**
     * Because this is delegated with by, dataStore is the inner Koin Lazy, and dataStore.value is
     * the store, resolved on the first write.
     */
    private val dataStore by lazy { inject<CatalogChimeraPreferenceStore>() }

    // Lazy initialiser the resource suppliers construct; it resolves the preference store from Koin.
    class DataStoreProvider(private val owner: KoinComponent) : () -> CatalogChimeraPreferenceStore {
        override fun invoke() = owner.getKoin().get<CatalogChimeraPreferenceStore>()
    }

    internal val catalogConfigNames = listOf("catalogConfig")

    suspend fun handleReceivedConfig(config: String) {
        // Malformed JSON throws here, before any key is written. The writes below run one after
        // another, so a failure partway through leaves the earlier keys already updated.
        val chimeraConfig = json.decodeFromString<CatalogChimeraConfig>(config)

        // Sections are stored as JSON text in string keys, so readers must decode them with a
        // matching serializer.
        val catalogCreationUomListJson =
            json.encodeToString(chimeraConfig.catalogCreationUOMList)
        dataStore.value.setValue(
            catalogCreationUomListJson,
            CatalogChimeraPreferenceStore.catalogCreationUomList
        )

        val catalogProductDetailsPageJson =
            json.encodeToString(chimeraConfig.catalogProductDetailsPageConfig)
        dataStore.value.setValue(
            catalogProductDetailsPageJson,
            CatalogChimeraPreferenceStore.catalogProductDetailsPageConfig
        )

        // A missing flag is stored as false, which overwrites any earlier stored value and
        // switches the feature off.
        dataStore.value.setValue(
            chimeraConfig.isAddProductManuallyEnabled ?: false,
            CatalogChimeraPreferenceStore.addProductManuallyEnabled
        )

        dataStore.value.setValue(
            chimeraConfig.isAuditModeEnabled ?: false,
            CatalogChimeraPreferenceStore.auditModeEnabled
        )

        val catalogProductActionMrpNudgeConfigJson =
            json.encodeToString(chimeraConfig.catalogProductActionMrpNudgeConfig)
        dataStore.value.setValue(
            catalogProductActionMrpNudgeConfigJson,
            CatalogChimeraPreferenceStore.catalogProductActionMrpNudgeConfig
        )

        val catalogCreationApiErrorMappingConfigJson =
            json.encodeToString(chimeraConfig.catalogCreationApiErrorMappingConfig)
        dataStore.value.setValue(
            catalogCreationApiErrorMappingConfigJson,
            CatalogChimeraPreferenceStore.catalogCreationApiErrorMappingConfig
        )

        val catalogListingScreenJson =
            json.encodeToString(chimeraConfig.catalogListingScreenConfig)
        dataStore.value.setValue(
            catalogListingScreenJson,
            CatalogChimeraPreferenceStore.catalogListingScreenConfig
        )

        val catalogChangeRequestConfigJson =
            json.encodeToString(chimeraConfig.catalogChangeRequestConfig)
        dataStore.value.setValue(
            catalogChangeRequestConfigJson,
            CatalogChimeraPreferenceStore.catalogChangeRequestConfig
        )

        // Unlike the two flags above, a missing value here defaults to true, which turns the
        // discount offer on.
        dataStore.value.setValue(
            chimeraConfig.isProductDiscountOfferInPDPEnabled ?: true,
            CatalogChimeraPreferenceStore.productDiscountOfferInPDPEnabled
        )

        val productDiscountOfferInPDPConfigJson =
            json.encodeToString(chimeraConfig.productDiscountOfferInPDPConfig)
        dataStore.value.setValue(
            productDiscountOfferInPDPConfigJson,
            CatalogChimeraPreferenceStore.productDiscountOfferInPDPConfig
        )

    }
}
