// Stands for material3's ripple indication factory (R8 name O.o1_2, the type ripple() returns): the real one, by delegation.
package O

import androidx.compose.foundation.IndicationNodeFactory

class o1_2(@JvmField val real: IndicationNodeFactory) : IndicationNodeFactory by real {
    override fun equals(other: Any?) = other is o1_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
