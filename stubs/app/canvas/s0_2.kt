// Stands for androidx.compose.ui.graphics.Path (R8 name app.canvas.s0_2): holds the real path.
package app.canvas

import androidx.compose.ui.graphics.Path

class s0_2(@JvmField val path: Path)
