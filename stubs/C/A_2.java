// Stands for androidx.compose.foundation.lazy.LazyListScope (R8 name C.A_2): holds the real scope; b = item(content).
package C;

import androidx.compose.foundation.lazy.LazyListScope;

public final class A_2 {
    public final LazyListScope real;

    public A_2(LazyListScope real) {
        this.real = real;
    }

    public void b(Object content) {
        real.item(null, null, (kotlin.jvm.functions.Function3) content);
    }
}
