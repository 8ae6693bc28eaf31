// Stands for androidx.compose.ui.layout.Placeable as project code reads it (under B0): m = width, n = height;
// PlacementScope.placeRelative(scope, placeable, x, y) places it in the real placement scope.
package B0

class Placeable(@JvmField val real: androidx.compose.ui.layout.Placeable) {
    @JvmField val m: Int = real.width
    @JvmField val n: Int = real.height

    object PlacementScope {
        @JvmStatic fun placeRelative(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
            with(scope) { placeable.real.placeRelative(x, y) }
        }
    }
}
