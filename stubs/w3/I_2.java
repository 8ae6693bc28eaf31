// Stands for androidx.navigation.NavDirections (navigation-common): a is getActionId, c is getArguments.
package w3;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public interface I_2 extends NavDirections {
    int a();

    Bundle c();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return c();
    }
}
