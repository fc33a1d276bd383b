/*
 * Koin definition that builds a DisputeConfigRepository from its single constructor argument,
 * resolved by type from the scope; parameters are ignored.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.repository.DisputeConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisputeConfigRepositoryFactory : (Scope, ParametersHolder) -> DisputeConfigRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DisputeConfigRepository = DisputeConfigRepository(scope.get())
}
