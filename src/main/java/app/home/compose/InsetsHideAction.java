package app.home.compose;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex 0 runs the wrapped function, 1 hides the system bars.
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
                // The other case was a navigation deep link's lazy route part R8 merged into this
                // class; the library uses its own.
                return null;
        }
    }
}
