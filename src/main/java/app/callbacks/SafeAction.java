/*
 * Runs one of three actions chosen by kind. For a navigation destination it returns the parent
 * graph only when the destination is that graph's start destination. For a SQLite connection it
 * resets the usage time and clears the block flag on active profile rows. For any other kind it
 * only checks that the semantics receiver is non-null. Throwables are rethrown unchanged through
 * sneakyThrow.
 */
package app.callbacks;

import semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import sqlite.DbStatement;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import navigation.ParentGraph;

public final class SafeAction implements Function1 {
	public final int kind;

	public SafeAction(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg) {
		try {
			switch (kind) {
				default:
					final SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)arg;

					Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");

					return Unit.INSTANCE;

				case 0:
					final NavDestination destination = (NavDestination)arg;

					Intrinsics.checkNotNullParameter(destination, "destination");

					final ParentGraph parent = destination.parent;

					// Null when the destination has no parent or is not its parent's start
					// destination.
					if (
						parent == null ||
						parent.graphImpl.startDestinationId != destination.impl.id
					) {
						return null;
					}

					return parent;

				case 1:
					final SQLiteConnection _connection = (SQLiteConnection)arg;

					Intrinsics.checkNotNullParameter(_connection, "_connection");

					// Updates every row with is_active = 1, not a single id, and binds no
					// parameters.
					final DbStatement _stmt = _connection.prepare("UPDATE Profile SET current_usage_time = 0, is_user_blocked = 0 WHERE profile.is_active = 1");

					try {
						_stmt.step();
					} finally {
						_stmt.close();
					}

					return Unit.INSTANCE;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because the cast to T is unchecked, the compiler does not require a throws clause in
		// invoke; the RuntimeException return type only lets callers write throw in front of the
		// call.
		throw (T) thrown;
	}
}
