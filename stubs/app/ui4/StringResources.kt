// Stands for androidx.compose.ui.res.StringResources_androidKt and kotlin.time.DurationKt under an invented name
// (app.ui4.StringResources): stringResource (see strings.StringResources); convertDuration = value.toDuration(unit) and
// durationOf = value.toDuration(unit), as raw Duration values (see app.compose.util.Duration).
package app.ui4

import androidx.compose.runtime.Composer
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = strings.StringResources.stringResource(id, composer)

    @JvmStatic fun convertDuration(value: Long, unit: DurationUnit): Long = app.compose.util.Duration.rawOf(value.toDuration(unit))

    @JvmStatic fun durationOf(value: Int, unit: DurationUnit): Long = app.compose.util.Duration.rawOf(value.toDuration(unit))
}
