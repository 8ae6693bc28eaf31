/*
 * Adds to the base match a rule that selectedProfileArea isn't "offline"; missing args or key give
 * null, which passes.
 */
package app.offlinemode

import android.os.Bundle

class OfflineProfileAreaCheck(destinationId: Int) : DestinationMatcher(destinationId) {
    override suspend fun matches(destinationId: Int, args: Bundle?): Boolean {
        val selectedProfileArea = args?.getString("selectedProfileArea")

        return super.matches(destinationId, args) && selectedProfileArea != "offline"
    }
}
