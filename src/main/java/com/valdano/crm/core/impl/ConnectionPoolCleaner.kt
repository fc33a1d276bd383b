package com.valdano.crm.core.impl

import com.google.gson.Gson
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.datasource.bullhorn.BullhornSyncDataSource
import com.valdano.crm.core.datasource.config.CRMConfigProvider
import com.valdano.crm.db.dao.DaoBaseMarker
import com.valdano.crm.db.dao.DaoClearHelper
import com.valdano.crm.db.dao.InboxPlacementDao
import javax.inject.Inject

/**
 * Dagger builds this through its constructor for getConnectionPool(). bullhornSyncManager and
 * bullhornSource have the same type, so both come from the same BullhornSyncDataSource binding.
 */
internal class ConnectionPoolCleaner @Inject constructor(
    private val gson: Gson,
    private val bullhornSyncManager: BullhornSyncDataSource,
    private val daoClearHelper: DaoClearHelper,
    private val crmDrawerPlacementDao : InboxPlacementDao,
    private val daoBaseMarker: DaoBaseMarker,
    private val contract: NetworkApi,
    private val crmSDKConfigProvider : CRMConfigProvider,
    private val bullhornSource: BullhornSyncDataSource,
)
