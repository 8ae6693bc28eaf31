/*
 * Drives one worker run through to its database outcome. resolveWork runs on the wrapper's task
 * dispatcher. A WorkerStoppedException becomes Stopped with its reason, while cancellation and any
 * other throwable become Failed. Every path therefore yields a WorkerResult, which
 * ResolutionTransaction then writes in one transaction.
 */
package app.processing

import app.processing.WorkerWrapper.WorkerResult
import app.processing.WorkerWrapper.WorkerResult.Failed
import app.processing.WorkerWrapper.WorkerResult.Stopped
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import app.work.Logger

/**
 * Runs [WorkerWrapper.resolveWork] in [ResolutionCoroutine], turns the outcome into a
 * [WorkerResult] and applies it to the database in a single transaction.
 */
internal class WorkerWrapperLaunch(
    private val wrapper: WorkerWrapper,
) {
    suspend operator fun invoke(): Boolean {
        val resolution =
            try {
                withContext(wrapper.taskDispatcher) { ResolutionCoroutine(wrapper)() }
            } catch (e: WorkerStoppedException) {
                Stopped(e.reason)
            } catch (e: CancellationException) {
                Failed()
            } catch (e: Throwable) {
                Logger.get().error { "Unexpected error in $TAG" }
                Failed()
            }
        return wrapper.workDatabase.runInTransaction(ResolutionTransaction(resolution, wrapper))
    }

    class ResolutionCoroutine(private val wrapper: WorkerWrapper) {
        suspend operator fun invoke(): WorkerResult = wrapper.resolveWork()
    }
}
