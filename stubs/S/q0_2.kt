// Stands for androidx.compose.runtime.MutableState (R8 name S.q0_2) where Kotlin code names the type of a
// mutableStateOf(Unit, neverEqualPolicy()) content tracker (the policy is raw, so the value type is Any?).
package S

typealias q0_2 = androidx.compose.runtime.MutableState<Any?>
