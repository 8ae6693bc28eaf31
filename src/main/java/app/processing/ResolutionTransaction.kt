/*
 * Applies a worker's outcome to the work database and returns a Boolean to the caller.
 * WorkerWrapperLaunch builds it with a WorkerResult and passes it to runInTransaction, so call()
 * runs there and all its reads and writes commit or roll back together. A Finished result is
 * applied only while the stored state is still RUNNING. Failed goes straight to onWorkerFinished,
 * and Stopped puts unfinished work back to ENQUEUED. The state, DAOs and helpers all come from the
 * wrapper through the with block.
 */
package app.processing

import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Retry
import androidx.work.ListenableWorker.Result.Success
import app.processing.WorkerWrapper.WorkerResult
import app.processing.WorkerWrapper.WorkerResult.Failed
import app.processing.WorkerWrapper.WorkerResult.Finished
import app.processing.WorkerWrapper.WorkerResult.Stopped
import app.work.Logger
import app.work.WorkState.BLOCKED
import app.work.WorkState.ENQUEUED
import app.work.WorkState.RUNNING
import app.work.WorkState.SUCCEEDED
import java.util.concurrent.Callable

/**
 * The Boolean from call() is true only where the work is handed to stopWork, or reset to ENQUEUED
 * after a stop. It is false on every other branch, including when no state is stored.
 */
internal class ResolutionTransaction(
    val resolution: WorkerResult,
    private val wrapper: WorkerWrapper,
) : Callable<Boolean> {
    override fun call(): Boolean {
        return with(wrapper) {
            when (resolution) {
                is Finished -> {
                    val result = resolution.result
                    // The state is read before progress is deleted. A null state makes the whole
                    // branch evaluate to false through the elvis at its end.
                    val currentState = workSpecDao.getState(workSpecId)
                    // Progress rows are removed whatever the state turns out to be, so even
                    // results that are ignored below still clear progress.
                    workDatabase.workProgressDao().delete(workSpecId)
                    val hasCompleted =
                        currentState?.let { state ->
                            if (state == RUNNING) {
                                // We didn't get cancelled, apply the result.
                                if (result is Success) {
                                    Logger.get().info {
                                        "Worker result SUCCESS for $wrapper"
                                    }
                                    // Periodic work is never marked SUCCEEDED here. retry() is
                                    // called instead, and output and dependents are left
                                    // untouched.
                                    if (workSpec.isPeriodic) {
                                        retry()
                                    } else {
                                        workSpecDao.setState(SUCCEEDED, workSpecId)
                                        workSpecDao.setOutput(workSpecId, result.outputData)
                                        // The time is read once, so every dependent unblocked in
                                        // this loop gets the same last-enqueue time.
                                        val currentTimeMillis = clock.currentTimeMillis()
                                        for (dependentWorkId in dependencyDao.getDependentIds(workSpecId)) {
                                            // A dependent is enqueued only if it is still BLOCKED
                                            // and all its prerequisites have completed. For
                                            // example, with prerequisites A and B, finishing A
                                            // leaves it BLOCKED until B also finishes.
                                            if (workSpecDao.getState(dependentWorkId) == BLOCKED &&
                                                dependencyDao.hasCompletedAllPrerequisites(dependentWorkId)
                                            ) {
                                                Logger.get().info {
                                                    "Setting status to enqueued for $dependentWorkId"
                                                }
                                                workSpecDao.setState(ENQUEUED, dependentWorkId)
                                                workSpecDao.setLastEnqueueTime(
                                                    dependentWorkId,
                                                    currentTimeMillis,
                                                )
                                            }
                                        }
                                    }
                                    // Success yields false on both the periodic and the one-time
                                    // path.
                                    false
                                } else if (result is Retry) {
                                    Logger.get()
                                        .info { "Worker result RETRY for $wrapper" }
                                    // Retry writes no result and hands the work to stopWork with
                                    // -256, reporting true.
                                    stopWork(-256)
                                    true
                                } else {
                                    Logger.get()
                                        .info { "Worker result FAILURE for $wrapper" }
                                    if (workSpec.isPeriodic) {
                                        retry()
                                    } else {
                                        // A null result is treated as a plain Failure before it is
                                        // passed on.
                                        onWorkerFinished(result ?: Failure())
                                    }
                                    false
                                }
                            } else if (!state.isFinished) {
                                stopWork(-512)
                                true
                            } else {
                                false
                            }
                        } ?: false
                    hasCompleted
                }
                is Failed -> {
                    // Failed skips any state check and passes its result straight to
                    // onWorkerFinished.
                    onWorkerFinished(resolution.result)
                    false
                }
                is Stopped -> {
                    val reason = resolution.reason
                    val state = workSpecDao.getState(workSpecId)
                    val canUpdate =
                        if (state != null && !state.isFinished) {
                            Logger.get().info { "Stopping in state $state for $wrapper" }
                            workSpecDao.setState(ENQUEUED, workSpecId)
                            workSpecDao.setStopReason(workSpecId, reason)
                            workSpecDao.markWorkSpecScheduled(
                                workSpecId,
                                -1L,
                            )
                            true
                        } else {
                            Logger.get().info { "Status for $workSpecId is $state; not doing any work" }
                            false
                        }
                    canUpdate
                }
            }
        }
    }
}
