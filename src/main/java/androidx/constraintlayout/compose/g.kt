package androidx.constraintlayout.compose

import androidx.room.RoomDatabase
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

open class g : ObjectConstructor<Any> {
    companion object {
        /**
         * Compares two nullable values; null sorts before any other value.
         */
        @JvmStatic
        fun <T : Comparable<T>> a(comparable: T?, another: T?): Int {
            // The identity check also makes two nulls compare as 0.
            if (comparable === another) return 0
            // Null sorts first: a null left side is always -1 against a non-null one.
            if (comparable == null) return -1
            if (another == null) return 1
            return comparable.compareTo(another)
        }

        /**
         * Observes [tables] of [db] and maps each conflated change through [callback].
         */
        @JvmStatic
        fun <R> c(db: RoomDatabase, tables: Array<String>, callback: suspend () -> R): Flow<R> =
            db.invalidationTracker.createFlow(*tables).conflate().map { callback() }
    }

    /**
     * Each call returns a new empty set that keeps insertion order.
     */
    override fun construct(): Any = LinkedHashSet<Any?>()
}
