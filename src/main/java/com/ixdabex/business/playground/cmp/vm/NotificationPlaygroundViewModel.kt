/*
 * Backs a notification playground screen. It checks notification, overlay and battery-optimisation
 * permissions and publishes the results through read-only state flows. It also sends test push and
 * full-screen notifications and records analytics about device sound, battery and network
 * conditions. All work enters through handleEvent, which dispatches on the NotificationAction
 * subtype and reads system services at call time rather than caching them. The status computed by
 * refreshPlaygroundStatus depends on the two permission flags, so it stays Loading until
 * CheckNotificationPermissionStatus has stored at least one granted permission. Volume levels
 * everywhere are the stream's current volume divided by its maximum, times 100, truncated to an
 * int.
 */
package com.ixdabex.business.playground.cmp.vm

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.camera.camera2.internal.L
import androidx.compose.ui.graphics.B0
import androidx.lifecycle.ViewModel
import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.crm.analytics.NotificationAnalytics
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelIds
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationSender
import com.ixdabex.business.crm.channel.pushnotification.model.BigTextNotification
import com.ixdabex.business.crm.channel.pushnotification.model.NotificationActions
import com.ixdabex.business.crm.constant.NotificationTriggerSource
import com.ixdabex.business.crm.fullscreen.FullScreenOverlayService
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.playground.cmp.ConnectivityChecker
import com.ixdabex.business.playground.cmp.analytics.AnalyticsRepository
import com.ixdabex.business.playground.cmp.model.enums.SettingsStatus
import com.ixdabex.business.playground.cmp.model.ui.NotificationAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.random.Random

/**
 * Every system service and permission check goes through context, so each event reflects the
 * device state at the moment it is handled.
 */
