package app.home.compose;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.Destination;

/**
 * caseIndex 0 runs the wrapped function, 1 hides the system bars, and any other value returns the
 * second part of the route.
 */
public final class InsetsHideAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public InsetsHideAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                View view = (View) this.target;
                // WindowInsetsController exists from API 30 onward, so on older devices this
                // branch does nothing.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController insetsController = view.getWindowInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.systemBars());
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reading routeParts computes the lazy value on first use. A null pair gives a
                // null result.
                Pair routeParts = (Pair) ((Lazy) ((Destination) this.target).routeParts).getValue();
                if (routeParts != null) {
                    return (String) routeParts.getSecond();
                }
                return null;
        }
    }
}
