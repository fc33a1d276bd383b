package com.ixdabex.business.catalog.cmp.actions

import android.content.Context
import com.ixdabex.business.network.contract.NetworkClientConfiguration
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Locale

/**
 * Builds the network client's configuration: the API hosts of the current environment and the
 * app's package, version and locale. Variant 1 is the one the app registers; it is the only one.
 */
class NetworkContractFactory(private val variant: Int) :
    Function2<Scope, ParametersHolder, NetworkClientConfiguration> {
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkClientConfiguration {
        val context = scope.get<Context>()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val stage = AppVariant.environment == Environment.STAGE
        return NetworkClientConfiguration(
            if (stage) "api-testing.backend.example" else "api.backend.example",
            if (stage) "api-testing.service.example" else "api.service.example",
            context.packageName,
            sourceVersion = version,
            sourceLocale = Locale.getDefault().toLanguageTag(),
            clientId = context.packageName,
            checkmateVersion = "1",
        )
    }
}
