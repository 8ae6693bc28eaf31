/*
 * Groups helper extensions: turning a Flow into LiveData, finding the Application behind a
 * Context, buffering a Ktor call in memory, and mapping a teaser response to Teaser objects.
 */
package app.timeover

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.content.teasers.TeasersResponseModel
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The liveData builder collects only while the result is observed, and its result is a
 * MutableLiveData subclass, so the cast succeeds.
 */
fun <T> Flow<T>.asLiveData(context: CoroutineContext = EmptyCoroutineContext): LiveData<T> {
	val result = liveData(context) {
		collect { value ->
			emit(value)
		}
	} as MutableLiveData<T>
	// A StateFlow already holds a value, so publish it right away
	if (this is StateFlow<T>) {
		// Setting value directly is allowed only on the main thread, so other threads use
		// postValue, which delivers later.
		if (ArchTaskExecutor.getInstance().isMainThread) {
			result.value = this.value
		} else {
			result.postValue(this.value)
		}
	}
	return result
}

fun Any?.equalObjects(other: Any?) = this == other

const val ZERO_A = 0
const val ZERO_B = 0
const val ZERO_C = 0

/**
 * Unwraps ContextWrapper layers through baseContext until it finds an Application, and throws
 * IllegalStateException if the chain has none.
 */
fun Context.findApplication(): Application {
	if (this is Application) {
		return this
	}

	var lastContext: Context = this
	while (lastContext is ContextWrapper) {
		lastContext = lastContext.baseContext

		if (lastContext is Application) {
			return lastContext
		}
	}

	throw IllegalStateException("Could not find an Application in the given context: $this")
}

/**
 * save() reads the whole response into memory, so the returned call's body can be read again.
 */
suspend fun HttpClientCall.readResponse(): HttpClientCall = save()

/**
 * Returns null when teaser is null, and passes null as the eleventh Teaser argument for every
 * item.
 */
fun TeasersResponseModel.toTeaserList(): ArrayList<Teaser>? {
	return this.teaser?.map {
		Teaser(
			it.target?.id, it.target?.externalId, it.title, it.overline,
			it.image?.layouts,
			it.imageWithoutLogo?.layouts, it.logo?.layouts,
			it.infoline?.title, it.text, it.target?.profile, null,
			it.target?.contentType, it.target?.htmlAnchor?.href, it.target?.tracking,
			it.trackingTitle, it.target?.structureNodePath
		)
	} as ArrayList<Teaser>?
}
