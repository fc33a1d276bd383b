/*
 * Provides a file-backed first-in, first-out queue of typed entries that the upload and
 * failed-message queues build on. Construction opens the tape2 QueueFile named by fileName in the
 * app's private files directory. It then wraps that file in an ObjectQueue whose entries a
 * MoshiConverter for type converts. Both are cached in fields, and every public operation goes
 * through getQueue, which reopens them only while a field is still null.
 */
package com.valdano.appandroid.bullhorn.messageCourier.queue

import android.content.Context
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageQueueContract
import com.valdano.appandroid.bullhorn.messageCourier.queue.moshi.MoshiConverter
import com.squareup.moshi.Moshi
import com.squareup.tape2.ObjectQueue
import com.squareup.tape2.QueueFile
import java.io.IOException
import java.util.Collections
import kotlin.math.min

abstract class PersistentMessageQueue<T>(
    private val context: Context,
    private val fileName: String,
    private val type: Class<T>
) : MessageQueueContract<T> {

    private var queue: ObjectQueue<T>? = null
    private var queueFile: QueueFile? = null

    init {
        queueFile = getQueueFile()
        queue = getQueue(type)
    }

    @Throws(IOException::class)
    private fun createFile(shouldRetry: Boolean = false): QueueFile {
        val file = context.getFileStreamPath(fileName)!!
        return try {
            QueueFile.Builder(file).build()
        } catch (e: IOException) {
            if (e.message?.contains("File is truncated") == true ||
                e.message?.contains("File is corrupt") == true ||
                e.message?.contains("Unable to read version") == true) {
                val deleteSuccess = file.delete()
                if (shouldRetry && deleteSuccess) {
                    createFile()
                } else {
                    throw IOException(
                        "${e.message}, retry status : $shouldRetry. corrupt file deletion status : $deleteSuccess"
                    )
                }
            } else {
                throw e
            }
        }
    }

    private fun getQueue(type: Class<T>): ObjectQueue<T> {
        if (this.queue == null) {
            val file = getQueueFile()
            val converter = MoshiConverter(Moshi.Builder().build(), type)
            this.queue = ObjectQueue.create(file, converter)
        }
        return this.queue!!
    }

    private fun getQueueFile(): QueueFile {
        if (this.queueFile == null) {
            this.queueFile = createFile(true)
        }
        return this.queueFile!!
    }

    override fun addMessage(message: T) {
        val queue = getQueue(type)
        queue.add(message)
    }

    /**
     * Clamps the count to the current size, so asking for 5 with 3 entries removes 3, and on an
     * empty queue nothing is called.
     */
    override fun removeMessage(numberOfItems: Int) {
        if (size() > 0) {
            val itemsToRemove = min(numberOfItems, size())
            val queue = getQueue(type)
            queue.remove(itemsToRemove)
        }
    }

    /**
     * Reads without removing anything: with 4 entries and numberOfItems 10 the list holds all 4,
     * head first, and callers cannot modify it.
     */
    override fun getTopEntries(numberOfItems: Int): List<T> {
        val queue = getQueue(type)
        val topEntries = min(numberOfItems, queue.size())
        val items = ArrayList<T>(topEntries)
        val iterator = queue.iterator()
        var i = 0
        while (i < topEntries) {
            items.add(iterator.next())
            ++i
        }
        return Collections.unmodifiableList(items)
    }

    override fun size(): Int {
        return getQueue(type).size()
    }

    override fun clear() {
        getQueue(type).clear()
    }

    override fun isEmpty(): Boolean {
        return size() == 0
    }
}
