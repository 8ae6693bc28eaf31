/*
 * Moves the CircleIndicator2 selection to the wrapped page index whenever d is called with the
 * FrameLayout that contains the indicator. The position is reduced modulo pageCount and compared
 * with the indicator's field v. When they differ, the animators s and r are finished. The old
 * child then gets background q and runs s, the new child gets background p and runs r, and v takes
 * the new index.
 */
package app.teaser;

import android.view.View;
import android.widget.FrameLayout;

import me.relex.circleindicator.CircleIndicator2;

public final class IndicatorPageUpdater implements Yb.l_2 {
    public final int position;
    public final int pageCount;

    public IndicatorPageUpdater(int position, int pageCount) {
        this.position = position;
        this.pageCount = pageCount;
    }

    @Override
    public final Object d(Object view) {
        View frameLayout = (FrameLayout) view;
        CircleIndicator2 indicator = (CircleIndicator2) frameLayout.findViewById(2131362883);
        // For example, position 2503 with pageCount 5 gives 3; a pageCount of 0 throws
        // ArithmeticException here.
        int current = position % pageCount;
        if (indicator.v != current) {
            // Each running animator is ended and then cancelled before it gets a new target, so an
            // unfinished transition jumps to its end instead of being left midway.
            if (indicator.s.isRunning()) {
                indicator.s.end();
                indicator.s.cancel();
            }
            if (indicator.r.isRunning()) {
                indicator.r.end();
                indicator.r.cancel();
            }

            // Animates the previously selected dot back to the unselected state
            int previous = indicator.v;
            // A negative v means no dot counts as previously selected, so only the new dot is
            // changed.
            if (previous >= 0) {
                View previousDot = indicator.getChildAt(previous);
                if (previousDot != null) {
                    previousDot.setBackgroundResource(indicator.q);
                    indicator.s.setTarget(previousDot);
                    indicator.s.start();
                }
            }

            View view1 = indicator.getChildAt(current);
            if (view1 != null) {
                view1.setBackgroundResource(indicator.p);
                indicator.r.setTarget(view1);
                indicator.r.start();
            }

            // Storing current makes a repeated call with the same page do nothing.
            indicator.v = current;
        }
        return Kb.F_2.a;
    }
}
