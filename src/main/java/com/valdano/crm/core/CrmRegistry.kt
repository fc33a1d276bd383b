package com.valdano.crm.core

import com.valdano.bullhorn.api.core.BullhornCore
import com.valdano.crm.api.local.ValueSupplier
import com.valdano.crm.api.local.model.TenantType
import com.valdano.crm.contract.AppComponents
import com.valdano.crm.contract.model.ZencastProfile

object CrmRegistry {

    /**
     * Registry shared across the whole process. The nullable fields stay null until assigned, so
     * readers must handle null.
     */
    val tenantClients: HashMap<TenantType, ValueSupplier> = HashMap()

    var contractManager: AppComponents? = null
    var zencastProfile: ZencastProfile? = null
    var bullhornManager: BullhornCore? = null

}
