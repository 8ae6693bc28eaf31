package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalMaterial3Api::class)
class CloseSheetAction(
	private val sheetState: SheetState,
	private val onClose: () -> Unit,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	/**
	 * onClose runs only after hide() returns, so the callback sees the sheet already closed; an
	 * exception from hide() skips it.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		sheetState.hide()
		onClose()
	}
}
