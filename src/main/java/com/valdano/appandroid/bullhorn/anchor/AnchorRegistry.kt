package com.valdano.appandroid.bullhorn.anchor

import com.valdano.ncore.anchor.bullhorn.BullhornAnchor
import com.valdano.ncore.anchor.sync.SyncAnchor
import com.valdano.ncore.anchor.userState.UserStateAnchor
import com.valdano.ncore.api.anchor.AnchorMatcher
import com.valdano.ncore.api.anchor.annotation.pubsub.BullhornAnchorMode
import com.valdano.ncore.api.anchor.annotation.sync.SyncAnchor.SyncDataNature
import com.valdano.ncore.api.anchor.annotation.sync.SyncAnchor.SyncMode
import com.valdano.ncore.api.anchor.annotation.userstate.UserStateAnchor.UserStateAnchorType

/**
 * Registry of anchor matchers used by Bullhorn, grouped by system name.
 */
class AnchorRegistry {

    /**
     * Map of anchor registry by system name.
     * Each system (e.g., "bullhorn", "sync") has its own collection of anchor matchers.
     * Each anchor matcher is paired with an anchor ID.
     */
    val anchorsBySystem: HashMap<String, ArrayList<Pair<AnchorMatcher, String>>> = HashMap()

    /**
     * Initialize the anchor registry with the application-defined anchors.
     */
    init {
        // Order is kept per system: "bullhorn" holds IDs "1" then "2", "sync" holds "3" then "4",
        // and "userState" holds "5".
        registerAnchor(
            BullhornAnchor().apply {
                mode = BullhornAnchorMode.SUBSYSTEM_MESSAGE_MODE
                topic = "CORE"
                name = ""
            },
            "bullhorn",
            "1"
        )

        // This differs from anchor "1" only in mode; both use topic CORE.
        registerAnchor(
            BullhornAnchor().apply {
                mode = BullhornAnchorMode.SUBSYSTEM_TOPIC_MODE
                topic = "CORE"
                name = ""
            },
            "bullhorn",
            "2"
        )

        // Both sync anchors are enabled, cached, live data and synced only on app start; they
        // differ only in name.
        registerAnchor(
            SyncAnchor().apply {
                name = "CONTROL_TOPIC"
                enabled = true
                cached = true
                dataNature = SyncDataNature.LIVE_DATA
                syncMode = SyncMode.ONLY_ON_APP_START
            },
            "sync",
            "3"
        )

        registerAnchor(
            SyncAnchor().apply {
                name = "BULL_HORN"
                enabled = true
                cached = true
                dataNature = SyncDataNature.LIVE_DATA
                syncMode = SyncMode.ONLY_ON_APP_START
            },
            "sync",
            "4"
        )

        registerAnchor(
            UserStateAnchor().apply {
                anchorType = UserStateAnchorType.LOGIN_STATE
            },
            "userState",
            "5"
        )
    }

    /**
     * Registers an anchor in the registry.
     *
     * @param anchorMatcher The anchor matcher to register
     * @param system The system this anchor belongs to
     * @param anchorId The ID of this anchor in the system
     */
    fun registerAnchor(
        anchorMatcher: AnchorMatcher,
        system: String,
        anchorId: String,
    ) {
        // A system's list is created on its first registration and later calls append to it.
        // Registering the same matcher and ID twice stores two entries.
        if (anchorsBySystem[system] == null) {
            anchorsBySystem[system] = ArrayList()
        }

        anchorsBySystem[system]?.add(Pair(anchorMatcher, anchorId))
    }

}
