// Stands for androidx.navigation.ActionOnlyNavDirections (navigation-common).
package w3;

import android.os.Bundle;

/**
 * Unlike the library's data class, equal actionIds don't make equal objects here.
 */
public final class a_2 implements I_2 {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int a() {
        return actionId;
    }

    @Override
    public Bundle c() {
        return new Bundle();
    }
}