internal class NotificationPlaygroundViewModel(
   private val context: Context,
   private val pushNotificationSender: NotificationSender,
   private val playgroundAnalytics: AnalyticsRepository,
   private val toaster: ToastNotifier,
   private val crmAnalytics: NotificationAnalytics,
   private val channelConfig: NotificationChannelIds,
   private val networkConnectivityChecker: ConnectivityChecker,
) : ViewModel() {
  /**
   * Each private MutableStateFlow is exposed only as a read-only StateFlow, so the UI can observe
   * it but only handleEvent can change it.
   */
  private val _notificationsEnabledState = MutableStateFlow(value = false)
  val notificationsEnabled = _notificationsEnabledState.asStateFlow()
  private val _overlayPermissionState = MutableStateFlow(value = false)
  val overlayPermission = _overlayPermissionState.asStateFlow()
  private val _batteryOptimizationState = MutableStateFlow(value = false)
  val batteryOptimizationIgnored = _batteryOptimizationState.asStateFlow()
  /**
   * Starts as Loading and is changed only by refreshPlaygroundStatus.
   */
  private val _playgroundStatusState =
    MutableStateFlow<SettingsStatus>(value = SettingsStatus.Loading)
  val playgroundStatus = _playgroundStatusState.asStateFlow()
  /**
   * Set to true by TestFullScreenNotification and set to any value by
   * ChangeNotificationBottomSheetConfirmationState, which lets the UI reset it.
   */
  private val _fullScreenShownState = MutableStateFlow(value = false)
  val fullScreenShown = _fullScreenShownState.asStateFlow()
  // The issue report is sent only once per view model
  private var issueRaised: Boolean = false

  /**
   * Each branch runs synchronously on the calling thread; none of them launches a coroutine.
   */
  fun handleEvent(event: NotificationAction) {
    when (event) {
      is NotificationAction.CheckNotificationPermissionStatus -> {
        val notificationManager =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Below API 24 notifications are treated as enabled, because areNotificationsEnabled is
        // only called on API 24 and above.
        _notificationsEnabledState.value =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager.areNotificationsEnabled()
          } else {
            true
          }

        val canDraw = Settings.canDrawOverlays(context)
        _overlayPermissionState.value = canDraw
        // Both permission flags are stored before this call because refreshPlaygroundStatus reads
        // them to decide between Loading and a rated status.
        refreshPlaygroundStatus()
      }

      is NotificationAction.CheckBatteryOptimisationStatus -> {
        // True means the app is exempt from battery optimisation for its own package name.
        _batteryOptimizationState.value =
          context.getSystemService(PowerManager::class.java)!!
            .isIgnoringBatteryOptimizations(context.packageName)
      }

      is NotificationAction.TestPushNotification -> {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Example: a notification stream at 7 of a maximum of 15 gives 7 / 15 * 100 = 46.67,
        // truncated to 46.
        val notificationVolume =
          (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION).toFloat() /
              audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION).toFloat() *
              100)
            .toInt()
        // Neither this check nor the following checks block the test; the notification is still
        // tracked and posted afterwards.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
          L.d("Please put the device in ringer mode", 1, 0, 4, toaster)
        }
        // A volume of exactly 50 triggers no warning here, yet refreshPlaygroundStatus still rates
        // it as not optimal because it needs more than 50.
        if (notificationVolume < 50) {
          L.d("Please increase notification volume", 1, 0, 4, toaster)
        }
        val model =
          BigTextNotification(
            notificationActions = NotificationActions(),
            title = "Test order notification",
            bigText = "This is a sample order notification for testing",
            text = "This is a sample order notification for testing",
          )
        val notificationManager =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channel importance exists only from API 26, so older devices skip this check.
        if (
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager
              .getNotificationChannel(channelConfig.getImportantOrdersChannelId())
              .importance < NotificationManager.IMPORTANCE_DEFAULT
        ) {
          L.d(
            "Please enable '${"Important Order updates"}' notification channel from settings",
            1,
            0,
            4,
            toaster,
          )
        }
        val mediaVolume =
          (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
              audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat() *
              100)
            .toInt()
        // The volume is read again right before tracking, so the analytics record the level at
        // send time.
        val notificationVolumeAtSend =
          (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION).toFloat() /
              audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION).toFloat() *
              100)
            .toInt()
        val ringerMode = audioManager.ringerMode
        crmAnalytics.trackPnDelivered(
          "TEST_PUSH_NOTIFICATION",
          notificationVolumeAtSend,
          mediaVolume,
          ringerMode,
          "",
          null,
          null,
          NotificationTriggerSource.LOCAL,
        )
        // The same important-orders channel id is used here as in the importance check above.
        val channelId = channelConfig.getImportantOrdersChannelId()
        // A new random int is passed on every call as the notification id argument.
        pushNotificationSender.showNotification(
          context,
          model,
          channelId,
          Random.nextInt(),
        )
      }

      is NotificationAction.TestFullScreenNotification -> {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The full-screen channel is set up before the lookup below. When the lookup returns null,
        // no warning is shown.
        FullScreenOverlayService.NotificationHelper.createNotificationChannel(context)
        val preflightManager =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          val channel = FullscreenChannelLookup.findFullscreenChannel(preflightManager)
          if (
            channel != null && channel.importance < NotificationManager.IMPORTANCE_DEFAULT
          ) {
            L.d(
              "Please enable '${"Order Fullscreen updates"}' notification channel from settings",
              1,
              0,
              4,
              toaster,
            )
          }
        }
        // Without overlay permission no analytics are tracked and no service is started, but the
        // shown flag below is still set.
        if (Settings.canDrawOverlays(context)) {
          val notificationVolume =
            (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION).toFloat() /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
                  .toFloat() *
                100)
              .toInt()
          val mediaVolume =
            (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat() *
                100)
              .toInt()
          val ringerMode = audioManager.ringerMode
          // "DRAW_OVER_APPS" is recorded together with the volumes and ringer mode read just
          // above.
          crmAnalytics.trackFullScreenNotificationShown(
            "TEST_FULL_SCREEN_NOTIFICATION",
            notificationVolume,
            mediaVolume,
            ringerMode,
            "DRAW_OVER_APPS",
          )
          // The intent carries the test label and a fixed home deep link; the last two arguments
          // are passed as null.
          val intent =
            FullScreenOverlayService.NotificationHelper.createStartIntent(
              context,
              "TEST_FULL_SCREEN_NOTIFICATION",
              "app://seller.example/home",
              null,
              null,
            )

          // On API 26 and above the service is started through a separate call path; older devices
          // use startService directly.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            B0.b(context, intent)
          } else {
            context.startService(intent)
          }
        }
        // This runs whether or not overlay permission was granted, so the UI sees the test as
        // shown in both cases.
        _fullScreenShownState.update { true }
      }

      is NotificationAction.ChangeNotificationBottomSheetConfirmationState -> {
        _fullScreenShownState.update { event.state }
      }

      is NotificationAction.OnNotificationSettingsPageLoadAnalytics -> {
        val notificationManager =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pnEnabled =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager.areNotificationsEnabled()
          } else true
        val fullScreenAllowed = Settings.canDrawOverlays(context)

        // Records whether overlay drawing and notifications are allowed when the settings page
        // loads. Below API 24, notifications count as enabled.
        val event =
          AnalyticsInfoBuilder().apply {
            putBoolean(BooleanAnalyticsConstants.fsnEnabled, fullScreenAllowed)
            putBoolean(BooleanAnalyticsConstants.pnEnabled, pnEnabled)
          }
        playgroundAnalytics.contract.track(
          PincodeBusinessAnalyticsCategory.PLAYGROUND,
          PincodeBusinessAnalyticsEvent.NOTIFICATION_SETTINGS_PAGE_LOAD,
          event,
        )
      }

      is NotificationAction.OnRefreshSettingsStatus -> {
        // Reuses the permission flags stored by the last CheckNotificationPermissionStatus and
        // does not query them again.
        refreshPlaygroundStatus()
      }

      is NotificationAction.ReportNotificationIssue -> {
        // Only the first report per view model instance is built and tracked. Later calls skip
        // straight to the confirmation message.
        if (issueRaised.not()) {
          issueRaised = true
          val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
          val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
          FullScreenOverlayService.NotificationHelper.createNotificationChannel(
            context,
          )
          // Both channel flags start from the app-wide notification setting. Below API 24 they
          // default to true, and on API 26 and above they are replaced by per-channel importance.
          var isPNChannelEnabled =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              notificationManager.areNotificationsEnabled()
            } else true
          var isFSNChannelEnabled =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              notificationManager.areNotificationsEnabled()
            } else true
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pnChannel =
              notificationManager.getNotificationChannel(
                channelConfig.getImportantOrdersChannelId(),
              )
            val fsnChannel = FullscreenChannelLookup.findFullscreenChannel(notificationManager)
            // A channel counts as enabled only at IMPORTANCE_DEFAULT or higher, the same threshold
            // that triggers the warnings in the test branches.
            isPNChannelEnabled = pnChannel.importance >= NotificationManager.IMPORTANCE_DEFAULT
            isFSNChannelEnabled = fsnChannel!!.importance >= NotificationManager.IMPORTANCE_DEFAULT
          }
          val batteryManager =
            context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
          // Battery capacity is reported as a percentage.
          val batteryLevel =
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
          val isNetworkAvailable = networkConnectivityChecker.isNetworkAvailable()
          val notificationVolume =
            (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION).toFloat() /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
                  .toFloat() *
                100)
              .toInt()
          val mediaVolume =
            (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat() *
                100)
              .toInt()
          val ringerMode = audioManager.ringerMode
          // The two channel flags are serialised into a single JSON string of string keys mapped
          // to booleans, so they travel in one string property.
          val error = mapOf(
            "isOrderPNChannelEnabled" to isPNChannelEnabled,
            "isOrderFSNChannelEnabled" to isFSNChannelEnabled,
          )
          val errorString =
            playgroundAnalytics.json.encodeToString(
              MapSerializer(String.serializer(), Boolean.serializer()),
              error,
            )
          // Sends the volumes, ringer mode, battery level, network state and encoded channel flags
          // as one NOTIFICATION_NOT_SHOWING event.
          playgroundAnalytics.contract.track(
            category = PincodeBusinessAnalyticsCategory.PLAYGROUND,
            event = PincodeBusinessAnalyticsEvent.NOTIFICATION_NOT_SHOWING,
            properties = AnalyticsInfoBuilder()
              .apply {
                put(IntAnalyticsConstants.notificationVolumeLevel, notificationVolume)
                put(IntAnalyticsConstants.mediaVolumeLevel, mediaVolume)
                put(IntAnalyticsConstants.ringerMode, ringerMode)
                put(IntAnalyticsConstants.batteryLevel, batteryLevel)
                putString(StringAnalyticsConstants.errorData, errorString)
                putBoolean(BooleanAnalyticsConstants.isNetworkConnected, isNetworkAvailable)
              },
          )
        }
        // Sits outside the issueRaised guard, so it runs on every call, including repeated ones.
        L.d("Issue raised successfully", 0, 0, 6, toaster)
      }
    }
  }

  // Stays loading until a permission is granted, then rates network, volume and battery
  private fun refreshPlaygroundStatus() {
    // Loading is kept only while both notifications and overlay drawing are denied; either
    // permission alone is enough to rate the device.
    if (_notificationsEnabledState.value == false && _overlayPermissionState.value == false) {
      _playgroundStatusState.update { SettingsStatus.Loading }
    } else {
      val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      val batteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
      val batteryLevel =
        batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
      val isNetworkConnected = networkConnectivityChecker.isNetworkAvailable()
      val notificationVolume =
        (
          (
            audioManager
              .getStreamVolume(AudioManager.STREAM_NOTIFICATION)
              .toFloat() /
              audioManager
                .getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
                .toFloat()
            ) * 100
          ).toInt()
      val mediaVolume =
        (
          (
            audioManager
              .getStreamVolume(AudioManager.STREAM_MUSIC)
              .toFloat() /
              audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                .toFloat()
            ) * 100
          ).toInt()
      val isOptimalNetwork = isNetworkConnected
      // Both the notification and media streams must be above 50 percent for sound to count as
      // optimal.
      val isOptimalSound = notificationVolume > 50 && mediaVolume > 50
      val isOptimalBattery = batteryLevel > 20
      // All three checks must pass for OptimalSettings. Otherwise each flag is passed on so the UI
      // can show which setting needs review.
      if (isOptimalNetwork && isOptimalSound && isOptimalBattery) {
        _playgroundStatusState.update { SettingsStatus.OptimalSettings }
      } else {
        _playgroundStatusState.update {
          SettingsStatus.ReviewSettings(isOptimalNetwork, isOptimalSound, isOptimalBattery)
        }
      }
    }
  }
}
