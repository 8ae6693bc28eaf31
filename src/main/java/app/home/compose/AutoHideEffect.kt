/*
 * Waits five seconds, then sets playerState to false, but only if it was true and enabled at the
 * start.
 */
package app.home.compose

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun AutoHideEffect(

	enabled: Boolean,
	playerState: MutableLiveData<Boolean>
) {
	if (playerState.value == true && enabled) {
		delay(5.seconds)
		playerState.value = false
	}
}
