package com.ixdabex.business.commonviews.cmp.map

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.ixdabex.business.vault.kmp.dao.OrderDaoImpl

/**
 * Shared function body for two callers, picked by [variant]:
 * 0 creates the map view (lifecycle, ready callback, error callback),
 * any other value runs a prepared query (sql, query, dao) on a connection and maps every row.
 */
class MapViewFactory(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : Function1<Any, Any> {

    /**
     * The casts depend on variant. Variant 0 needs a Context argument and a Lifecycle in first.
     * Any other value needs a SQLiteConnection argument and a String in first. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(arg: Any): Any {
        return when (variant) {
            0 -> {
                val context = arg as Context
                val mapView = MapView(context)

                val composable = MapViewLifecycleObserver(mapView)

                val lifecycle = first as Lifecycle
                // The observer is added before either callback path below can run, including the
                // immediate calls.
                lifecycle.addObserver(composable)

                val initCallback = MapInitCallback(
                    second as ((MapView, EvtetroMap) -> Unit)?,
                    mapView,
                    third as ((Int, String?) -> Unit)?
                )
                // Neither a map nor an error yet: wait for the map to report back.
                val evtetroMap = mapView.x
                if (evtetroMap == null && mapView.Q == null) {
                    mapView.e.c.add(initCallback)
                } else if (evtetroMap != null) {
                    // If x is set, this path runs and Q is not read, so x wins when both are
                    // present.
                    initCallback.b(evtetroMap)
                } else {
                    val session = mapView.Q
                    initCallback.a(session.a, session.b)
                }

                mapView
            }
            else -> {
                val query = second as RoomRawQuery
                val dao = third as OrderDaoImpl
                val connection = arg as SQLiteConnection
                // Prepared outside the try, so a failing prepare leaves nothing to close.
                val statement = connection.prepare(first as String)
                val list: ArrayList<Any?>
                try {
                    // Values are applied through the query's binding function before the first step.
                    query.getBindingFunction().invoke(statement)
                    // With no rows the result is an empty list, never null.
                    list = ArrayList()
                    while (statement.step()) {
                        list.add(dao.readOrderEntity(statement))
                    }
                } finally {
                    // This runs on success and on a throw from step or readOrderEntity. After a throw, no
                    // partial list is returned.
                    statement.close()
                }
                list
            }
        }
    }
}
