/*
 * Handles silent pushes of sync type "crm_kill_switch". It parses the params into kill-switch
 * metadata, turns them into a CRMKillswitch row and stores the row only when it is newer than the
 * one held for that campaign. The work runs on a background coroutine, so consumeSync reports only
 * whether the push was claimed, not whether processing finished. Accepted drawer-scoped switches
 * mark that campaign's drawer placements for deletion. Afterwards, every stored drawer placement
 * is rebuilt into notification data, passed to the DrawerNotifier and marked deleted.
 */
package com.valdano.crm.core.datasource.silentsync

import android.content.Context
import com.google.gson.Gson
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.valdano.crm.api.local.model.TenantType
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.core.killswitch.KillSwitchDependencies
import com.valdano.crm.core.killswitch.model.DefaultKillSwitch
import com.valdano.crm.core.killswitch.model.DefaultKillSwitchScope
import com.valdano.crm.core.killswitch.model.PlacementKillSwitch
import com.valdano.crm.core.killswitch.model.ZencastKillSwitchMeta
import com.valdano.crm.core.model.MessageProperties
import com.valdano.crm.core.model.PlacementScope
import com.valdano.crm.core.model.SyncData
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.core.utility.CrmLogger
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.dao.PlacementQueryDao
import com.valdano.crm.db.entity.CRMKillswitch
import com.valdano.crm.db.model.MessageMeta
import com.valdano.crm.db.model.PNState
import com.valdano.crm.db.model.PlacementProperties
import com.valdano.taskmanager.api.TaskManager
import kotlinx.coroutines.launch

