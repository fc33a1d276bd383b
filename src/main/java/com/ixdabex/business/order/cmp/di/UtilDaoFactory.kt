/*
 * Supplies an ImageUploadMapper built from the Context or CoreDatabase's dispute DAO to Koin,
 * chosen by the variant number fixed at construction.
 */
package com.ixdabex.business.order.cmp.di

import android.content.Context
import com.ixdabex.business.order.cmp.util.ImageUploadMapper
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UtilDaoFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Variant 0 alone yields the mapper; every other value, including negatives, returns
        // getDisputeDao() as an untyped Any.
        return when (variant) {
            0 -> ImageUploadMapper(scope.get<Context>())
            else -> scope.get<CoreDatabase>().getDisputeDao()
        }
    }
}
