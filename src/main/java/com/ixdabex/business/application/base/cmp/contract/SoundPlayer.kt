/*
 * Contract for playing a sound; BarcodeSoundPlayer implements it here.
 */
package com.ixdabex.business.application.base.cmp.contract

interface SoundPlayer {
    fun play()
}
