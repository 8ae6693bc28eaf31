// Stands for androidx.compose.ui.unit.Dp boxed (R8 name W0.e_2): built from the dp value; equal when the values are.
package W0

data class e_2(@JvmField val value: Float)
