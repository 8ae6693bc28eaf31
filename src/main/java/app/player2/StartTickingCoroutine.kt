package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Emits ticks from [TickLoopCoroutine] and runs [TickCollectCoroutine]
 * (the ticker action) for each of them.
 */
internal class StartTickingCoroutine(
    private val ticker: RequestHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Runs until the calling coroutine is cancelled; the loop never ends on its own, so this call
     * never returns normally.
     */
    suspend fun run() {
        flow {
            TickLoopCoroutine(ticker).run(this)
        }.onEach(TickCollectCoroutine(ticker).collector()).collect()
    }

    /** Emits a tick after every [RequestHolder.timeoutMs], without end. */
    private class TickLoopCoroutine(private val scope: RequestHolder) {
        suspend fun run(collector: FlowCollector<Unit>) {
            while (true) {
                // The first tick comes only after a full timeout, not right away.
                delay(scope.timeoutMs)
                collector.emit(Unit)
            }
        }
    }

    /** Runs the ticker action on the main thread for every tick. */
    private class TickCollectCoroutine(private val ticker: RequestHolder) {
        /**
         * Each tick suspends the emitting loop until the action finishes on the main thread, so a
         * slow action delays the next tick's countdown.
         */
        fun collector(): suspend (Unit) -> Unit = {
            withContext(Dispatchers.Main) {
                TickRefreshCoroutine(ticker).run()
            }
        }

        /** Invokes the ticker's action once. */
        private class TickRefreshCoroutine(private val ticker: RequestHolder) {
            fun run() {
                ticker.block()
            }
        }
    }
}
