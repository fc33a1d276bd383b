/*
 * Keeps attendance check-in settings in step with remote config. Once init is called, a background
 * task collects every ChimeraEventBus event. For events keyed "attendanceConfig", the raw JSON is
 * decoded into AttendanceChimeraConfig and its three values are written into
 * AttendanceConfigPreferences. Events with any other key are skipped. Dependencies come from Koin
 * lazily, so Koin must be started before init runs.
 */
package com.ixdabex.business.attendance.cmp.chimera

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AttendanceChimeraValueUpdateObserver : KoinComponent {

    private val logger: Logger by inject()
    private val json: Json by inject()
    /**
     * inject already returns a Lazy, so wrapping it in lazy makes this field a Lazy<TaskManager>,
     * which is why callers read it through .value.
     */
    private val taskManager by lazy { inject<TaskManager>() }
    private val pref by lazy { inject<AttendanceConfigPreferences>() }

    class AttendanceChimeraValueState(private val owner: KoinComponent) : () -> AttendanceConfigPreferences {
        override fun invoke() = owner.getKoin().get<AttendanceConfigPreferences>()
    }
    class AttendanceChimeraValueDetail(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }

    private suspend fun handleReceivedConfig(configJson: String) {
        val config = json.decodeFromString<AttendanceChimeraConfig>(configJson)

        pref.value.setValue(config.checkInInterval, AttendanceConfigPreferences.checkInPollIntervalKey)
        pref.value.setValue(config.checkInShiftDuration, AttendanceConfigPreferences.checkInShiftDurationKey)
        pref.value.setValue(config.checkInGeofenceRadius, AttendanceConfigPreferences.checkInGeofenceRadiusKey)
    }

    /**
     * Each call launches another collector, so calling init twice handles every event twice.
     */
    fun init() {
        taskManager.value.launchDefault {
            ChimeraEventBus.events.collect { event ->
                when (event.configKey) {
                    "attendanceConfig" -> {
                        // kotlinx.serialization decoding errors extend IllegalArgumentException,
                        // so malformed JSON is logged and collection continues, while other
                        // exceptions escape the collector.
                        try {
                            handleReceivedConfig(event.rawConfig)
                            logger.logDebug(
                                tag = "AttendanceConfigProcessor",
                                message = event.toString()
                            )
                        } catch (e: IllegalArgumentException) {
                            logger.logDebug(
                                tag = "AttendanceConfigProcessor",
                                message = "Invalid attendance config: ${e.message}"
                            )
                        }
                    }
                }
            }
        }
    }
}
