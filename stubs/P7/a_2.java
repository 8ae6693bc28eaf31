// Stands for dagger.hilt.android.flags.FragmentGetContextFix (Hilt runtime).
package P7;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** FragmentGetContextFix.FragmentGetContextFixEntryPoint. */
    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        o7.M_2 getFlags();

        /**
         * Hilt leaves this abstract; here the set comes from getFlags.
         */
        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return getFlags();
        }
    }
}
