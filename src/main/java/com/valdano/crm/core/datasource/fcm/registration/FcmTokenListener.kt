package com.valdano.crm.core.datasource.fcm.registration

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.valdano.crm.core.utility.CrmLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Listener to be used when fetching FCM token.
 *
 * @param continuation Continuation object for the coroutine returning the FCM token.
 */
internal class FcmTokenListener(
    val continuation: Continuation<String?>
) : OnCompleteListener<String> {

    /**
     * Each completion resumes the coroutine once. A failed task resumes with null instead of an
     * exception, so the caller skips registration quietly.
     */
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            CrmLogger.instance.logDebug("FirebaseInstanceId task failed")
            continuation.resume(null)
            return
        }
        continuation.resume(task.result)
    }
}
