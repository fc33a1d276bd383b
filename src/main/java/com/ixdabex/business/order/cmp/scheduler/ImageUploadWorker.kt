/*
 * A WorkManager coroutine worker that, when run, gets the image upload repository from Koin,
 * cancels its uploads, and reports success.
 */
package com.ixdabex.business.order.cmp.scheduler

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ImageUploadWorker(
  context: Context,
  workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {

  /**
   * Synchronized lazy init means the Koin lookup happens once, on first use in doWork, not at
   * construction.
   */
  val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageUploadRepositoryContract>() }

  override suspend fun doWork(): ListenableWorker.Result {
    repositoryLazy.value.cancelUploads()
    return ListenableWorker.Result.Success()
  }
}
