/*
 * Starts a worker and suspends until its result is available. For expedited work on API levels
 * below 31, setupWorkerOnMainThread first runs on a dispatcher built from the main-thread
 * executor, and the code waits for it before startWork is called. The future from startWork is
 * then handed to executeWorker, whose result is returned.
 */
package app.processing

import android.os.Build
import androidx.work.ListenableWorker
import app.work.Logger
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Responsible for running the [ListenableWorker] operation and returning its
 * [ListenableWorker.Result].
 *
 * This may require special setup on the main thread on **API < 31**.
 */
internal class RunWorkerCoroutine(
    private val wrapper: WorkerWrapper,
    private val workerParams: ListenableWorker,
    private val tracker: WorkTracker,
) {
    suspend operator fun invoke(): ListenableWorker.Result {
        val context = wrapper.appContext
        val workSpec = wrapper.workSpec
        val taskExecutor = wrapper.taskExecutor
        if (workSpec.expedited && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val mainDispatcher = taskExecutor.mainThreadExecutor.asCoroutineDispatcher()
            withContext(mainDispatcher) {
                setupWorkerOnMainThread(workerParams, workSpec, tracker, context)
            }
        }

        Logger.get().info { "${workSpec.workerClassName} executing work" }
        val future = workerParams.startWork()

        return executeWorker(future, workerParams)
    }
}
