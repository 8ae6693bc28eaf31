package app.sheet

import O.I1_2

class CloseSheetAction(
	private val sheetState: I1_2,
	private val onClose: () -> Unit
) {
	/**
	 * onClose runs only after b() returns, so the callback sees the sheet already closed; an
	 * exception from b() skips it.
	 */
	suspend operator fun invoke() {
		sheetState.b()
		onClose()
	}
}
