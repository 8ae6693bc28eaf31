/*
 * Returns a new f0_2 on each call.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.f0_2;

public final class ViewModelFactory implements Function0 {
	@Override
	public final Object invoke() {
		return new f0_2();
	}
}
