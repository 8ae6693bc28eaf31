// Stands for androidx.core.view.WindowInsetsCompat (a = its impl, whose f is getInsets(typeMask)).
package C1;

import androidx.core.view.WindowInsetsCompat;

public final class x0_2 {
    public final WindowInsetsCompat compat;
    public final Impl a;

    public x0_2(WindowInsetsCompat compat) {
        this.compat = compat;
        this.a = new Impl();
    }

    public final class Impl {
        public u1.d_2 f(int typeMask) {
            return new u1.d_2(compat.getInsets(typeMask));
        }
    }
}