class ZencastSilentPnConsumer(
    private val gson: Gson,
    private val pnDeliveryListener: DrawerNotifier,
    private val ksProcessorZencast: KillSwitchDependencies,
    private val notificationDrawerPlacementDao: NotificationDrawerPlacementDao,
    notificationDrawerViewDao: PlacementQueryDao
) {

    /**
     * Returns true only for "crm_kill_switch" and false for any other type. The true result comes
     * back at once, while the launched job may still be running.
     */
    fun consumeSync(
        context: Context,
        syncData: SyncData
    ): Boolean {
        if (syncData.type == "crm_kill_switch") {
            CrmLogger.instance.logDebug("KS Pn recieved")

            CrmLogger.instance.logDebug("syncData.type = ${syncData.type}")
            CrmLogger.instance.logDebug("syncData.params = ${syncData.params}")


            // Parsing happens on the calling thread before the launch, so malformed params throw
            // to the caller rather than inside the coroutine.
            val ksMeta = gson.fromJson(syncData.params, ZencastKillSwitchMeta::class.java)

            CrmLogger.instance.logDebug("ksMeta = $ksMeta")


            TaskManager.taskIO.launch {
                val killSwitchMetaList = listOf(ksMeta)

                CrmLogger.instance.logDebug("onKillSwitchInstructionReceived List.size = ${killSwitchMetaList.size}")

                val killSwitchDao = ksProcessorZencast.crmKillswitchDao
                // Maps each stored campaign to its lastUpdated timestamp; if two rows share a
                // campaign, the later one in getAll order wins.
                val campaignIdToTimeStamp = HashMap<String, Long>()

                val killSwitchList =
                    killSwitchDao.getAll()

                CrmLogger.instance.logDebug("Db KS List.size = ${killSwitchList.size}" )

                for (item in killSwitchList) {
                    campaignIdToTimeStamp[item.campaignId] = item.lastUpdated
                }

                val itemsToBeUpdatedToDb = arrayListOf<CRMKillswitch>()

                for (item in killSwitchMetaList) {
                    val inAppKs = item.killSwitch?.let { ks ->
                        CrmLogger.instance.logDebug("KS mode = ${ks.mode}")

                        // Only DefaultKillSwitch maps to PERPETUAL; any other subtype is still
                        // stored, labelled UNKNOWN, in the scope column.
                        val mode = when (ks) {
                            is DefaultKillSwitch -> "PERPETUAL"
                            else -> "UNKNOWN"
                        }

                        CrmLogger.instance.logDebug("KS scope = ${ks.scope}")
                        var campaignId: String? = null
                        // All three placement flags start true, so a DefaultKillSwitchScope covers
                        // inbox, drawer and drop alike.
                        var inbox: Boolean = true
                        var drawer: Boolean = true
                        var drop: Boolean = true

                        when (val scope = ks.scope) {
                            is DefaultKillSwitchScope -> {
                                campaignId = ks.scope.campaignId

                                CrmLogger.instance.logDebug("KS campaign id = ${ks.scope.campaignId}")

                            }

                            is PlacementKillSwitch -> {
                                campaignId = ks.scope.campaignId
                                CrmLogger.instance.logDebug("KS campaign id = ${ks.scope.campaignId}")
                                // Each flag is true only if the placements list names it, and a
                                // null list turns all three off. Example: placements [INBOX, DROP]
                                // gives inbox true, drawer false, drop true.
                                inbox =
                                    scope.placements?.contains(PlacementScope.INBOX.name) == true
                                drawer =
                                    scope.placements?.contains(PlacementScope.DRAWER.name) == true
                                drop =
                                    scope.placements?.contains(PlacementScope.DROP.name) == true
                            }

                            else -> {
                                // An unrecognised scope yields no row, so that switch neither
                                // updates the database nor logs analytics.
                                return@let null
                            }
                        }

                        if (campaignId == null) {
                            null
                        } else CRMKillswitch(
                            scope = mode,
                            lastUpdated = item.createdAt,
                            campaignId = campaignId,
                            inbox = inbox,
                            drawer = drawer,
                            drop = drop
                        )

                    }
                    if (inAppKs != null) {
                        val id = inAppKs.campaignId ?: continue
                        val currentDbTimeStamp = campaignIdToTimeStamp[id]

                        // Strictly newer only: with a stored timestamp of 100, an incoming
                        // createdAt of 100 is skipped as a repeat, while 150 replaces the row. A
                        // campaign with no stored row is always accepted.
                        if (currentDbTimeStamp == null || currentDbTimeStamp < inAppKs.lastUpdated) {
                            CrmLogger.instance.logDebug("updating Ks info in DB = $id" )

                            itemsToBeUpdatedToDb.add(inAppKs)

                            val eventProps = HashMap<String, String>()
                            eventProps["campaignId"] = id
                            eventProps["source"] = "PN"
                            // Logs one CRM_KILLSWITCH_RECEIVED event per accepted switch, tagged
                            // with its campaign and source PN; skipped repeats log nothing.
                            ksProcessorZencast.analyticsContract.logEvent(
                                "NOTIFICATIONS",
                                "CRM_KILLSWITCH_RECEIVED",
                                eventProps
                            )
                        }
                    }

                }

                if (itemsToBeUpdatedToDb.isNotEmpty()) {
                    killSwitchDao.insertAndReturnIds(itemsToBeUpdatedToDb)

                    val notificationItems = arrayListOf<String>()

                    // Only the drawer flag changes placement state here; the inbox and drop flags
                    // are just stored.
                    val drawerItems = itemsToBeUpdatedToDb.filter {
                        it.drawer == true
                    }

                    drawerItems.map {

                        CrmLogger.instance.logDebug("Handling Post render flow for Drawer : ${it.campaignId}")
                        // Gathers the placement ids crmMessageDao returns for every accepted
                        // drawer-scoped campaign into one list.
                        notificationItems.addAll(
                            ksProcessorZencast.crmMessageDao.getPlacementsFor(it.campaignId)
                        )
                    }


                    if (notificationItems.isNotEmpty()) {
                        // These placements go to DELETE, a different state from the DELETED set at
                        // the end on the placements read for scheduling.
                        ksProcessorZencast.drawerPlacementDao.updateStateForMessages(
                            notificationItems,
                            PNState.DELETE.name
                        )
                    }
                }

                // Runs on every kill-switch push, even when nothing was accepted, and after the
                // updates above, so it reads the placements as they stand afterwards.
                val notifications = notificationDrawerPlacementDao.getAll()
                val notificationDataList =
                    arrayListOf<DrawerNotificationData>()
                notifications.map { notification ->
                    val placement = notification.drawerData
                    val template = gson.fromJson(placement.template, Template::class.java)
                    val properties = gson.fromJson(placement.placementProperties, PlacementProperties::class.java)

                    // A placement without a linked crmMessage is left out of the scheduled list,
                    // yet its id is still marked DELETED below.
                    val message = notification.crmMessage ?: return@map
                    val messageProperties =
                        gson.fromJson(message.properties, MessageProperties::class.java)
                    // Templates, properties and meta are stored as JSON strings and decoded with
                    // the shared Gson; the tenant string goes through TenantType.fromType.
                    val tenantType = TenantType.fromType(message.tenant)
                    val messageMeta = gson.fromJson(message.meta, MessageMeta::class.java)

                    notificationDataList.add(
                        DrawerNotificationData(
                            messageId = placement.messageId,
                            template = template,
                            placementProperties = properties,
                            groupingKey = message.groupingKey,
                            properties = messageProperties,
                            tenant = tenantType,
                            campaignId = message.campaignId,
                            meta = messageMeta,
                            sentAt = message.sentAt,
                            expiresAt = placement.expiresAt,
                        )
                    )
                }

                pnDeliveryListener.scheduleDrawer(context, notificationDataList)


                val drawerPlacementIds = arrayListOf<String>()

                notifications.map {
                    drawerPlacementIds.add(it.drawerData.messageId)
                }

                // Marks every placement read above DELETED, and does so only after scheduleDrawer
                // has returned.
                notificationDrawerPlacementDao.updateStateForMessages(
                    drawerPlacementIds,
                    PNState.DELETED.name
                )
            }
            return true
        }
        return false

    }

}
