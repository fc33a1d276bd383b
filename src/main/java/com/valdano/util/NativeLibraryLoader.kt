/*
 * Loads one fixed native library at most once per loader instance and reports each outcome to the
 * registered LoadListener callbacks, so listeners must be added before loadLibrary is called.
 * loadLibrary guards the load with a per-name coroutine Mutex and a check before and after
 * locking, then calls the native h2 function. loadNativeLibrary tries System.loadLibrary, falls
 * back to ReLinker, and on a second failure throws a Throwable whose message holds a diagnostic
 * map. After any caught failure, listeners get the matching callback and then onLibraryNotFound.
 */
package com.valdano.util

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class NativeLibraryLoader(private val context: Context) {
    /**
     * Names already loaded by this instance; checking it again inside the lock stops a caller that
     * waited on the Mutex from loading a second time.
     */
    private val loadedLibraries: HashSet<String> = hashSetOf()
    private val listeners: MutableSet<LoadListener> = hashSetOf()
    private val libraryMutexes: ConcurrentHashMap<String, Mutex> = ConcurrentHashMap()

    public fun addListener(listener: LoadListener) {
        listeners.add(listener)
    }

    /**
     * Tries one mechanism and, only if it throws, the other. A working fallback returns normally
     * and drops the map; a failing one fills ST2 and EXP2, e.g. useReLinker=false gives ST1=false
     * and ST2=true, and the map's toString becomes the Throwable message.
     */
    private fun loadNativeLibrary(lib: String, useReLinker: Boolean) {
        try {
            if (useReLinker) {
                ReLinker.loadLibrary(context, lib)
            } else {
                System.loadLibrary(lib)
            }
        } catch (exception: Throwable) {
            // Comma-joined bare file names, without paths, found recursively under
            // nativeLibraryDir, or an empty string when that directory is null.
            val fileTree = context
                .applicationInfo
                .nativeLibraryDir
                ?.let { collectLibraryFiles(File(it)) }
                ?.joinToString() ?: ""

            val exceptionMap = linkedMapOf(
                "SRC" to "NativeLibraryLoader",
                "LIB" to lib,
                "ST1" to useReLinker.toString(),
                "ST2" to "",
                "EXP1" to exception.message.toString(),
                "EXP2" to "",
                "FS" to fileTree,
            )
            try {
                // Retry with the other loading mechanism
                try {
                    if (!useReLinker) {
                        ReLinker.loadLibrary(context, lib)
                    } else {
                        System.loadLibrary(lib)
                    }
                } catch (e2: Throwable) {
                    exceptionMap["ST2"] = (!useReLinker).toString()
                    exceptionMap["EXP2"] = e2.message.toString()
                    throw Throwable(exceptionMap.toString())
                }
            } finally {
                // Runs only after a failed first attempt, whether or not the fallback worked;
                // runCatching keeps a throwing listener from replacing the load error.
                runCatching {
                    for (listener in listeners) {
                        listener.onAttemptFinished()
                    }
                }
            }
        }
    }

    public fun loadLibrary() {
        val libraryName = "phonepe-cryptography-support-lib"
        try {
            if (!loadedLibraries.contains(libraryName)) {
                runBlocking {
                    // getOrPut on a ConcurrentMap keeps one stored Mutex per name even when
                    // threads race, and runBlocking holds the calling thread while it waits.
                    val mutex = libraryMutexes.getOrPut(libraryName) { Mutex() }
                    mutex.withLock {
                        if (!loadedLibraries.contains(libraryName)) {
                            // If this throws, the name is not recorded, onLoaded is skipped and
                            // withLock still releases the Mutex.
                            loadNativeLibrary(libraryName, false)
                            loadedLibraries.add(libraryName)
                        }
                    }
                    // Fires on every successful pass, including one where another thread finished
                    // the load while this one waited.
                    for (listener in listeners) {
                        listener.onLoaded()
                    }
                }

                if (libraryName ==
                    ("phonepe-cryptography-support-lib")
                ) {
                    h2()
                }
            }
            return
        } catch (e: SecurityException) {
            for (listener in listeners) {
                listener.onSecurityException()
            }
        } catch (e: NullPointerException) {
            for (listener in listeners) {
                listener.onNullPointer()
            }
        } catch (e: UnsatisfiedLinkError) {
            for (listener in listeners) {
                listener.onUnsatisfiedLink()
            }
        } catch (e: Exception) {
            for (listener in listeners) {
                listener.onException()
            }
        } catch (e: Error) {
            for (listener in listeners) {
                listener.onError()
            }
        } catch (e: Throwable) {
            for (listener in listeners) {
                listener.onThrowable()
            }
        }
        // Reached only after one of the catch blocks ran, because success returns at the return
        // statement above.
        for (listener in listeners) {
            RuntimeException("LIB_NOT_FOUND")
            listener.onLibraryNotFound()
        }
    }

    public interface LoadListener {
        public fun onNullPointer()
        public fun onThrowable()
        public fun onException()
        public fun onError()
        public fun onSecurityException()
        public fun onLibraryNotFound()
        public fun onLoaded()
        public fun onAttemptFinished()
        public fun onUnsatisfiedLink()
    }

    public external fun h2(): Boolean

    public companion object {
        @JvmField
        public var nativeLibraryLoader: NativeLibraryLoader? = null

        /**
         * Depth-first: a directory adds its children's names and anything else adds its own name;
         * a null listFiles result counts as empty.
         */
        private fun collectLibraryFiles(dir: File?): List<String> {
            if (dir == null) return listOf()
            return if (dir.isDirectory) {
                val children = ArrayList<String>()
                val files = dir.listFiles()
                if (files != null) {
                    for (file in files) {
                        children.addAll(collectLibraryFiles(file))
                    }
                }
                children
            } else {
                listOf(dir.name)
            }
        }
    }
}
