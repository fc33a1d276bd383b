/*
 * Plays the barcode-scanned sound through one MediaPlayer that is built at construction and reused
 * on each play call.
 */
package com.ixdabex.business.application.base.cmp.contract

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.internal.StabilityInferred
import com.ixdabex.business.R

@StabilityInferred(parameters = 0)
class BarcodeSoundPlayer(context: Context) : SoundPlayer {
    private val mediaPlayer: MediaPlayer = MediaPlayer.create(context, R.raw.barcode_scanned_sound)
    override fun play() {
        // Exceptions from start are swallowed, so a failed sound never reaches the caller.
        try {
            mediaPlayer.start()
        } catch (e: Exception) { /* Ignore sound failures */
        }
    }
}
