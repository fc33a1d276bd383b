/*
 * Collects no-op callbacks and a Koin module declaration. The Chimera singletons get their
 * constructor arguments from get(), so each dependency must be declared in the same Koin graph.
 * Each singleton is created when it is first looked up.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraApi
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.chimera.kmp.repository.ChimeraNetworkRepository
import com.ixdabex.business.chimera.kmp.repository.ChimeraRepository
import com.ixdabex.business.chimera.kmp.utils.ChimeraDBUpdater
import com.ixdabex.business.chimera.kmp.utils.JsonHolder
import com.ixdabex.business.chimera.kmp.utils.ResponseTransformer
import org.koin.core.module.Module
import org.koin.dsl.bind

internal object CatalogModuleInitializers {
    val onItemChanged: (CatalogItemRenderData) -> Unit = {}

    val onTextChanged: (TextFieldValue) -> Unit = {}

    // Registers the Chimera singletons; the first two are also bound to their interfaces.
    val chimeraModuleDeclaration: Module.() -> Unit = {
        single<ChimeraNetworkRepository> { ChimeraNetworkRepository(get()) } bind ChimeraRepository::class
        single<ChimeraConfigAPI> { ChimeraConfigAPI(get(), get(), get(), get(), get(), get(), get()) } bind ChimeraApi::class
        single<ChimeraDBUpdater> { ChimeraDBUpdater(get(), get()) }
        single<JsonHolder> { JsonHolder() }
        single<ResponseTransformer> { ResponseTransformer(get()) }
    }

    /**
     * An empty builder block that adds no analytics properties.
     */
    val emptyAnalyticsInfo: AnalyticsInfoBuilder.() -> Unit = {}
}
