/*
 * Wraps a single Android Context in a holder with a final field.
 */
package app.callbacks;

import android.content.Context;

public final class ContextHolder {
	public final Context context;

	public ContextHolder(final Context context) {
		this.context = context;
	}
}
