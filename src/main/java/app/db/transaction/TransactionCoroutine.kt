/*
 * Runs a block against a raw SQLite connection from a Room transactor, either directly or inside a
 * transaction whose type the deferred flag chooses. For immediate transactions, the invalidation
 * tracker is synced before the outermost one starts and refreshed after it ends.
 */
package app.db.transaction

import androidx.room.RoomDatabase
import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.Transactor
import androidx.sqlite.SQLiteConnection

class TransactionCoroutine(private val database: RoomDatabase, private val inTransaction: Boolean, private val deferred: Boolean, private val block: (SQLiteConnection) -> Any?) {

    /**
     * Returns whatever the block returns, in both the direct and the transactional path.
     */
    suspend operator fun invoke(connection: Transactor): Any? {
        if (!this.inTransaction) {
            return this.block((connection as RawConnectionAccessor).rawConnection)
        } else {
            var element: Transactor.SQLiteTransactionType
            when (this.deferred) {
                false -> {
                    element = Transactor.SQLiteTransactionType.IMMEDIATE
                }

                true -> {
                    element = Transactor.SQLiteTransactionType.DEFERRED
                }
            }

            // Syncing happens only for immediate transactions that are not nested in one already
            // open.
            if (!this.deferred && !connection.inTransaction()) {
                this.database.invalidationTracker.sync()
            }

            return connection.withTransaction(element) { block((this as RawConnectionAccessor).rawConnection) }
                .also {
                    // Deferred transactions return the block's result at once and skip the
                    // refresh.
                    if (this.deferred) {
                        return it
                    }
                    // Refresh invalidation state once the outermost transaction has ended
                    if (!connection.inTransaction()) {
                        this.database.invalidationTracker.refreshAsync()
                    }
                    it
                }
        }
    }
}
