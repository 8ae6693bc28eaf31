// Stands for androidx.lifecycle.LifecycleOwnerKt (h = getLifecycleScope), a class R8 merged with others under this name.
package A;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class i_2 {
    private i_2() {
    }

    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
