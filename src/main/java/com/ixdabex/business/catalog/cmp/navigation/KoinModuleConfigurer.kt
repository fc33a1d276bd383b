package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.framework.base.kmp.di.FeatureManagerFactory
import com.ixdabex.business.framework.base.kmp.di.NavigationManagerFactory
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManagerImpl
import com.ixdabex.business.framework.base.kmp.util.navigation.BrowserTermsNavigator
import com.ixdabex.business.framework.base.kmp.util.navigation.TermsNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Behaviour is picked by variant, and p1 is cast to the type that case expects. A mismatch throws
 * ClassCastException.
 */
class KoinModuleConfigurer(
    private val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                (p1 as NavArgumentBuilder).defaultValue = ""
                return Unit
            }

            1 -> {
                val it = p1 as TextFieldValue
                return Unit
            }

            2 -> {
                val module = p1 as Module

                // Singletons registered under their own type and also bound to their interface
                module.single<BrowserTermsNavigator> { NavigationManagerFactory()(this, it) as BrowserTermsNavigator } bind TermsNavigator::class
                module.single<FeatureManagerImpl> {
                    FeatureManagerFactory()(this, it) as FeatureManagerImpl
                } bind FeatureManager::class
                return Unit
            }

            // Variant 3 is an empty configuration block: p1 is left as it is.
            3 -> return Unit
        }

        // Every variant outside 0–3 ends here, and p1 must be a MatchResult of a cookie header
        // (name in group 2, value in group 4) or the cast throws.
        val match = p1 as MatchResult
        return (match.groups[2]?.value ?: "") to (match.groups[4]?.value ?: "")
    }
}
