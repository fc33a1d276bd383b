package com.valdano.crm.core

import com.valdano.bullhorn.api.core.BullhornCore
import com.valdano.crm.api.local.ValueSupplier
import com.valdano.crm.api.local.model.TenantType
import com.valdano.crm.contract.AppComponents
import com.valdano.crm.contract.model.ZencastProfile

object CrmRegistry {

    /**
     * Registry shared across the whole process. The CRM initializer assigns the contracts, profile
     * and Bullhorn core before the component is built; reading one earlier throws.
     */
    val tenantClients: HashMap<TenantType, ValueSupplier> = HashMap()

    lateinit var crmContracts: AppComponents
    lateinit var zencastProfile: ZencastProfile
    lateinit var bullhornCore: BullhornCore

}
