/*
 * Helpers for a Compose density with font scaling, DurationUnit conversion, dropping Room FTS
 * content-sync triggers, reading the active network transport, searching bytes in a buffer,
 * attaching a remembered modifier, and running Room queries and transactions. The Room helpers
 * keep no state of their own. They pick where work runs from the caller's coroutine context,
 * looking for a TransactionElement, and from the database's own scope, transaction context and
 * executor.
 */
package app.ui4

import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.execSQL
import app.db.transaction.PerformTransaction
import app.db.transaction.TransactionBody
import app.db.transaction.TransactionCoroutine
import app.db.transaction.TransactionLambda
import app.db.transaction.TransactionTask
import app.room.invalidation.ExecutorTask
import app.room.invalidation.TransactionWrapper
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

const val DEFAULT_FLAG = 0

/**
 * The local named density holds the font scale. If the factory has no converter for that scale, a
 * linear one is used.
 */
fun createDensity(context: Context): DensityWithConverter {
    val density = context.resources.configuration.fontScale
    return DensityWithConverter(
        context.resources.displayMetrics.density,
        density,
        FontScaleConverterFactory.forScale(density) ?: LinearFontScaleConverter(density)
    )
}

/**
 * If the target unit is as fine or finer, rc is the factor and the value is multiplied, e.g. 1.5 s
 * to ms gives 1500.0. Otherwise rc truncates to 0 and the value is divided by the reverse factor,
 * e.g. 1500.0 ms to s gives 1500 / 1000 = 1.5.
 */
fun convertDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val tu = targetUnit.timeUnit
    val su = sourceUnit.timeUnit
    val rc = tu.convert(1, su)
    return if (rc > 0) value * rc else value / su.convert(1, tu)
}

/**
 * TimeUnit.convert truncates, so 1999 ms gives 1 s, and it saturates at the Long limits on
 * overflow; convertTimeCopy behaves the same.
 */
fun convertTimeLong(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)
}

fun convertTimeCopy(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long = targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)

public fun dropFtsSyncTriggers(connection: SQLiteConnection) {
    val ftsTriggers = buildList {
        // All names are read and the statement is closed before any DROP runs, so the schema does
        // not change while sqlite_master is still being stepped.
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.step()) {
                add(statement.getText(0))
            }
        }
    }
    ftsTriggers.forEach {
        if (it.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS $it")
        }
    }
}

fun Context.getNetworkType(): Int {
    // Returns -1 when no manager or capabilities are available. With several transports the first
    // match wins: Ethernet before Wi-Fi before cellular before VPN.
    val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return -1
    val nc = cm.getNetworkCapabilities(cm.activeNetwork) ?: return -1
    return when {
        // Indicates this network uses an Ethernet transport
        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkCapabilities.TRANSPORT_ETHERNET

        // Indicates this network uses a Wi-Fi transport
        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkCapabilities.TRANSPORT_WIFI

        // Indicates this network uses a Cellular transport
        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkCapabilities.TRANSPORT_CELLULAR

        // Indicates this network uses a VPN transport
        nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkCapabilities.TRANSPORT_VPN

        else -> -1
    }
}

/**
 * Nested work reuses the enclosing transaction's dispatcher on the database scope's context;
 * otherwise inTransaction selects transactionContext. With o() false the scope's context is always
 * returned.
 */
private suspend fun RoomDatabase.getTransactionContext(
    inTransaction: Boolean
): CoroutineContext {
    if (o()) {
        coroutineContext[TransactionElement.Key]?.let { element ->
            return coroutineScope.coroutineContext + element.transactionDispatcher
        }
        if (inTransaction) {
            return transactionContext
        }
        return coroutineScope.coroutineContext
    }
    return coroutineScope.coroutineContext
}

private fun Wd.g_2.indexOfByte(
    byte: Byte,
    startIndex: Int,
    endIndex: Int
): Int {
    // An empty buffer fails here even for startIndex 0. endIndex may equal b() and is exclusive.
    require(startIndex in 0 until b()) { startIndex.toString() }
    require(endIndex in startIndex..b()) { endIndex.toString() }

    val data = a
    for (i in startIndex until endIndex) {
        // Reads a at b + i but returns i, e.g. with b = 4 a match at position 6 of a returns 2.
        val offset = b + i
        val element = data[offset]

        if (element == byte) {
            return i
        }
    }

    return -1
}

val Wd.g_2.isEmptyBuffer: Boolean
    get() = b() == 0

/**
 * The element from D.j is rebuilt only when state, info, layoutDirection or orientation changes.
 * Because remember sits in the enabled branch, turning enabled off and on again builds a new one.
 */
@Composable
fun Modifier.rememberRemovableModifier(
    state: D.l_2,
    info: D.i_2,
    layoutDirection: W0.j,
    orientation: y.z_2,
    enabled: Boolean
) = if (enabled) {
    val element = remember(state, info, false, layoutDirection, orientation) {
        D.j(state, info, layoutDirection, orientation)
    }
    this.then(element)
} else this

/**
 * PerformTransaction takes isReadOnly before inTransaction, the reverse of this function's
 * parameter order.
 */
fun performSuspending(
    db: RoomDatabase,
    inTransaction: Boolean,
    isReadOnly: Boolean,
    block: Function1<*, *>
): Any? {
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    return L3.v_2.a(PerformTransaction(db, null, block, isReadOnly, inTransaction))
}

private suspend fun RoomDatabase.performInTransaction(block: Function1<*, *>): Any? {
    val context = coroutineContext
    val result: Any?
    if (o()) {
        val lambda = TransactionLambda(this, null, block)
        val wrapper = TransactionWrapper(lambda, null)
        val dispatcher = context[TransactionElement.Key]?.transactionDispatcher
        // An enclosing transaction's dispatcher is reused; otherwise an ExecutorTask on the
        // transaction executor resumes cont.
        result = if (dispatcher != null) {
            withContext(dispatcher, wrapper)
        } else {
            // Runs the transaction on Room's transaction executor and resumes once it finishes.
            suspendCancellableCoroutine { cont ->
                try {
                    internalTransactionExecutor.execute(
                        ExecutorTask(context, cont, this@performInTransaction, wrapper)
                    )
                } catch (e: RejectedExecutionException) {
                    // A rejected task cancels the coroutine with an IllegalStateException carrying
                    // the cause, rather than leaving it suspended.
                    cont.cancel(
                        IllegalStateException(
                            "Unable to acquire a thread to perform the database transaction.",
                            e
                        )
                    )
                }
            }
        }
    } else {
        result = withContext(coroutineScope.coroutineContext, TransactionTask(this, null, block))
    }
    return result
}

private suspend fun <R> RoomDatabase.withTransactionContext(
    block: Function1<*, *>,
    isExclusive: Boolean,
    inTransaction: Boolean
): R {
    // TransactionCoroutine takes inTransaction before isExclusive, and TransactionBody takes them
    // the other way round. The unchecked cast means a wrong result type fails only where the
    // caller uses it.
    return if (o() && s() && p()) {

        @Suppress("UNCHECKED_CAST")
        v(
            isExclusive,
            TransactionCoroutine(this, null, block, inTransaction, isExclusive)
        ) as R
    } else {
        @Suppress("UNCHECKED_CAST")
        withContext(
            getTransactionContext(inTransaction),
            TransactionBody(this, null, block, isExclusive, inTransaction)
        ) as R
    }
}

fun queryCursor(
    db: RoomDatabase,
    query: SupportSQLiteQuery
): Cursor {
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    // The returned cursor is left open for the caller to close.
    return db.openHelper.writableDatabase.query(query)
}
