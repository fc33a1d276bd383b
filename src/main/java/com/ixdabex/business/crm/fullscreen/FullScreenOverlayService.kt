/*
 * Callers build the start intent with createStartIntent, which puts title and text in plain extras
 * and campaign id and deeplink in a nested bundle. onStartCommand makes sure the channel exists,
 * promotes the service to the foreground with an ongoing notification showing the same title and
 * text, then adds the card window. The overlayView field is the state shared by these steps: each
 * start replaces the card it holds, and onDestroy removes it. The card's two buttons get the start
 * intent and this service, which is all they need to act and to stop it.
 */
package com.ixdabex.business.crm.fullscreen

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.y
import androidx.core.app.NotificationCompat
import com.ixdabex.business.R
import com.ixdabex.business.crm.analytics.NotificationAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Foreground service that draws an important-order card over other apps. Tapping it opens the
 * deeplink through NotificationClickActivity; dismissing it only logs. Either stops the service,
 * which removes the card.
 */
class FullScreenOverlayService : Service(), KoinComponent {

    /**
     * Resolved through Koin on first use, so the first tap or dismiss is the earliest point a
     * missing binding would show.
     */
    private val analytics: NotificationAnalytics by inject()

    /**
     * The only card this service knows about; it is set after addView and cleared in onDestroy.
     */
    private var overlayView: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The channel is created before the builder names its id, since on API 26+ a notification
        // on a missing channel is not shown; recreating an existing channel does not duplicate it.
        createNotificationChannel(this)
        // A null intent leaves title and text null, so the notification and both TextViews show no
        // text.
        val title = intent?.getStringExtra(EXTRA_TITLE)
        val text = intent?.getStringExtra(EXTRA_TEXT)
        val notification = NotificationCompat.Builder(this, FULL_SCREEN_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notify)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .build()
        // Below API 34 the service is promoted with startForeground and a fixed notification id,
        // so repeated starts update one notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) y.b(this, notification) else startForeground(101, notification)
        showOverlay(intent, title, text)
        return DEFAULT_START_FLAGS
    }

    private fun showOverlay(intent: Intent?, title: String?, text: String?) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Removing the earlier card first keeps repeated starts from stacking cards, because only
        // one view reference is kept.
        overlayView?.let { windowManager.removeView(it) }
        val card = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { this.text = title })
            addView(TextView(context).apply { this.text = text })
            addView(Button(context).apply {
                this.text = "Open"
                // The listener gets the original intent so it can read the bundle, and the service
                // so it can stop it.
                setOnClickListener(FullScreenClickListener(intent, analytics, this@FullScreenOverlayService))
            })
            addView(Button(context).apply {
                this.text = "Dismiss"
                setOnClickListener(FullScreenDismissListener(intent, analytics, this@FullScreenOverlayService))
            })
        }
        // The card spans the screen width and wraps its content height at the top edge;
        // FLAG_NOT_FOCUSABLE keeps key input with the app below while the buttons still take
        // touches.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.TOP }
        // Adding a TYPE_APPLICATION_OVERLAY window throws if the app may not draw over other apps,
        // and the exception leaves this method before overlayView is set.
        windowManager.addView(card, params)
        overlayView = card
    }

    override fun onDestroy() {
        // The card is removed here so it does not outlive the service that owns it.
        overlayView?.let { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        overlayView = null
        super.onDestroy()
    }

    companion object NotificationHelper {
        /** START_NOT_STICKY: a killed overlay is not restarted. */
        const val DEFAULT_START_FLAGS = 2
        /**
         * The extra keys are shared by createStartIntent, which writes them, and onStartCommand,
         * which reads them.
         */
        private const val FULL_SCREEN_CHANNEL_ID = "order_fullscreen_channel"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TEXT = "text"

        fun createNotificationChannel(context: Context) {
            // Notification channels only exist from API 26, so older versions skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(FullScreenChannelFactory.createChannel())
            }
        }

        /**
         * The listeners read campaignId and deeplink from the "bundle" extra.
         */
        fun createStartIntent(
            context: Context,
            campaignId: String?,
            deeplink: String,
            title: String?,
            text: String?,
        ): Intent = Intent(context, FullScreenOverlayService::class.java).apply {
            // The nested bundle keeps campaignId and deeplink apart from the title and text
            // extras.
            putExtra("bundle", Bundle().apply {
                putString("campaignId", campaignId)
                putString("deeplink", deeplink)
            })
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_TEXT, text)
        }
    }
}
