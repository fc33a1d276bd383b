/*
 * With kind 0 it builds a Coil ImageLoader with crossfade from a Context. With any other kind it
 * deletes every row of the orders table through the given SQLiteConnection and returns Unit.
 */
package com.ixdabex.business.compose

import android.content.Context
import androidx.sqlite.SQLiteConnection
import coil3.ImageLoader
import coil3.request.crossfade

internal class ImageLoaderOrOrdersCleaner(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val context = input as Context
            ImageLoader.Builder(context).crossfade(true).build()
        }
        else -> {
            val connection = input as SQLiteConnection
            connection.prepare("DELETE FROM orders").use { statement ->
                statement.step()
            }
            Unit
        }
    }
}
