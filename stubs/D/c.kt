// Stands for Compose's ScrollExtensionsKt.scrollBy (R8 name D.c) on the scroll state x.p0_2.
package D

import androidx.compose.foundation.gestures.scrollBy
import x.p0_2

suspend fun p0_2.c(value: Float): Float = real.scrollBy(value)
