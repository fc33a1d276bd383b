/*
 * Dagger builds ContractHolder through its injected constructor, handing it Gson, the clear
 * helper, two placement DAOs and NetworkApi, each kept as a private field.
 */
package com.valdano.crm.core.impl

import com.google.gson.Gson
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.db.dao.DaoClearHelper
import com.valdano.crm.db.dao.DropPlacementDao
import com.valdano.crm.db.dao.PlacementDaoBase
import javax.inject.Inject

internal class ContractHolder @Inject constructor(
    private val gson: Gson,
    private val daoClearHelper: DaoClearHelper,
    private val dropPlacementDao: DropPlacementDao,
    private val placementDaoBase: PlacementDaoBase,
    private val contract: NetworkApi,
)
