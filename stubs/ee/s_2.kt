// Stands for kotlinx.serialization.json.JsonKt (a = Json { builderAction }).
package ee

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object s_2 {
    @JvmStatic
    fun a(builderAction: Function1<JsonBuilder, Unit>): Json = Json(builderAction = builderAction)
}
