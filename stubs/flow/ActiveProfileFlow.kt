// Stands for the flow R8 wraps a DAO's untyped Room flow in (the active profile as Flow<Profile?>), under a renamed package.
package flow

import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class ActiveProfileFlow(upstream: Flow<*>) : Flow<Profile?> by (upstream as Flow<Profile?>)
